/*
 * Builds one donut chart demo and exposes it two ways: getPortofolio wraps the view from
 * createView2D in a round gradient background, and main shows the demo in a Sw2dDemoFrame.
 * createView2D sets up a Linear window spanning -2 to 2 on both axes and registers outline,
 * wheel-zoom and translate plugins on it. It then adds a Donut2DPlugin holding a single donut of
 * three slices painted with Donut2DDefaultFill, where only the first slice carries a shaded border
 * label.
 */
package com.miritro.demo.views.donut2D.fill;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.Spectral;
import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DPlugin;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DToolkit;
import com.miritro.sw2d.core.plugin.donut2d.painter.fill.Donut2DDefaultFill;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.Donut2DBorderLabel;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.translate.TranslateDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class Donut2DLinearFillDemo extends Sw2dDemo {

	private static final long serialVersionUID = 156889765687899L;
	
	@Portfolio(name ="Donut2DLinearFillDemo", width = 500, height = 250)
	public static View2D getPortofolio() {
		Donut2DLinearFillDemo demo = new Donut2DLinearFillDemo();
		RoundViewFill fill = new RoundViewFill();
		// The background shader pairs its stops by index: fraction 0 takes the dark blue-grey
		// (32,39,55) and fraction 1 takes black.
		fill.setShader(new Shader(new float[] { 0f, 1f }, new Color[] { new Color(32,39,55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		// createView2D sets no background of its own, so only this portfolio path gets the round
		// fill and its 2.5 outline stroke.
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}
	
	
	/**
	 * Create view2D
	 */
	public View2D createView2D(){
		View2D view = new View2D(0);

		// 1- create window
		Window2D window = new Window2D.Linear(-2, 2, -2, 2);
		window.setName("donuts2D window");
		window.setThemeColor(Color.WHITE);

		// 2- register plugin
		// --plugin decorator
		window.registerPlugin(new OutlinePlugin(RosePalette.MELON));
		// --plugin zoom
		window.registerPlugin(new ZoomWheelPlugin());
		// --plugin translate
		TranslatePlugin plugin = new TranslatePlugin();
		// The translate plugin is given its device context before it is registered on the window.
		plugin.registerContext(new TranslateDefaultDeviceContext());
		window.registerPlugin(plugin);

		// 3 - create donuts plugin (layer)
		Donut2DPlugin donutPlugin = new Donut2DPlugin();
		// The donut plugin is registered last among the plugins, and the donut is handed to it
		// only after all its slices are in place.
		window.registerPlugin(donutPlugin);

		// 4 - create donut2D datarep
		Donut2D donut = new Donut2D();
		donut.setNature(Donut2D.Donut2DNature.Donut2DUser);
		donut.setCenterX(0);
		donut.setCenterY(0);
		// Ring thickness is outer minus inner radius, 80 - 50 = 30, in the same units as the
		// radii.
		donut.setInnerRadius(50);
		donut.setOuterRadius(80);
		// Slices start from 50 degrees rather than from zero.
		donut.setStartAngleDegree(50);
		
		donut.setDonut2DFill(new Donut2DDefaultFill());

		// 5- create slice
		Donut2DSlice slice = new Donut2DSlice("s1", Spectral.SPECTRAL_RED.brighter());
		// All three slices hold 20, so each is a third of the 60 total.
		slice.setValue(20);
		Donut2DSlice blueSlice = new Donut2DSlice("s2", Spectral.SPECTRAL_BLUE2.brighter());
		blueSlice.setValue(20);
		Donut2DSlice purpleSlice = new Donut2DSlice("s3", Spectral.SPECTRAL_PURPLE1.brighter());
		purpleSlice.setValue(20);
		// Label shader stops pair by index: fractions 0 and 1.0 take black at alpha 20 of 255,
		// nearly clear, while 0.3 and 0.7 take alpha 150, giving a band darkest in the middle that
		// fades toward both ends.
		float[] fractions = new float[] { 0, 0.3f, 0.7f, 1.0f };
		Color[] colors = new Color[] { new Color(0, 0, 0, 20), new Color(0, 0, 0, 150), new Color(0, 0, 0, 150),
				new Color(0, 0, 0, 20) };
		
		// annotation color + increase transparency
		Donut2DBorderLabel label = Donut2DToolkit.createBorderLabel("Default Fill", RosePalette.COALBLACK ,InputFonts.getNeuropol(12), 20, AbstractDonut2DSliceLabel.Style.Both);
		// The link, text and outline colours given here override those of the label built by
		// createBorderLabel, before its shader is set.
		label.setLinkColor(RosePalette.LEMONPEEL);
		label.setLabelColor(ColorPalette.WHITE);
		label.setOutlineColor(Color.BLACK);
		label.setShader(fractions, colors);
		// Only slice s1 gets a label; s2 and s3 are drawn without one.
		slice.addSliceLabel(label);
		

		

		// 7- add slice inside donut
		donut.addSlice(slice);
		donut.addSlice(blueSlice);
		donut.addSlice(purpleSlice);

		// 8- add donut inside plugin
		donutPlugin.addDonut(donut);

		// 9- register window
		view.registerWindow2D(window);
		// The window joins the view only after every plugin and the donut have been attached to
		// it.
		return view;
	}

	public static void main(String args[]) throws Exception {
		// The demo and frame are final so the anonymous Runnable can capture them.
		final Donut2DLinearFillDemo demo = new Donut2DLinearFillDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued on the Swing event thread, while pack and setSize below run at once on
		// the calling thread.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();
		// The fixed 1024 by 700 size is set after pack, so it replaces the packed size.
		demoFrame.setSize(1024, 700);
	}
}
