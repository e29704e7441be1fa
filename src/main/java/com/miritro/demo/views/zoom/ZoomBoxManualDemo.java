/*
 * Builds a one-window chart demo with a zoom box plugin and opens it in a demo frame. createView2D
 * stacks outline, axis, legend, stripe, grid and zoom box plugins on a linear window that spans
 * -10 to 10 on both axes, then returns the view; main hands a new instance to the frame. Each
 * nested thread class drives the zoom box in the same call order: processZoomStart, then repeated
 * processZoomBound calls with repaints, then processZoomIn. The first works in device pixels and
 * the second in window units.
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
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomBoxManualDemo extends Sw2dDemo {

	public View2D createView2D() {
		View2D view2D = new View2D();
		view2D.setPlaceHolder(100);

		// The -10..10 range on both axes is the space that ZoomBoxExecutionDemo2 works in; all of
		// its points fall inside it.
		Window2D zoomWindow2D = new Window2D.Linear(-10d, 10d, -10d, 10d);
		view2D.registerWindow2D(zoomWindow2D);

		OutlinePlugin outlinePlugin = new OutlinePlugin();
		zoomWindow2D.registerPlugin(outlinePlugin);
		zoomWindow2D.setThemeColor(RosePalette.LEMONPEEL);

		// The west and south axes get the same tick steps (major 10, median 5, minor 1), so both
		// edges are marked alike.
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

		LegendPlugin legendPlugin = new LegendPlugin();
		zoomWindow2D.registerPlugin(legendPlugin);

		legendPlugin.addLegend(LegendToolkit.createLegend("Zoom Box", FilPalette.PINK1, FilPalette.PURPLE1));

		// Both palette paints carry alpha 20 of 255, so any bands painted with them stay faint
		// over the window.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0d, 2.5d);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripePalette = new StripePalette();
		stripePalette.addPaint(new Color(255, 255, 255, 20));
		stripePalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));

		stripeManager.setBandPalette(stripePalette);

		zoomWindow2D.registerPlugin(stripePlugin);

		DynamicGridManager hGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0d, 2.5d);
		// Grid lines use white at alpha 60, three times as opaque as the stripe paints.
		hGridManager.setGridColor(new Color(255, 255, 255, 60));
		zoomWindow2D.registerPlugin(new GridPlugin(hGridManager));

		DynamicGridManager vGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0d, 2.5d);
		vGridManager.setGridColor(new Color(255, 255, 255, 60));
		zoomWindow2D.registerPlugin(new GridPlugin(vGridManager));

		// ZOOM BOX PLUGIN
		final ZoomBoxPlugin zoomBox = new ZoomBoxPlugin();
		zoomBox.setZoomBoxDrawColor(RosePalette.LEMONPEEL);
		zoomBox.setZoomBoxFillColor(RosePalette.EMERALD);
		zoomWindow2D.registerPlugin(zoomBox);
		// lockSelected runs only after registerPlugin, so the plugin is already attached to
		// zoomWindow2D; the nested threads call it again before they drive the box.
		zoomBox.lockSelected();

		return view2D;
	}

	public static void main(String[] args) throws Exception {

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued on the event thread, and the frame queues pack and setSize below after
		// it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(new ZoomBoxManualDemo());
			}
		});

		// Because setSize comes after pack, the 1100 by 800 size replaces whatever size pack
		// computed.
		demoFrame.pack();
		demoFrame.setSize(1100, 800);
	}

	/**
	 * A non-static inner class, so it can only be built with an enclosing ZoomBoxManualDemo
	 * instance. It plays a diagonal drag in device pixels across the middle half of the device and
	 * then zooms in.
	 */
	public class ZoomBoxExecutionDemo extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo(ZoomBoxPlugin zoomBox) {
			this.zoomBox = zoomBox;
		}

		@Override
		public void run() {
			try {
				// Waiting one second before the device size is read means the sizes are taken a
				// second after start().
				Thread.sleep(1000);
				zoomBox.lockSelected();
				int deviceWidth = zoomBox.getWindow2D().getDevice2D().getDeviceWidth();
				int deviceHeight = zoomBox.getWindow2D().getDevice2D().getDeviceHeight();
				// The drag starts a quarter of the way in on each axis; an 800 by 600 device gives
				// (200, 150).
				int startX = deviceWidth / 4;
				int startY = deviceHeight / 4;

				// deviceWidth / 2 is integer division done before the double divide, so both 800
				// and 801 give a step of 4.0. After 100 steps the point sits at start plus half
				// the device, which is (600, 450) for 800 by 600.
				double stepTranslationWidth = deviceWidth / 2 / 100d;
				double stepTranslationHeight = deviceHeight / 2 / 100d;

				zoomBox.processZoomStart(new Point2D.Double(startX, startY));

				double cx = startX;
				double cy = startY;

				for (int i = 0; i < 100; i++) {
					cx += stepTranslationWidth;
					cy += stepTranslationHeight;
					// Each bound is truncated to whole pixels. With a 5 ms sleep per step, the 100
					// steps take at least half a second.
					zoomBox.processZoomBound(new Point2D.Double((int) cx, (int) cy));
					zoomBox.getWindow2D().getView2D().repaint();
					Thread.sleep(5);
				}

				Thread.sleep(1000);
				// Zoom in is applied one second after the last bound, which lies about three
				// quarters of the way across the device.
				zoomBox.processZoomIn();
			} catch (InterruptedException e) {
				// Restoring the interrupt flag ends run early, and any remaining steps,
				// processZoomIn included, are skipped.
				Thread.currentThread().interrupt();
			}

		}
	}

	/**
	 * The same drive as above, but in window units. The transaction type is set to UserTransaction
	 * before processZoomStart, and the window bounds are printed at the end.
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
				// Each step moves 3 / 10 = 0.3 along x and 2 / 10 = 0.2 along y from (-3, 3).
				double stepWidthTranslation = width / stepcount;
				double stepHeightTranslation = height / stepcount;

				for (double step = 0; step < stepcount; step++) {
					System.out.println("step : " + step);
					// step runs from 0 to 9, so the first bound equals the start point and the
					// last is about (-0.3, 1.2); x grows while y shrinks.
					Point2D.Double current = new Point2D.Double(startZoomX + (step * stepWidthTranslation), startZoomY - (step * stepHeightTranslation));
					System.out.println("bound current : " + current);
					zoomBox.processZoomBound(current);
					zoomBox.getWindow2D().getView2D().repaint();
					// The one-second pauses stretch the ten bounds over about ten seconds.
					Thread.sleep(1000);
				}

				Thread.sleep(2000);
				zoomBox.processZoomIn();

				Thread.sleep(2000);
				// These bounds are read two seconds after processZoomIn returns.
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
