/*
 * Builds a demo view with one linear window spanning -10 to 10, with an outline, a theme colour,
 * axis metrics on the west and south edges, a legend, stripes, grids and a zoom wheel plugin.
 * Building the view also starts a background thread that zooms the wheel in programmatically. Two
 * inner Thread classes show how to drive a ZoomBoxPlugin by hand: each locks it, calls
 * processZoomStart, then calls processZoomBound repeatedly with a repaint after each call, and
 * finally calls processZoomIn. createView2D constructs neither of these inner classes.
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
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomWheelProgrammaticallyDemo extends Sw2dDemo {

	@Override
	public View2D createView2D() {
		View2D view2d = new View2D();

		view2d.setPlaceHolder(100);
		Window2D window = new Window2D.Linear(-10, 10, -10, 10);

		view2d.registerWindow2D(window);

		window.registerPlugin(new OutlinePlugin());
		window.setThemeColor(RosePalette.LEMONPEEL);

		// West vertical metrics

		AxisMilliMetrics awest = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisWest);
		// The values 10, 5 and 1 nest, so each major spans two medians and ten minors.
		awest.setMajor(10);
		awest.setMedian(5);
		awest.setMinor(1);

		window.registerPlugin(awest);

		// South horizontal metrics

		AxisMilliMetrics asouth = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		// These are the same settings as the west axis, so both edges use matching tick steps.
		asouth.setMajor(10);
		asouth.setMedian(5);
		asouth.setMinor(1);

		window.registerPlugin(asouth);

		/*
		 * Add Legend
		 */
		LegendPlugin legendPlugin = new LegendPlugin();
		window.registerPlugin(legendPlugin);
		legendPlugin.addLegend(LegendToolkit.createLegend("Zoom Box", FilPalette.PINK1, FilPalette.PURPLE1));

		/*
		 * Add horizontal stripe manager
		 */
		DynamicStripeManager horizontalStripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin horizontalStripePlugin = new StripePlugin(horizontalStripeManager);
		StripePalette stripePalette = new StripePalette();
		stripePalette.addPaint(new Color(255, 255, 255, 20));
		stripePalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		horizontalStripeManager.setBandPalette(stripePalette);

		window.registerPlugin(horizontalStripePlugin);

		/*
		 * Add horizontal grid
		 */
		DynamicGridManager horizontalGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		horizontalGridManager.setGridColor(new Color(255, 255, 255, 60));
		window.registerPlugin(new GridPlugin(horizontalGridManager));

		/*
		 * Add vertical grid
		 */
		DynamicGridManager verticalGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		verticalGridManager.setGridColor(new Color(255, 255, 255, 60));
		window.registerPlugin(new GridPlugin(verticalGridManager));

		// Declared final so the anonymous thread below can call it.
		final ZoomWheelPlugin wheel = new ZoomWheelPlugin();

		window.registerPlugin(wheel);

		// zoom in programmatically a few steps after startup
		Thread t = new Thread() {
			public void run() {

				try {
					Thread.sleep(1000);
					// Twenty zoomIn calls, 30 ms apart, add about 600 ms of sleeping after the
					// first 1000 ms wait. An interrupt lands in the empty catch, so the loop
					// simply stops and run returns.
					for (int i = 0; i < 20; i++) {
						wheel.zoomIn();
						Thread.sleep(30);
					}
				} catch (InterruptedException e) {
				}
			}
		};
		// The thread starts as soon as the view is built, not when the frame becomes visible, and
		// zoomIn is called from this thread rather than the event dispatch thread.
		t.start();

		return view2d;

	}

	/**
	 * Drags a zoom box across device pixels, from one quarter of the device size to three
	 * quarters, in 100 steps of 5 ms each.
	 */
	public class ZoomBoxExecutionDemo extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo(ZoomBoxPlugin zoomBox) {
			super();
			this.zoomBox = zoomBox;
		}

		public void run() {
			try {
				Thread.sleep(1000);
				zoomBox.lockSelected();
				int width = zoomBox.getWindow2D().getDevice2D().getDeviceWidth();
				int height = zoomBox.getWindow2D().getDevice2D().getDeviceHeight();

				int px = width / 4;
				int py = height / 4;

				// width / 2 is integer division that runs before dividing by 100.0. For a width of
				// 800 this gives xx = 4.0, so after 100 steps x goes from 200 to 600. For a width
				// of 801 the step is still 4.0.
				double xx = width / 2 / 100.0;
				double yy = height / 2 / 100.0;

				zoomBox.processZoomStart(new Point2D.Double(px, py));

				double x = px;
				double y = py;
				for (int i = 0; i < 100; i++) {
					x = x + xx;
					y = y + yy;

					// The (int) casts truncate the fractional steps, so each bound lands on whole
					// pixel positions.
					zoomBox.processZoomBound(new Point2D.Double((int) x, (int) y));
					// The view is repainted after each bound so the growing box is redrawn step by
					// step.
					zoomBox.getWindow2D().getView2D().repaint();
					Thread.sleep(5);
				}

				Thread.sleep(1000);
				zoomBox.processZoomIn();

			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Drives the zoom box with points in the window's -10 to 10 range under the UserTransaction
	 * type, starting at (-3, 3).
	 */
	public class ZoomBoxExecutionDemo2 extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo2(ZoomBoxPlugin zoomBox) {
			super();
			this.zoomBox = zoomBox;
		}

		public void run() {
			try {
				// wait before test
				Thread.sleep(1000);

				// lock zoom plugin
				zoomBox.lockSelected();

				double mx = -3;
				double my = 3;
				double wx = 3;
				double wy = 2;

				// set user transaction
				zoomBox.setTransactionType(ZoomBoxPlugin.TransactionType.UserTransaction);

				// process zoom start
				zoomBox.processZoomStart(new Point2D.Double(mx, my));

				// iteratively update bound
				int step = 10;
				double stepxx = wx / step;
				double stepyy = wy / step;
				// Because the counter i runs 0.0 to 9.0, the last bound is (-3 + 0.3*9, 3 - 0.2*9)
				// = (-0.3, 1.2), not (0, 1). The printed step values look like "0.0".
				for (double i = 0; i < step; i++) {
					System.out.println("step : " + i);
					Point2D.Double pstep = new Point2D.Double(mx + stepxx * i, my - stepyy * i);
					System.out.println("bound current : " + pstep);
					zoomBox.processZoomBound(pstep);
					zoomBox.getWindow2D().getView2D().repaint();
					// A one-second pause per step makes the drag take about ten seconds before the
					// final two-second wait.
					Thread.sleep(1000);
				}

				// wait before executing zoom in
				Thread.sleep(2000);
				zoomBox.processZoomIn();

				// wait before end and trace window bounds
				Thread.sleep(2000);
				// The bounds are printed two seconds after processZoomIn, so they show the window
				// range after the zoom has been applied.
				System.out.println("minx : " + zoomBox.getWindow2D().getMinX());
				System.out.println("maxx : " + zoomBox.getWindow2D().getMaxX());
				System.out.println("miny : " + zoomBox.getWindow2D().getMinY());
				System.out.println("maxy : " + zoomBox.getWindow2D().getMaxY());

			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Starts the demo by handing a new instance to the frame on the event dispatch thread, then
	 * packs the frame and sizes it to 1100 by 800.
	 */
	public static void main(String[] args) throws Exception {

		final Sw2dDemoFrame frame = new Sw2dDemoFrame();
		// show is queued on the event dispatch thread, and the frame queues pack and setSize
		// after it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				frame.show(new ZoomWheelProgrammaticallyDemo());
			}
		});
		frame.pack();
		frame.setSize(1100, 800);
	}
}
