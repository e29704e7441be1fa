/*
 * Builds a one-window chart demo whose zoom box is set to the BoxX type with a default device
 * context, then opens it in a demo frame. createView2D stacks outline, axis, wheel zoom, legend,
 * stripe and grid plugins on a linear window spanning -10 to 10 on both axes. It then configures
 * and registers the zoom box and returns the view. The two nested thread classes drive the box
 * through processZoomStart, repeated processZoomBound calls with repaints, and processZoomIn,
 * first in device pixels and then in window units.
 */
package com.miritro.demo.views.zoom;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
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
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomBoxXDemo extends Sw2dDemo {

	public View2D createView2D() {
		View2D view2D = new View2D();
		view2D.setPlaceHolder(100);

		// Both axes span -10 to 10; ZoomBoxExecutionDemo2's points stay inside this range.
		Window2D zoomWindow2D = new Window2D.Linear(-10d, 10d, -10d, 10d);
		view2D.registerWindow2D(zoomWindow2D);

		OutlinePlugin outlinePlugin = new OutlinePlugin();
		zoomWindow2D.registerPlugin(outlinePlugin);
		// The window's theme is EMERALD, the same color used as the zoom box fill in the manual
		// demo.
		zoomWindow2D.setThemeColor(RosePalette.EMERALD);

		// Both axes use the same tick steps, major 10, median 5, minor 1, so the west and south
		// edges match.
		AxisMilliMetrics vertical = new AxisMilliMetrics(0d, AxisMetricsPlugin.Axis.AxisWest);
		vertical.setMajor(10d);
		vertical.setMedian(5d);
		vertical.setMinor(1d);
		zoomWindow2D.registerPlugin(vertical);

		AxisMilliMetrics horizontal = new AxisMilliMetrics(0d, AxisMetricsPlugin.Axis.AxisSouth);
		horizontal.setMajor(10d);
		horizontal.setMedian(5d);
		horizontal.setMinor(1d);
		zoomWindow2D.registerPlugin(horizontal);
		
		// The wheel plugin shares zoomWindow2D with the zoom box registered below.
		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		zoomWindow2D.registerPlugin(zoomWheelPlugin);

		LegendPlugin legendPlugin = new LegendPlugin();
		zoomWindow2D.registerPlugin(legendPlugin);

		legendPlugin.addLegend(LegendToolkit.createLegend("Zoom Box", FilPalette.PINK1, FilPalette.PURPLE1));

		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0d, 2.5d);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		// The two paints in the palette have alpha 20 of 255, so bands drawn with them stay faint.
		StripePalette stripePalette = new StripePalette();
		stripePalette.addPaint(new Color(255, 255, 255, 20));
		stripePalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));

		stripeManager.setBandPalette(stripePalette);

		zoomWindow2D.registerPlugin(stripePlugin);

		DynamicGridManager hGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0d, 2.5d);
		// Grid lines are white at alpha 60, three times the stripe opacity.
		hGridManager.setGridColor(new Color(255, 255, 255, 60));
		zoomWindow2D.registerPlugin(new GridPlugin(hGridManager));

		DynamicGridManager vGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0d, 2.5d);
		vGridManager.setGridColor(new Color(255, 255, 255, 60));
		zoomWindow2D.registerPlugin(new GridPlugin(vGridManager));

		// ZOOM BOX PLUGIN
		
		final ZoomBoxPlugin zoomBox = new ZoomBoxPlugin();
		// The draw and fill colors and the donut widget are all set before the plugin is
		// registered on the window.
		zoomBox.setZoomBoxDrawColor(RosePalette.MANDARIN);
		zoomBox.setZoomBoxFillColor(RosePalette.CALYPSOBLUE);
		zoomBox.registerWidget(new ZoomBoxDonutWidget());
		zoomWindow2D.registerPlugin(zoomBox);
		
		// Box type, device context and lockSelected are all applied after registerPlugin, so the
		// plugin is already attached to zoomWindow2D when they run.
		zoomBox.setBoxType(ZoomBoxPlugin.BoxType.BoxX);
		zoomBox.registerContext(new ZoomBoxDefaultDeviceContext());
		zoomBox.lockSelected();

		return view2D;
	}

	public static void main(String[] args) throws Exception {

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued on the event thread, and the frame queues pack and setSize after it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(new ZoomBoxXDemo());
			}
		});

		// The frame ends at 1100 by 800 because setSize runs after pack.
		demoFrame.pack();
		demoFrame.setSize(1100, 800);
	}

	

	/**
	 * A non-static inner class, so it can only be built with an enclosing ZoomBoxXDemo instance.
	 * It plays a pixel-space diagonal drag and then zooms in.
	 */
	public class ZoomBoxExecutionDemo extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo(ZoomBoxPlugin zoomBox) {
			this.zoomBox = zoomBox;
		}

		@Override
		public void run() {
			try {
				Thread.sleep(1000);
				// The device size below is read only after the one-second wait and this
				// lockSelected call.
				zoomBox.lockSelected();
				int deviceWidth = zoomBox.getWindow2D().getDevice2D().getDeviceWidth();
				int deviceHeight = zoomBox.getWindow2D().getDevice2D().getDeviceHeight();
				// The drag starts at a quarter of each device dimension; 1200 by 800 gives (300,
				// 200).
				int startX = deviceWidth / 4;
				int startY = deviceHeight / 4;

				// The division by 2 is integer division before the divide by 100d, so the step for
				// 1200 is 6.0. After 100 steps the point reaches start plus half the device, (900,
				// 600).
				double stepTranslationWidth = deviceWidth / 2 / 100d;
				double stepTranslationHeight = deviceHeight / 2 / 100d;

				zoomBox.processZoomStart(new Point2D.Double(startX, startY));

				double cx = startX;
				double cy = startY;

				for (int i = 0; i < 100; i++) {
					cx += stepTranslationWidth;
					cy += stepTranslationHeight;
					// Truncating to int keeps each bound on whole pixels. The 100 steps with 5 ms
					// sleeps last at least half a second.
					zoomBox.processZoomBound(new Point2D.Double((int) cx, (int) cy));
					zoomBox.getWindow2D().getView2D().repaint();
					Thread.sleep(5);
				}

				Thread.sleep(1000);
				// After a one-second hold on the final bound, the box is zoomed in.
				zoomBox.processZoomIn();
			} catch (InterruptedException e) {
				// Re-setting the interrupt flag lets run end cleanly without further bounds or a
				// zoom.
				Thread.currentThread().interrupt();
			}

		}
	}

	/**
	 * The window-unit version. It switches the transaction type to UserTransaction before
	 * processZoomStart, steps the bound ten times a second apart, zooms in, and prints the
	 * resulting range.
	 */
	public class ZoomBoxExecutionDemo2 extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo2(ZoomBoxPlugin zoomBox) {
			this.zoomBox = zoomBox;
		}

		@Override
		public void run() {
			try {
				Thread.sleep(1000);
				zoomBox.lockSelected();

				double startZoomX = -3;
				double startZoomY = 3;

				double width = 3d;
				double height = 2d;

				zoomBox.setTransactionType(ZoomBoxPlugin.TransactionType.UserTransaction);
				zoomBox.processZoomStart(new Point2D.Double(startZoomX, startZoomY));

				int stepcount = 10;
				// The steps are 3 / 10 = 0.3 in x and 2 / 10 = 0.2 in y.
				double stepWidthTranslation = width / stepcount;
				double stepHeightTranslation = height / stepcount;

				for (double step = 0; step < stepcount; step++) {
					System.out.println("step : " + step);
					// The loop stops at step 9, so the bounds run from (-3, 3) to about (-0.3,
					// 1.2), with x rising and y falling.
					Point2D.Double current = new Point2D.Double(startZoomX + (step * stepWidthTranslation), startZoomY - (step * stepHeightTranslation));
					System.out.println("bound current : " + current);
					zoomBox.processZoomBound(current);
					zoomBox.getWindow2D().getView2D().repaint();
					// The one-second sleeps spread the ten bounds over roughly ten seconds.
					Thread.sleep(1000);
				}

				Thread.sleep(2000);
				zoomBox.processZoomIn();

				Thread.sleep(2000);
				// The window range is printed two seconds after processZoomIn returns.
				System.out.println("minx : " + zoomBox.getWindow2D().getMinX());
				System.out.println("maxx : " + zoomBox.getWindow2D().getMaxX());
				System.out.println("miny : " + zoomBox.getWindow2D().getMinY());
				System.out.println("maxy : " + zoomBox.getWindow2D().getMaxY());

			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}

		}
	}
}
