/*
 * Builds a panel holding two stacked chart views, each on a linear window spanning -10 to 10 on
 * both axes. Each window gets an outline, south and west axis metrics, faint stripes, white grids
 * and its own TranslatePlugin carrying a compass plus X and Y widgets. The constructor calls
 * createView2D_1 and createView2D_2, which store their plugins in translate1 and translate2 as a
 * side effect, and only then passes both plugins to TranslatePlugin.createSynchronizer. If that
 * call came before both builders ran, the array would hold null entries. The two views differ only
 * in their legend, a median font and the compass ring color.
 */
package com.miritro.demo.views.synchronizer.translate;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.Alpha;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.LegendToolkit;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslateCompass;
import com.miritro.sw2d.core.plugin.translate.TranslateDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.translate.TranslateX;
import com.miritro.sw2d.core.plugin.translate.TranslateY;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.widget.Widget;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class TranslateSynchronizerDashboard extends JPanel {

	private static final long serialVersionUID = 4887689656149797027L;
	
	/**
	 * Set by createView2D_1, not by the constructor directly; it stays null until that method
	 * runs, and each later call replaces it with a new plugin.
	 */
	TranslatePlugin translate1;
	/**
	 * Set by createView2D_2 in the same way, and read only when the constructor builds the
	 * synchronizer array.
	 */
	TranslatePlugin translate2;

	public TranslateSynchronizerDashboard() {
		setOpaque(false);
		// Y_AXIS stacks children in the order they are added, so layout1 with the first view sits
		// above layout2.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JPanel layout1 = new JPanel();
		layout1.setOpaque(false);
		JPanel layout2 = new JPanel();
		layout2.setOpaque(false);
		add(layout1);
		add(layout2);

		// Building both views here also fills translate1 and translate2, which the array below
		// reads, so these two calls must stay ahead of it.
		View2D view1 = createView2D_1();
		View2D view2 = createView2D_2();

		// BorderLayout.CENTER lets each view fill its whole wrapper panel.
		layout1.setLayout(new BorderLayout());
		layout1.add(view1, BorderLayout.CENTER);

		layout2.setLayout(new BorderLayout());
		layout2.add(view2, BorderLayout.CENTER);
	

		TranslatePlugin[]plugins = new TranslatePlugin[]{translate1,translate2};
		// Both plugins go in together as one array; any result the call returns is discarded here.
		TranslatePlugin.createSynchronizer(plugins);
		
		

	}


	/**
	 * Builds the upper view: a View2D bound to a new window, overlay plugins registered on that
	 * window, and a translate plugin stored in translate1 before it is registered. Only the
	 * returned view is kept by the caller; the window is reachable only through it.
	 */
	public View2D createView2D_1() {

		View2D view2D = new View2D();
		// Both views use these same bounds, so their axes and grids start out identical.
		Window2D window2D = new Window2D.Linear(-10, 10, -10, 10);
		view2D.registerWindow2D(window2D);
		window2D.registerPlugin(new OutlinePlugin());
		window2D.setThemeColor(RosePalette.COALBLACK);

		LegendPlugin legendPlugin = new LegendPlugin();
		window2D.registerPlugin(legendPlugin);

		// Only this view adds a legend entry; the second view registers a LegendPlugin with none.
		legendPlugin.addLegend(LegendToolkit.createLegend("Translate Box Synchronizer", RosePalette.COALBLACK, RosePalette.MANDARIN));

		// The south and west metrics share major 5, minor 1, a size-10 font and lemon-peel label
		// and marker colors.
		AxisMilliMetrics horizontalMetrics = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisSouth);
		horizontalMetrics.setMetricsMajorFont(InputFonts.getNeuropol(10));
		horizontalMetrics.setMajor(5);
		horizontalMetrics.setMinor(1);
		horizontalMetrics.setMetricsLabelColor(RosePalette.LEMONPEEL);
		horizontalMetrics.setMetricsMarkerColor(RosePalette.LEMONPEEL);
		window2D.registerPlugin(horizontalMetrics);

		AxisMilliMetrics verticalMetrics = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisWest);
		verticalMetrics.setMetricsMajorFont(InputFonts.getNeuropol(10));
		verticalMetrics.setMajor(5);
		verticalMetrics.setMinor(1);
		verticalMetrics.setMetricsLabelColor(RosePalette.LEMONPEEL);
		verticalMetrics.setMetricsMarkerColor(RosePalette.LEMONPEEL);
		window2D.registerPlugin(verticalMetrics);

		// Only the horizontal metrics get a median font, at size 8, smaller than the size-10 major
		// font.
		horizontalMetrics.setMetricsMedianFont(InputFonts.getNeuropol(8));
		horizontalMetrics.setMetricsMajorFont(InputFonts.getNeuropol(10));

		// The band palette holds two paints, white and green, each at alpha 20 of 255, so the
		// bands only faintly tint the window.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette bandPalette = new StripePalette();
		bandPalette.addPaint(new Color(255, 255, 255, 20));
		bandPalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		stripeManager.setBandPalette(bandPalette);
		window2D.registerPlugin(stripePlugin);

		// build horizontal grid
		DynamicGridManager dynamicHorizontalGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// White at alpha 60 draws grid lines stronger than the alpha-20 bands; the vertical grid
		// below uses the same arguments and color.
		dynamicHorizontalGridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin horizontalGridPlugin = new GridPlugin(dynamicHorizontalGridManager);
		window2D.registerPlugin(horizontalGridPlugin);

		DynamicGridManager dynamicVerticalGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		dynamicVerticalGridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin verticalGridPlugin = new GridPlugin(dynamicVerticalGridManager);
		window2D.registerPlugin(verticalGridPlugin);

		// Assigning the field rather than a local is what lets the constructor collect this plugin
		// for the synchronizer.
		translate1 = new TranslatePlugin();
		translate1.setThemeColor(RosePalette.INDIGO);
		translate1.registerContext(new TranslateDefaultDeviceContext());
		
		
		TranslateCompass compass = new TranslateCompass();
		// Alpha 250 leaves the ring almost opaque, where the second view's compass uses lemon peel
		// at 150.
		compass.setRingFillColor(new Alpha(RosePalette.COBALT, 250));
		
		translate1.registerWidget(compass);
		
		// The two widgets take the same two numbers, 80 and 14, in swapped order.
		TranslateX translateX = new TranslateX(80, 14);
		TranslateY translateY = new TranslateY(14,80);

		translateX.setOutlineColor(ColorPalette.BLACK);
		translateX.setOutlineStroke(new BasicStroke(1.2f));
		translateX.setButtonFillColor(RosePalette.CALYPSOBLUE);
		translateX.setButtonDrawColor(null);
		// The shader pairs each fraction with the color at the same index: stop 0 is dark grey at
		// alpha 140, stop 1 near-black at full alpha 255.
		translateX.setShader(new Shader(new float[]{0f,1f},new Color[]{new Color(30,30,30,140),new Color(10,10,10,255)}));
		translateY.setOutlineColor(ColorPalette.BLACK);
		translateY.setOutlineStroke(new BasicStroke(1.2f));
		translateY.setButtonFillColor(RosePalette.CALYPSOBLUE);
		translateY.setButtonDrawColor(null);
		translateY.setShader(new Shader(new float[]{0f,1f},new Color[]{new Color(30,30,30,140),new Color(10,10,10,255)}));
		
		// The compass was registered on its own above; the X and Y widgets go in together as one
		// array.
		translate1.registerWidget(new Widget[]{translateX,translateY});
		
		// The plugin is registered on the window only after its context and all three widgets are
		// attached.
		window2D.registerPlugin(translate1);
		return view2D;

	}

	/**
	 * Builds the lower view the same way as createView2D_1, except that its LegendPlugin carries
	 * no legend, no median font is set and the compass ring is lemon peel at alpha 150. The plugin
	 * it creates is stored in translate2.
	 */
	public View2D createView2D_2() {

		View2D view2D = new View2D();
		final Window2D window2D = new Window2D.Linear(-10, 10, -10, 10);
		view2D.registerWindow2D(window2D);
		window2D.registerPlugin(new OutlinePlugin());
		window2D.setThemeColor(RosePalette.COALBLACK);

		window2D.registerPlugin(new LegendPlugin());

		AxisMilliMetrics horizontalMetrics = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisSouth);
		horizontalMetrics.setMetricsMajorFont(InputFonts.getNeuropol(10));
		horizontalMetrics.setMajor(5);
		horizontalMetrics.setMinor(1);
		horizontalMetrics.setMetricsLabelColor(RosePalette.LEMONPEEL);
		horizontalMetrics.setMetricsMarkerColor(RosePalette.LEMONPEEL);
		window2D.registerPlugin(horizontalMetrics);

		AxisMilliMetrics verticalMetrics = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisWest);
		verticalMetrics.setMetricsMajorFont(InputFonts.getNeuropol(10));
		verticalMetrics.setMajor(5);
		verticalMetrics.setMinor(1);
		verticalMetrics.setMetricsLabelColor(RosePalette.LEMONPEEL);
		verticalMetrics.setMetricsMarkerColor(RosePalette.LEMONPEEL);
		window2D.registerPlugin(verticalMetrics);

		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette bandPalette = new StripePalette();
		bandPalette.addPaint(new Color(255, 255, 255, 20));
		bandPalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		stripeManager.setBandPalette(bandPalette);
		window2D.registerPlugin(stripePlugin);

		// build horizontal grid
		DynamicGridManager dynamicHorizontalGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		dynamicHorizontalGridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin horizontalGridPlugin = new GridPlugin(dynamicHorizontalGridManager);
		window2D.registerPlugin(horizontalGridPlugin);

		DynamicGridManager dynamicVerticalGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		dynamicVerticalGridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin verticalGridPlugin = new GridPlugin(dynamicVerticalGridManager);
		window2D.registerPlugin(verticalGridPlugin);

		
		// Stored in the field so the constructor can place it second in the synchronizer array.
		translate2 = new TranslatePlugin();
		translate2.setThemeColor(RosePalette.INDIGO);
		translate2.registerContext(new TranslateDefaultDeviceContext());
		
		TranslateCompass compass = new TranslateCompass();
		// Alpha 150 makes this ring more see-through than the first view's alpha-250 ring.
		compass.setRingFillColor(new Alpha(RosePalette.LEMONPEEL, 150));	
		
		translate2.registerWidget(compass);
		
		TranslateX translateX = new TranslateX(80, 14);
		TranslateY translateY = new TranslateY(14,80);
		translateX.setOutlineColor(ColorPalette.BLACK);
		translateX.setOutlineStroke(new BasicStroke(1.2f));
		translateX.setButtonFillColor(RosePalette.CALYPSOBLUE);
		translateX.setButtonDrawColor(null);
		translateX.setShader(new Shader(new float[]{0f,1f},new Color[]{new Color(30,30,30,140),new Color(10,10,10,255)}));
		translateY.setOutlineColor(ColorPalette.BLACK);
		translateY.setOutlineStroke(new BasicStroke(1.2f));
		translateY.setButtonFillColor(RosePalette.CALYPSOBLUE);
		translateY.setButtonDrawColor(null);
		translateY.setShader(new Shader(new float[]{0f,1f},new Color[]{new Color(30,30,30,140),new Color(10,10,10,255)}));
		
		translate2.registerWidget(new Widget[]{translateX,translateY});
		
		// As in the first view, registration on the window comes after the context and widgets are
		// attached.
		window2D.registerPlugin(translate2);
		return view2D;
	}



	/**
	 * Left empty so the panel paints no background of its own; only the child views, painted
	 * separately by Swing, appear.
	 */
	@Override
	protected void paintComponent(Graphics g) {
	}

}
