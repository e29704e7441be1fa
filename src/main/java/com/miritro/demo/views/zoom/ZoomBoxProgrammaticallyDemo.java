/*
 * Builds a one-window chart demo and zooms it from code: createView2D starts a background thread
 * that asks the zoom box plugin for a user zoom and zooms in. The window spans -10 to 10 on both
 * axes and also carries a mouse-wheel zoom plugin beside the outline, axes, legend, stripes and
 * grids. main passes a new instance to the demo frame. The two nested thread classes show the
 * lower-level route: processZoomStart, a series of processZoomBound calls with repaints, then
 * processZoomIn, first in device pixels and then in window units.
 */
package com.miritro.demo.views.zoom;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.NanoChromatique;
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
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDonutWidget;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomBoxProgrammaticallyDemo extends Sw2dDemo {

	public View2D createView2D() {
		View2D view2D = new View2D();
		view2D.setPlaceHolder(100);

		// Every value handed to the zoom box below, including the createUserZoom arguments and
		// ZoomBoxExecutionDemo2's points, falls inside this -10..10 range.
		Window2D zoomWindow2D = new Window2D.Linear(-10d, 10d, -10d, 10d);
		view2D.registerWindow2D(zoomWindow2D);

		OutlinePlugin outlinePlugin = new OutlinePlugin();
		zoomWindow2D.registerPlugin(outlinePlugin);
		zoomWindow2D.setThemeColor(RosePalette.LEMONPEEL);

		// The west and south axes use the same tick steps: major 10, median 5, minor 1.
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
		
		// The wheel plugin is registered on the same window as the zoom box, so both act on
		// zoomWindow2D.
		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		zoomWindow2D.registerPlugin(zoomWheelPlugin);

		LegendPlugin legendPlugin = new LegendPlugin();
		zoomWindow2D.registerPlugin(legendPlugin);

		legendPlugin.addLegend(LegendToolkit.createLegend("Zoom Box", FilPalette.PINK1, FilPalette.PURPLE1));

		// Both paints added to the palette have alpha 20 of 255, which keeps bands drawn with them
		// faint.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0d, 2.5d);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripePalette = new StripePalette();
		stripePalette.addPaint(new Color(255, 255, 255, 20));
		stripePalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));

		stripeManager.setBandPalette(stripePalette);

		zoomWindow2D.registerPlugin(stripePlugin);

		DynamicGridManager hGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0d, 2.5d);
		// Grid white has alpha 60, three times the stripe alpha.
		hGridManager.setGridColor(new Color(255, 255, 255, 60));
		zoomWindow2D.registerPlugin(new GridPlugin(hGridManager));

		DynamicGridManager vGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0d, 2.5d);
		vGridManager.setGridColor(new Color(255, 255, 255, 60));
		zoomWindow2D.registerPlugin(new GridPlugin(vGridManager));

		// ZOOM BOX PLUGIN
		
		final ZoomBoxPlugin zoomBox = new ZoomBoxPlugin();
		// Only the theme color is set here; draw and fill colors are left as the plugin sets them.
		// The donut widget is registered before the plugin joins the window.
		zoomBox.setThemeColor(NanoChromatique.BLUE);
		zoomBox.registerWidget(new ZoomBoxDonutWidget());
		zoomWindow2D.registerPlugin(zoomBox);
		
		
		// The zoom runs on its own thread, separate from the event thread that shows the frame.
		Thread t = new Thread() {

			@Override
			public void run() {
				// The user zoom is built and zoomed in one chained call; its arguments 2, 4, 2, 4
				// all sit inside the window's -10..10 span.
				zoomBox.createUserZoom(2,4,2,4).zoomIn(2000);
			}

		};

		// start() runs before createView2D returns, so the zoom thread begins before the caller
		// has the view. Nothing here waits for the view to be shown first.
		t.start();
		return view2D;
	}

	public static void main(String[] args) throws Exception {

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued on the event thread; the frame queues pack and setSize below after it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(new ZoomBoxProgrammaticallyDemo());
			}
		});

		// With setSize after pack, the frame ends at 1100 by 800 whatever pack chose.
		demoFrame.pack();
		demoFrame.setSize(1100, 800);
	}

	

	/**
	 * A non-static inner class, so constructing it needs an enclosing ZoomBoxProgrammaticallyDemo
	 * instance. It drags a box diagonally in device pixels and then zooms in.
	 */
	public class ZoomBoxExecutionDemo extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo(ZoomBoxPlugin zoomBox) {
			this.zoomBox = zoomBox;
		}

		@Override
		public void run() {
			try {
				// The one-second pause comes before the device size is read, so the size is taken
				// a second after start().
				Thread.sleep(1000);
				zoomBox.lockSelected();
				int deviceWidth = zoomBox.getWindow2D().getDevice2D().getDeviceWidth();
				int deviceHeight = zoomBox.getWindow2D().getDevice2D().getDeviceHeight();
				// The start point is a quarter of the device on each axis; 1000 by 700 gives (250,
				// 175).
				int startX = deviceWidth / 4;
				int startY = deviceHeight / 4;

				// Integer division by 2 happens before dividing by 100d, so 1001 and 1000 both
				// give a step of 5.0. After 100 steps, 1000 by 700 ends at (750, 525).
				double stepTranslationWidth = deviceWidth / 2 / 100d;
				double stepTranslationHeight = deviceHeight / 2 / 100d;

				zoomBox.processZoomStart(new Point2D.Double(startX, startY));

				double cx = startX;
				double cy = startY;

				for (int i = 0; i < 100; i++) {
					cx += stepTranslationWidth;
					cy += stepTranslationHeight;
					// Bounds are truncated to whole pixels. The 5 ms sleeps make the 100 steps
					// last at least half a second.
					zoomBox.processZoomBound(new Point2D.Double((int) cx, (int) cy));
					zoomBox.getWindow2D().getView2D().repaint();
					Thread.sleep(5);
				}

				Thread.sleep(1000);
				// processZoomIn follows the last bound after a one-second pause.
				zoomBox.processZoomIn();
			} catch (InterruptedException e) {
				// Restoring the interrupt status ends run, and the remaining bounds and zoom are
				// skipped.
				Thread.currentThread().interrupt();
			}

		}
	}

	/**
	 * Drives the box in window units instead of pixels. It sets UserTransaction before
	 * processZoomStart and prints the window range at the end.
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
				// The box is 3 wide and 2 high over 10 steps, so each step adds 0.3 to x and takes
				// 0.2 from y.
				double stepWidthTranslation = width / stepcount;
				double stepHeightTranslation = height / stepcount;

				for (double step = 0; step < stepcount; step++) {
					System.out.println("step : " + step);
					// step goes from 0 to 9: step 0 repeats (-3, 3), and step 9 gives about (-0.3,
					// 1.2).
					Point2D.Double current = new Point2D.Double(startZoomX + (step * stepWidthTranslation), startZoomY - (step * stepHeightTranslation));
					System.out.println("bound current : " + current);
					zoomBox.processZoomBound(current);
					zoomBox.getWindow2D().getView2D().repaint();
					// A one-second pause per step means the ten bounds take about ten seconds.
					Thread.sleep(1000);
				}

				Thread.sleep(2000);
				zoomBox.processZoomIn();

				Thread.sleep(2000);
				// These are read two seconds after processZoomIn returns, from the same window the
				// box is registered on.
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
