/*
 * Builds a panel with two stacked chart views on identical windows spanning -10 to 10, each with
 * an outline, a south axis, faint stripes, white grids and its own ZoomBoxPlugin carrying a donut
 * widget. The constructor runs createView2D_1 and createView2D_2, which assign zoomBox1 and
 * zoomBox2, and only afterwards passes both plugins to ZoomBoxPlugin.createSynchronizer; reversing
 * that order would put null entries in the array. Only the first view adds a legend entry and
 * registers a device context on its plugin.
 */
package com.miritro.demo.views.synchronizer.zoombox;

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
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDonutWidget;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ZoomBoxSynchronizerDashboard extends JPanel {

	private static final long serialVersionUID = 4887689656149797027L;
	
	/**
	 * Assigned inside createView2D_1; null until that method has run, and replaced on each further
	 * call.
	 */
	ZoomBoxPlugin zoomBox1;
	/**
	 * Assigned inside createView2D_2 and read only when the constructor builds the synchronizer
	 * array.
	 */
	ZoomBoxPlugin zoomBox2;

	public ZoomBoxSynchronizerDashboard() {
		setOpaque(false);
		// Children stack top to bottom in add order, so the first view is placed above the second.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JPanel layout1 = new JPanel();
		layout1.setOpaque(false);
		JPanel layout2 = new JPanel();
		layout2.setOpaque(false);
		add(layout1);
		add(layout2);

		// These calls must precede the plugin array below, since they are what fill zoomBox1 and
		// zoomBox2.
		View2D view1 = createView2D_1();
		View2D view2 = createView2D_2();

		layout1.setLayout(new BorderLayout());
		layout1.add(view1, BorderLayout.CENTER);

		layout2.setLayout(new BorderLayout());
		layout2.add(view2, BorderLayout.CENTER);
		
		// The array order follows the view order: zoomBox1 first, zoomBox2 second.
		ZoomBoxPlugin[]plugins = new ZoomBoxPlugin[]{zoomBox1,zoomBox2};
		ZoomBoxPlugin.createSynchronizer(plugins);

	}


	/**
	 * Builds the upper view: a View2D bound to a new window, overlay plugins registered on it, and
	 * a zoom box plugin kept in zoomBox1. Returns the view for the constructor to place in its
	 * wrapper panel.
	 */
	public View2D createView2D_1() {

		View2D view2D = new View2D();
		Window2D window2D = new Window2D.Linear(-10, 10, -10, 10);
		view2D.registerWindow2D(window2D);
		window2D.registerPlugin(new OutlinePlugin());
		window2D.setThemeColor(RosePalette.LEMONPEEL);

		LegendPlugin legendPlugin = new LegendPlugin();
		window2D.registerPlugin(legendPlugin);

		// The only legend entry on this dashboard; the second view's LegendPlugin is left empty.
		legendPlugin.addLegend(LegendToolkit.createLegend("Zoom Box Synchronizer", RosePalette.COALBLACK, RosePalette.MANDARIN));

		// Only a south axis is added, with major 5 and minor 1; its font is set after the plugin
		// has been registered on the window.
		AxisMilliMetrics axisSouth = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisSouth);	
		axisSouth.setMajor(5);
		axisSouth.setMinor(1);
		window2D.registerPlugin(axisSouth);
		axisSouth.setMetricsMajorFont(InputFonts.getNeuropol(10));
		
		// Both paints sit at alpha 20 of 255, so the stripes barely tint the window.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette bandPalette = new StripePalette();
		bandPalette.addPaint(new Color(255, 255, 255, 20));
		bandPalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		stripeManager.setBandPalette(bandPalette);
		window2D.registerPlugin(stripePlugin);

		// build horizontal grid
		DynamicGridManager dynamicHorizontalGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// Grid lines use white at alpha 60, three times the alpha of the stripe paints; the
		// vertical grid below repeats the same arguments.
		dynamicHorizontalGridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin horizontalGridPlugin = new GridPlugin(dynamicHorizontalGridManager);
		window2D.registerPlugin(horizontalGridPlugin);

		DynamicGridManager dynamicVerticalGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		dynamicVerticalGridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin verticalGridPlugin = new GridPlugin(dynamicVerticalGridManager);
		window2D.registerPlugin(verticalGridPlugin);

		
		// Kept in a field so the constructor can hand it to the synchronizer.
		zoomBox1 = new ZoomBoxPlugin();
		zoomBox1.setThemeColor(Color.RED);
		ZoomBoxDonutWidget widget1 = new ZoomBoxDonutWidget();
		// Shift effect is turned off on both donut widgets, so the two views behave the same in
		// this respect.
		widget1.setShiftEffect(false);		
		zoomBox1.registerWidget(widget1);	
		window2D.registerPlugin(zoomBox1);
		// Here the context is attached after the plugin is already registered on the window.
		zoomBox1.registerContext(new ZoomBoxDefaultDeviceContext());
		
		return view2D;

	}

	/**
	 * Builds the lower view like createView2D_1, but with no legend entry and with a zoom box
	 * plugin kept in zoomBox2 that gets a widget and no device context.
	 */
	public View2D createView2D_2() {

		View2D view2D = new View2D();
		final Window2D window2D = new Window2D.Linear(-10, 10, -10, 10);
		view2D.registerWindow2D(window2D);
		window2D.registerPlugin(new OutlinePlugin());
		window2D.setThemeColor(RosePalette.LEMONPEEL);

		window2D.registerPlugin(new LegendPlugin());

		AxisMilliMetrics axisSouth = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisSouth);	
		axisSouth.setMajor(5);
		axisSouth.setMinor(1);
		window2D.registerPlugin(axisSouth);
		axisSouth.setMetricsMajorFont(InputFonts.getNeuropol(10));
		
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

	
		// Same red theme color as the first view's plugin.
		zoomBox2 = new ZoomBoxPlugin();		
		zoomBox2.setThemeColor(Color.RED);		
		ZoomBoxDonutWidget widget2 = new ZoomBoxDonutWidget();
		widget2.setShiftEffect(false);
		zoomBox2.registerWidget(widget2);	
		window2D.registerPlugin(zoomBox2);
		
		
		
		return view2D;
	}



	/**
	 * Empty so the panel draws no background; only its child views are painted.
	 */
	@Override
	protected void paintComponent(Graphics g) {
	}

}
