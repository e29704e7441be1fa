/*
 * Builds a vertical stack of two plotting views over the same -10 to 10 linear window. Each has an
 * outline, a legend plugin, a south ruler, faint bands, horizontal and vertical grids, a zoom-box
 * plugin with a donut widget, and a zoom-wheel plugin. The create methods assign the box and wheel
 * plugins to fields as a side effect. The constructor then passes only the two wheel plugins to
 * ZoomWheelPlugin.createSynchronizer. The zoom boxes are not included in that call.
 */
package com.miritro.demo.views.synchronizer.zoomwheel;

import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.Spectral;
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
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ZoomWheelSynchronizerDashboard extends JPanel {


	private static final long serialVersionUID = 4887689656149797027L;

	/**
	 * Assigned in the create methods and registered on their windows, but not read again by this
	 * class.
	 */
	ZoomBoxPlugin zoomBox1;
	ZoomBoxPlugin zoomBox2;
	
	/**
	 * Read by the constructor right after both create methods run; null until then.
	 */
	ZoomWheelPlugin zoomWheel1;
	ZoomWheelPlugin zoomWheel2;

	public ZoomWheelSynchronizerDashboard() {

		// build gui
		setOpaque(false);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JPanel pan1 = new JPanel();
		pan1.setOpaque(false);
		JPanel pan2 = new JPanel();
		pan2.setOpaque(false);
		add(pan1);
		add(pan2);

		// create 2D Canvas
		View2D view2d_1 = createView2D_1();
		// Both views must exist before the synchronizer call, since creating them is what sets
		// zoomWheel1 and zoomWheel2.
		View2D view2d_2 = createView2D_2();
		pan1.setLayout(new BorderLayout());
		pan1.add(view2d_1, BorderLayout.CENTER);
		pan2.setLayout(new BorderLayout());
		pan2.add(view2d_2, BorderLayout.CENTER);
		
		//create synchronizer
		ZoomWheelPlugin.createSynchronizer(new ZoomWheelPlugin[]{zoomWheel1,zoomWheel2});
		

	}

	/**
	 * Returns a new view each time and reassigns zoomBox1 and zoomWheel1, so repeated calls
	 * replace the fields.
	 */
	public View2D createView2D_1() {


		// create View
		View2D canvas1 = new View2D();

		// create Window

		Window2D window1 = new Window2D.Linear(-10, 10, -10, 10);
		canvas1.registerWindow2D(window1);

		OutlinePlugin outlinePlugin1 = new OutlinePlugin();
		window1.registerPlugin(outlinePlugin1);



		// create Legend
		LegendPlugin cpLegend1 = new LegendPlugin();
		window1.registerPlugin(cpLegend1);
		String title ="Zoom Wheel Synchronizer";
		
		// Only the first view gets a titled legend; the second view's legend plugin has nothing
		// added.
		cpLegend1.addLegend(LegendToolkit.createLegend(title,FilPalette.PINK1,FilPalette.PURPLE1));
		

		
		AxisMilliMetrics southMetrics1 = new AxisMilliMetrics(0,
				AxisMetricsPlugin.Axis.AxisSouth);
		// fil common ruler
		southMetrics1.setMajor(5);
		// Adds a median mark at 2.5 between the majors at 5; only this first ruler sets a median,
		// font and colors.
		southMetrics1.setMedian(2.5);
		southMetrics1.setMinor(1);
		window1.registerPlugin(southMetrics1);
		
		// The baseline, labels and markers all use the same blue.
		southMetrics1.setMetricsBaseLineColor(Spectral.SPECTRAL_BLUE1);
		southMetrics1.setMetricsLabelColor(Spectral.SPECTRAL_BLUE1);
		southMetrics1.setMetricsMarkerColor(Spectral.SPECTRAL_BLUE1);
		southMetrics1.setMetricsMedianFont(InputFonts.getNeuropol(8));
		southMetrics1.setMetricsMajorFont(InputFonts.getNeuropol(10));
		
		// Shares the 0 and 2.5 arguments with the grid managers below; change them together to
		// keep the layers aligned.
		DynamicStripeManager ds1 = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin striper1 = new StripePlugin(ds1);
		StripePalette p1 = new StripePalette();
		// Both band paints use alpha 20, so they only lightly tint the window.
		p1.addPaint(new Color(255, 255, 255, 20));
		p1.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		ds1.setBandPalette(p1);
		window1.registerPlugin(striper1);



		DynamicGridManager gm1 = new DynamicGridManager(Grid.GridOrientation.Horizontal,
				0, 2.5);
		gm1.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderH_1 = new GridPlugin(gm1);

		window1.registerPlugin(griderH_1);



		DynamicGridManager gm2 = new DynamicGridManager(Grid.GridOrientation.Vertical,
				0, 2.5);
		gm2.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderY_1 = new GridPlugin(gm2);

		window1.registerPlugin(griderY_1);



		// The red theme color applies to the zoom box, not to the window.
		zoomBox1 = new ZoomBoxPlugin();
		zoomBox1.setThemeColor(Color.RED);
		ZoomBoxDonutWidget donutWidget1 = new ZoomBoxDonutWidget();
		zoomBox1.registerWidget(donutWidget1);
		
		window1.registerPlugin(zoomBox1);
		ZoomBoxDefaultDeviceContext deviceContext1 = new ZoomBoxDefaultDeviceContext();
		// Only the first zoom box registers a device context; it is registered after the plugin is
		// added to the window.
		zoomBox1.registerContext(deviceContext1);
		
		zoomWheel1 = new ZoomWheelPlugin();
		// The wheel plugin is registered last in this window and kept in a field for the
		// synchronizer.
		window1.registerPlugin(zoomWheel1);
		return canvas1;
	}

	/**
	 * Builds the same layers as the first view but with no legend title, no median and default
	 * ruler styling.
	 */
	public View2D createView2D_2() {

		// create View
		View2D canvas2 = new View2D();


		// create Window

		Window2D window2 = new Window2D.Linear(-10, 10, -10, 10);
		canvas2.registerWindow2D(window2);

		OutlinePlugin outlinePlugin2 = new OutlinePlugin();
		window2.registerPlugin(outlinePlugin2);


		// create Legend
		LegendPlugin cpLegend2 = new LegendPlugin();
		window2.registerPlugin(cpLegend2);



		// This ruler keeps default colors and fonts, unlike the first view's blue ruler.
		AxisMilliMetrics southMetrics2 = new AxisMilliMetrics(0,
				AxisMetricsPlugin.Axis.AxisSouth);
		// fil common ruler
		southMetrics2.setMajor(5);
		southMetrics2.setMinor(1);
		window2.registerPlugin(southMetrics2);




		DynamicStripeManager ds2 = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin striper2 = new StripePlugin(ds2);
		StripePalette p2 = new StripePalette();
		p2.addPaint(new Color(255, 255, 255, 20));
		p2.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		ds2.setBandPalette(p2);
		window2.registerPlugin(striper2);



		DynamicGridManager gm1 = new DynamicGridManager(Grid.GridOrientation.Horizontal,
				0, 2.5);
		gm1.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderH_2 = new GridPlugin(gm1);

		window2.registerPlugin(griderH_2);



		DynamicGridManager gm2 = new DynamicGridManager(Grid.GridOrientation.Vertical,
				0, 2.5);
		gm2.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderY_2= new GridPlugin(gm2);

		window2.registerPlugin(griderY_2);



		zoomBox2 = new ZoomBoxPlugin();
		zoomBox2.setThemeColor(Color.RED);
		ZoomBoxDonutWidget donutWidget2 = new ZoomBoxDonutWidget();
		zoomBox2.registerWidget(donutWidget2);
		window2.registerPlugin(zoomBox2);

		// The wheel is stored in zoomWheel2 so that the constructor can pass it to the
		// synchronizer alongside zoomWheel1.
		zoomWheel2 = new ZoomWheelPlugin();
		window2.registerPlugin(zoomWheel2);
	

		return canvas2;
	}
	
	/**
	 * The empty body paints nothing for the panel itself; the child panels and views are still
	 * painted as children.
	 */
	@Override
	protected void paintComponent(Graphics g) {
	}

}
