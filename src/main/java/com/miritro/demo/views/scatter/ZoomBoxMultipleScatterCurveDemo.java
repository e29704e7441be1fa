/*
 * Builds a scatter view of three interpolated series, each with its own colour, fill and marker
 * shape, layered over translucent stripes and two grids, then adds box and wheel zooming. A
 * background thread replays a fixed script of six box zooms against the same zoom plugin the view
 * uses, each zooming in, holding, then zooming out. main queues the demo's display on the Swing
 * event thread and sizes the frame from the main thread.
 */
package com.miritro.demo.views.scatter;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plot.serie.InterpolateSerie2D;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.scatter.ScatterCurve;
import com.miritro.sw2d.core.plugin.scatter.ScatterCurveToolkit;
import com.miritro.sw2d.core.plugin.scatter.ScatterView;
import com.miritro.sw2d.core.plugin.scatter.morphe.EllipseMorphe;
import com.miritro.sw2d.core.plugin.scatter.morphe.QInverseMorphe;
import com.miritro.sw2d.core.plugin.scatter.morphe.QStarMorphe;
import com.miritro.sw2d.core.plugin.scatter.painter.fill.ScatterDefaultFill;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDonutWidget;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomBoxMultipleScatterCurveDemo extends Sw2dDemo {

	@Override
	public View2D createView2D() {
		// The bounds 0, 10, 0, 18 cover every point below: x runs from 0.0 to 10.0 and y stays
		// between 0.4 and 15.0.
		final ScatterView view = ScatterCurveToolkit.createCompatibleView(0, 10, 0, 18);
		// Each series takes an x array and a y array of eleven values each, with the same trailing
		// 0.3 for all three; x is not evenly spaced everywhere, as 5.2 in serie2 and 1.4 in serie3
		// show.
		final InterpolateSerie2D serie1 = SerieToolkit.createInterpolateSerieFromArray(new double[] { 0.0,1.0,2.0,3.0,4.0,5.0,6.0,7.0,8.0,9.0,10.0 }, new double[] { 6, 1.8, 15.0, 1.9, 3.4, 6.1, 4.2, 8.5, 9.9, 12.0,8.0 }, 0.3);
		final InterpolateSerie2D serie2 = SerieToolkit.createInterpolateSerieFromArray(new double[] { 0.0,1.0,2.0,3.0,4.0,5.2,6.0,7.0,8.0,9.0,10.0 }, new double[] { 3.0, 1.0, 5.0, 4.0, 4.8,  7.3,  2.0, 3.0, 7.0, 10.0,6.0 }, 0.3);
		final InterpolateSerie2D serie3 = SerieToolkit.createInterpolateSerieFromArray(new double[] { 0.0,1.4,2.0,3.0,4.0,5.0,6.0,7.0,8.0,9.0,10.0 }, new double[] { 0.4, 7.5,  5.0, 1.0, 2.8,  5.0,  7.0, 9.0, 2.0, 4.0,1.0 }, 0.3);

		final ScatterCurve curve1 = new ScatterCurve(serie1);
		curve1.setThemeColor(RosePalette.AEGEANBLUE);
		curve1.setScatterFill(new ScatterDefaultFill());
		curve1.setScatterMorphe(new QInverseMorphe(5,3));

		final ScatterCurve curve2 = new ScatterCurve(serie2);
		curve2.setThemeColor(RosePalette.CORALRED);
		curve2.setScatterFill(new ScatterDefaultFill());
		curve2.setScatterMorphe(new QStarMorphe(3,6,5));
		
		final ScatterCurve curve3 = new ScatterCurve(serie3);
		curve3.setThemeColor(RosePalette.LEMONPEEL);
		curve3.setScatterFill(new ScatterDefaultFill());
		curve3.setScatterMorphe(new EllipseMorphe(8,8));
		
		// All three curves share one view and so one set of axes; each differs only by colour and
		// morphe.
		view.addScatterCurve(curve1);
		view.addScatterCurve(curve2);
		view.addScatterCurve(curve3);
		
		// The same 0 and 2.5 pair is given to both grid managers below.
		final DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin strip = new StripePlugin(stripeManager);
		StripePalette stripePalette = new StripePalette();
		stripePalette.addPaint(new Color(255,255,255,40));
		stripePalette.addPaint(new Color(40,40,40,40));
		stripeManager.setBandPalette(stripePalette);
		// The stripe paints already carry alpha 40 of 255, and this 0.3 is set on the plugin on
		// top of that.
		strip.setAlpha(0.3f);
		view.registerPlugin(strip);
		
		final DynamicGridManager gridManagerP1 = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		gridManagerP1.setGridColor(new Color(255,255,255,60));
		GridPlugin grid1 = new GridPlugin(gridManagerP1);
		view.registerPlugin(grid1);
		
		final DynamicGridManager gridManagerP2 = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		gridManagerP2.setGridColor(new Color(255,255,255,60));
		GridPlugin grid2 = new GridPlugin(gridManagerP2);
		view.registerPlugin(grid2);
		
		final ZoomBoxPlugin zoomPlugin = new ZoomBoxPlugin();
		zoomPlugin.setZoomBoxDrawColor(RosePalette.LEMONPEEL);
		zoomPlugin.setZoomBoxFillColor(RosePalette.LAPISBLUE);
		// The device context and donut widget are registered before the plugin joins the view.
		zoomPlugin.registerContext(new ZoomBoxDefaultDeviceContext());
		zoomPlugin.registerWidget(new ZoomBoxDonutWidget());
		view.registerPlugin(zoomPlugin);
		
		view.registerPlugin(new ZoomWheelPlugin());
		
		view.getWindow().setThemeColor(RosePalette.LEMONPEEL);
		
		// The script runs on its own thread so its sleeps do not block the caller; each step is
		// 600 ms of rest then 800 ms zoomed in, so six steps take 6 × 1400 = 8400 ms. Any
		// exception, interruption included, skips all later steps and only prints its stack trace.
		new Thread(){
			public void run() {
				try {
					
					Thread.sleep(600);
					
					// The zoom object is kept so that the same zoomOut call can undo this exact
					// zoomIn.
					ZoomBoxPlugin.UserZoom userZoom1 = zoomPlugin.createUserZoom(3, 6, 3, 12);
					userZoom1.zoomIn();
					
					Thread.sleep(800);
					userZoom1.zoomOut();
					
					Thread.sleep(600);
					ZoomBoxPlugin.UserZoom userZoom2 = zoomPlugin.createUserZoom(1.6, 3.4, 13, 15);
					userZoom2.zoomIn();
					
					Thread.sleep(800);
					userZoom2.zoomOut();
					
					
					Thread.sleep(600);
					ZoomBoxPlugin.UserZoom userZoom3 = zoomPlugin.createUserZoom(6, 9.8, 3, 8);
					userZoom3.zoomIn();
					
					Thread.sleep(800);
					userZoom3.zoomOut();
					
					
					Thread.sleep(600);
					ZoomBoxPlugin.UserZoom userZoom4 = zoomPlugin.createUserZoom(3.56, 4, 3, 6);
					userZoom4.zoomIn();
					
					Thread.sleep(800);
					userZoom4.zoomOut();
					
					
					
					Thread.sleep(600);
					// Its first pair, 0 to 10, spans the view's full first range, so only the
					// second pair narrows.
					ZoomBoxPlugin.UserZoom userZoom5 = zoomPlugin.createUserZoom(0, 10, 5, 8);
					userZoom5.zoomIn();
					
					Thread.sleep(800);
					userZoom5.zoomOut();
					
					
					Thread.sleep(600);
					// Its first pair is only 0.4 wide, from 2.8 to 3.2, against a second pair 15
					// wide.
					ZoomBoxPlugin.UserZoom userZoom6 = zoomPlugin.createUserZoom(2.8, 3.2, 0, 15);
					userZoom6.zoomIn();
					
					Thread.sleep(800);
					userZoom6.zoomOut();
					

				} catch (Exception e) {
					
					e.printStackTrace();
				}
			};
		}.start();
		
		
		
		return view;
	}

	/**
	 * main entry
	 * 
	 * @param args
	 */
	public static void main(String[] args) throws Exception {

		// The frame is created on the main thread, while show runs later on the event thread.
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				demoFrame.show(new ZoomBoxMultipleScatterCurveDemo());
			}
		});

		// setSize comes last so the 1100 × 600 size
		// replaces the packed size.
		demoFrame.pack();
		demoFrame.setSize(1100, 600);
	}
}
