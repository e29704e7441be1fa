/*
 * Builds a Swing applet that shows a vertical bar chart in a single SymbolView. The constructor
 * creates the view and its dark shaded round background, then makes three bar groups of three bars
 * each. It registers stripe, grid, free-grid, legend and mouse-wheel zoom plugins, adds a bar
 * layer holding the groups, and places the view in the centre of the applet. The init method only
 * resets the background colours to white.
 */
package com.miritro.demo.views.symbol.vbar;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.JennyPalette;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.FreeGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.symbol.BarSymbol;
import com.miritro.sw2d.core.plugin.symbol.BarSymbolGroup;
import com.miritro.sw2d.core.plugin.symbol.BarSymbolLayer;
import com.miritro.sw2d.core.plugin.symbol.SymbolComponent;
import com.miritro.sw2d.core.plugin.symbol.SymbolPlugin;
import com.miritro.sw2d.core.plugin.symbol.SymbolToolkit;
import com.miritro.sw2d.core.plugin.symbol.SymbolView;
import com.miritro.sw2d.core.plugin.symbol.painter.draw.BarDefaultDraw;
import com.miritro.sw2d.core.plugin.symbol.painter.effect.BarEffect4;
import com.miritro.sw2d.core.plugin.symbol.painter.fill.BarFill1;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JApplet;

/**
 * Everything is built in the constructor, so the chart exists before the applet container calls
 * init.
 */
public class BarApplet extends JApplet {

	/**
	 * Runs after construction, so it reapplies white to both the applet and its content pane; the
	 * chart view itself keeps its own background painter.
	 */
	@Override
	public void init() {
		getContentPane().setBackground(Color.WHITE);
		setBackground(Color.WHITE);
	}

	/**
	 * The order of steps is view, background, groups, plugins, layer, legend, then layout. The
	 * groups must be fully filled before the layer receives them here, because nothing later adds
	 * bars.
	 */
	public BarApplet() {

		setBackground(Color.WHITE);

		SymbolView symbolView = SymbolToolkit
				.createView(SymbolPlugin.SymbolNature.Vertical, -42, 82);
		// The shader pairs the stops 0 and 1 with a dark blue-grey and black, giving a two-colour
		// gradient behind the bars.
		RoundViewFill background = new RoundViewFill();
		background.setShader(new Shader(new float[] { 0f, 1f }, new Color[] {
				new Color(32, 39, 55), Color.BLACK }));
		background.setOutlineColor(NanoChromatique.BLUE);
		symbolView.setBackgroundPainter(background);
		symbolView.getWindow2D().setThemeColor(Color.WHITE);

		// Each colour is reused at the same position in every group, so the first, second and
		// third bars of G1, G2 and group3 match. That lets one colour stand for one series across
		// groups.
		Color c1 = PetalPalette.PETAL1_HC;
		Color c2 = PetalPalette.PETAL2_HC;
		Color c3 = PetalPalette.PETAL3_HC;

		BarSymbol s1 = SymbolToolkit.createBarSymbol("b1g1", c1, BarSymbol.SymbolInflate.Ascent, 62);
		BarSymbol s2 = SymbolToolkit.createBarSymbol("b2g1", c2, BarSymbol.SymbolInflate.Ascent, 83);
		BarSymbol s3 = SymbolToolkit.createBarSymbol("b3g1", c3, BarSymbol.SymbolInflate.Ascent, 47);
		// All three groups get identical base, thickness, round, morph style, draw, fill and
		// effect settings. A styling change must be repeated in each group, or the groups will
		// look different.
		BarSymbolGroup group1 = new BarSymbolGroup("G1");
		group1.setBase(-30);
		group1.setThickness(25);
		group1.setRound(8);
		group1.setMorpheStyle(BarSymbol.MorpheStyle.Round);
		group1.setBarDraw(new BarDefaultDraw(Color.WHITE));
		group1.setBarFill(new BarFill1());
		group1.setBarEffect(new BarEffect4());
		group1.addSymbol(s1);
		// A strut of size 4 sits between each pair of bars but not at the ends, so each group
		// holds five components: bar, strut, bar, strut, bar.
		group1.addSymbol(SymbolComponent.createStrut(BarSymbol.class, 4));
		group1.addSymbol(s2);
		group1.addSymbol(SymbolComponent.createStrut(BarSymbol.class, 4));
		group1.addSymbol(s3);

		BarSymbol s4 = SymbolToolkit.createBarSymbol("b1g2", c1, BarSymbol.SymbolInflate.Ascent, 64);
		BarSymbol s5 = SymbolToolkit.createBarSymbol("b2g2", c2, BarSymbol.SymbolInflate.Ascent, 77);
		BarSymbol s6 = SymbolToolkit.createBarSymbol("b3g2", c3, BarSymbol.SymbolInflate.Ascent, 32);
		BarSymbolGroup group2 = new BarSymbolGroup("G2");
		group2.setBase(-30);
		group2.setThickness(25);
		group2.setRound(8);
		group2.setMorpheStyle(BarSymbol.MorpheStyle.Round);
		group2.setBarDraw(new BarDefaultDraw(Color.WHITE));
		group2.setBarFill(new BarFill1());
		group2.setBarEffect(new BarEffect4());
		group2.addSymbol(s4);
		group2.addSymbol(SymbolComponent.createStrut(BarSymbol.class, 4));
		group2.addSymbol(s5);
		group2.addSymbol(SymbolComponent.createStrut(BarSymbol.class, 4));
		group2.addSymbol(s6);

		BarSymbol s7 = SymbolToolkit.createBarSymbol("b1g3", c1, BarSymbol.SymbolInflate.Ascent, 17);
		BarSymbol s8 = SymbolToolkit.createBarSymbol("b2g3", c2, BarSymbol.SymbolInflate.Ascent, 43);
		BarSymbol s9 = SymbolToolkit.createBarSymbol("b3g3", c3, BarSymbol.SymbolInflate.Ascent, 78);
		// Unlike G1 and G2, this group is created empty, and its symbol and name are set
		// afterwards with different strings.
		BarSymbolGroup group3 = new BarSymbolGroup();
		group3.setSymbol("Group 3");
		group3.setName("group3");
		group3.setBase(-30);
		group3.setThickness(25);
		group3.setRound(8);
		group3.setMorpheStyle(BarSymbol.MorpheStyle.Round);
		group3.setBarDraw(new BarDefaultDraw(Color.WHITE));
		group3.setBarFill(new BarFill1());
		group3.setBarEffect(new BarEffect4());
		group3.addSymbol(s7);
		group3.addSymbol(SymbolComponent.createStrut(BarSymbol.class, 4));
		group3.addSymbol(s8);
		group3.addSymbol(SymbolComponent.createStrut(BarSymbol.class, 4));
		group3.addSymbol(s9);

		// Stripes and the dynamic grid below are both horizontal and take the same 0 and 30
		// arguments, so they use matching settings.
		DynamicStripeManager stripeManager = new DynamicStripeManager(
				StripePlugin.StripeOrientation.Horizontal, 0, 30);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripePalette = new StripePalette();
		// Two paints are added: white at alpha 40 and the Tango orange passed through
		// ColorPalette.alpha with 40. The whole plugin is then drawn at 0.3 opacity on top of
		// that.
		stripePalette.addPaint(new Color(255, 255, 255, 40));
		stripePalette
				.addPaint(ColorPalette.alpha(TangoPalette.ORANGE3, 40));

		stripeManager.setBandPalette(stripePalette);
		stripePlugin.setAlpha(0.3f);
		symbolView.registerPlugin(stripePlugin);

		DynamicGridManager gridManager = new DynamicGridManager(
				Grid.GridOrientation.Horizontal, 0, 30);
		gridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin gridPlugin = new GridPlugin(gridManager);
		symbolView.registerPlugin(gridPlugin);

		// A separate grid plugin with a free manager adds one labelled horizontal entry at -32 in
		// the fourth petal colour, independent of the regular grid.
		FreeGridManager freegrid = new FreeGridManager();
		freegrid.setGridOrientation(Grid.GridOrientation.Horizontal);
		freegrid.addGrid(-32, "MiriTro", PetalPalette.PETAL4_HC, 0.01f);
		symbolView.registerPlugin(new GridPlugin(freegrid));

		BarSymbolLayer barLayer = new BarSymbolLayer();
		symbolView.addLayer(barLayer);
		// Glue is placed before, between and after the three groups, so the layer's order is glue,
		// G1, glue, G2, glue, group3, glue.
		barLayer.addSymbol(SymbolComponent.createGlue(BarSymbol.class));
		barLayer.addSymbol(group1);
		barLayer.addSymbol(SymbolComponent.createGlue(BarSymbol.class));
		barLayer.addSymbol(group2);
		barLayer.addSymbol(SymbolComponent.createGlue(BarSymbol.class));
		barLayer.addSymbol(group3);
		barLayer.addSymbol(SymbolComponent.createGlue(BarSymbol.class));

		Legend legend = new Legend("Vertical Bar Group");
		legend.setLegendFill(new LegendFill1(Color.WHITE, JennyPalette.JENNY3));
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 12));
		// The legend is placed to the South with a factor of 0.8, using the library's
		// right-alignment constant as it is spelled there.
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South,
				0.8f, LegendConstraints.LegendAlignment.Rigth));
		LegendPlugin legendPlugin = new LegendPlugin();
		legendPlugin.addLegend(legend);
		symbolView.registerPlugin(legendPlugin);

		ZoomWheelPlugin wheelPlugin = new ZoomWheelPlugin();
		symbolView.registerPlugin(wheelPlugin);

		// BorderLayout with CENTER makes the chart view take all the space in the applet.
		setLayout(new BorderLayout());
		add(symbolView,BorderLayout.CENTER);
	}

}
