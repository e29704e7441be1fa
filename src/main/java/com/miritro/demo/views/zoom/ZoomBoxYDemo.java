/*
 * Builds a demo chart: a View2D holding one linear window spanning -10 to 10. The window is
 * decorated with an outline, west and south axis metrics, wheel zoom, a legend, faint horizontal
 * stripes and white grid lines every 2.5 units. It also gets a zoom box plugin set to the BoxY
 * type, with a donut widget and a default device context. Two nested Thread subclasses script a
 * box zoom against that plugin in the same order: lock it, call processZoomStart once, call
 * processZoomBound repeatedly with a repaint after each, then call processZoomIn. The first works
 * in device pixels and the second in window values under a user transaction.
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
public class ZoomBoxYDemo extends Sw2dDemo {

	/**
	 * Each plugin is made, configured and passed to window.registerPlugin. The view is returned
	 * with the zoom box already locked and given a user zoom.
	 */
	public View2D createView2D() {

		View2D view = new View2D();
		
		view.setPlaceHolder(100);
		
		Window2D window = new Window2D.Linear(-10, 10, -10, 10);
		view.registerWindow2D(window);
		
		OutlinePlugin outline = new  OutlinePlugin();
		window.registerPlugin(outline);
		
		window.setThemeColor(RosePalette.LEMONPEEL);
		
		// Steps of 10, 5 and 1 mean each major step holds two median steps and ten minor ones; the
		// south axis below uses the same three values.
		AxisMilliMetrics leftAxisMetric = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisWest);
		leftAxisMetric.setMajor(10);
		leftAxisMetric.setMedian(5);
		leftAxisMetric.setMinor(1);
		window.registerPlugin(leftAxisMetric);


		AxisMilliMetrics bottomAxisMetric = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		bottomAxisMetric.setMajor(10);
		bottomAxisMetric.setMedian(5);
		bottomAxisMetric.setMinor(1);
		window.registerPlugin(bottomAxisMetric);

		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		window.registerPlugin(zoomWheelPlugin);


		LegendPlugin legendPlugin = new LegendPlugin();
		window.registerPlugin(legendPlugin);
		
		legendPlugin.addLegend(LegendToolkit.createLegend("Zoom Box", FilPalette.PINK1 , FilPalette.PURPLE1));

		// The stripes and both grid managers share origin 0 and step 2.5, which gives 8 intervals
		// across -10 to 10.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripepalette = new StripePalette();	
		// Alpha 20 of 255 keeps both band paints at roughly 8% opacity.
		stripepalette.addPaint(new Color(255, 255, 255, 20));
		stripepalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		stripeManager.setBandPalette(stripepalette);
		window.registerPlugin(stripePlugin);

		DynamicGridManager hgridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// Grid lines are white at alpha 60, about 24% opacity, and the vertical grid uses the same
		// colour.
		hgridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin hgridPlugin = new GridPlugin(hgridManager);
		window.registerPlugin(hgridPlugin);

		DynamicGridManager vgridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		vgridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin vgridPlugin = new GridPlugin(vgridManager);
		window.registerPlugin(vgridPlugin);

		final ZoomBoxPlugin zoomBox = new ZoomBoxPlugin();
		zoomBox.setZoomBoxDrawColor(RosePalette.MANDARIN);
		zoomBox.setZoomBoxFillColor(RosePalette.CALYPSOBLUE);
		zoomBox.registerWidget(new ZoomBoxDonutWidget());
		window.registerPlugin(zoomBox);
		
		// The box type, widget and context are all set before lockSelected and createUserZoom,
		// which run last.
		zoomBox.setBoxType(ZoomBoxPlugin.BoxType.BoxY);
		
		zoomBox.registerContext(new ZoomBoxDefaultDeviceContext());
		
		zoomBox.lockSelected();
		zoomBox.createUserZoom(2, 4, 2, 4);

		return view;

	}
	
	
	/**
	 * Scripted drag in device pixels. It waits one second, drags a box from a quarter of the
	 * device size to three quarters in 100 steps of 5 ms, then zooms in after a further second.
	 */
	public class ZoomBoxExecutionDemo extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo(ZoomBoxPlugin zoomBox) {
			this.zoomBox = zoomBox;
		}

		public void run() {
			try {
				Thread.sleep(1000);
				zoomBox.lockSelected();
				
				
				int width = zoomBox.getWindow2D().getDevice2D().getDeviceWidth();
				int height = zoomBox.getWindow2D().getDevice2D().getDeviceHeight();

				int startX = width/4;
				int startY = height/4;
				
				// width/2 is integer division done before the double assignment. For an 800 by 600
				// device, the start is (200, 150), the steps are 4.0 and 3.0, and after 100 steps
				// the bound reaches (600, 450).
				double stepx = width/2;
				stepx = stepx/100d ;
				double stepy = height/2;
				stepy = stepy/100d;

				
				zoomBox.processZoomStart(new Point2D.Double(startX,startY));
			
				
				
				double currentx = startX;
				double currenty = startY;
				
				for(int i=0 ; i<100 ; i++){
					currentx += stepx;
					currenty += stepy;
					
					// Each bound is truncated back to whole pixels before it is wrapped in a
					// Point2D.Double.
					zoomBox.processZoomBound(new Point2D.Double((int)currentx,(int)currenty));
		
					// repaint only queues a paint request, so Swing allows it from this non-event
					// thread.
					zoomBox.getWindow2D().getView2D().repaint();
				
					Thread.sleep(5);
				}
				
		
				
				Thread.sleep(1000);
				
				zoomBox.processZoomIn();
				
		
			
			} catch (InterruptedException e) {
				// Restoring the interrupt flag lets the thread's owner see the interruption; the
				// rest of the script is skipped.
				Thread.currentThread().interrupt();
			}
		}
	}
	
	/**
	 * Scripted drag in window values. After one second it starts at (-3, 3) and moves the bound 10
	 * times, one second apart, to the right and down. It then zooms in and prints the window's
	 * bounds two seconds later.
	 */
	public class ZoomBoxExecutionDemo2 extends Thread {

		private ZoomBoxPlugin zoomBox;

		public ZoomBoxExecutionDemo2(ZoomBoxPlugin zoomBox) {
			this.zoomBox = zoomBox;
		}

		public void run() {
			try {
				Thread.sleep(1000);
				zoomBox.lockSelected();

				final double startx = -3;
				final double starty = 3;
				final double width  = 3;
				final double height = 2;
				
				// The user transaction type is set before processZoomStart and stays in place for
				// the whole drag.
				zoomBox.setTransactionType(ZoomBoxPlugin.TransactionType.UserTransaction);
				zoomBox.processZoomStart(new Point2D.Double(startx,starty));
			
				
				int nb = 10;
				// With nb 10 the steps are 0.3 and 0.2. idx runs from 0 to 9, so the first bound
				// equals the start and the last is about (-0.3, 1.2).
				double xStep = width/nb;
				double yStep = height/nb;
				
				for(double idx = 0 ; idx<nb ; idx++){
					System.out.println("step : "+idx);
					Point2D.Double current = new Point2D.Double(startx + (xStep * idx), starty - (yStep * idx));
					System.out.println("bound current : "+current);
					zoomBox.processZoomBound(current);
					zoomBox.getWindow2D().getView2D().repaint();
					
					Thread.sleep(1000);
				}
			
			
				Thread.sleep(2000);
				
				zoomBox.processZoomIn();
				
				Thread.sleep(2000);
				
				System.out.println("minx : "+zoomBox.getWindow2D().getMinX());
				System.out.println("maxx : "+zoomBox.getWindow2D().getMaxX());
				System.out.println("miny : "+zoomBox.getWindow2D().getMinY());
				System.out.println("maxy : "+zoomBox.getWindow2D().getMaxY());
				
		
			
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
	
	/**
	 * show is queued on the event thread, and the frame queues pack and setSize after it.
	 */
	public static void main(String[] args) throws Exception {

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// The demo object is created inside the runnable, so it is constructed on the event
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(new ZoomBoxYDemo());
			}
		});

		demoFrame.pack();
		// Because setSize comes after pack, it replaces the packed size with 1100 by 800 pixels.
		demoFrame.setSize(1100, 800);

	}

}
