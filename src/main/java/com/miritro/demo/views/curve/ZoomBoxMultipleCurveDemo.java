/*
 * Plots three interpolated curves with value labels attached to them, then plays a scripted zoom
 * sequence over the chart. createView2D builds the CurveView with the curves, four GlyphMetric
 * labels, stripes, grids, a customized ZoomBoxPlugin and a wheel zoom. It then starts a background
 * thread that drives that same zoom box through six zoom-in/zoom-out rounds. getPortofolio adds a
 * rounded shaded background for an 800 by 600 image, and main shows the demo in a Sw2dDemoFrame.
 * The zoombox local is shared between the view and the thread, which is why it is final.
 */
package com.miritro.demo.views.curve;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetricsNature;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.RoundMarker;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plot.serie.InterpolateSerie2D;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.plugin.curve.Curve;
import com.miritro.sw2d.core.plugin.curve.CurveToolkit;
import com.miritro.sw2d.core.plugin.curve.CurveView;
import com.miritro.sw2d.core.plugin.curve.painter.draw.CurveDraw;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDonutWidget;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomBoxMultipleCurveDemo extends Sw2dDemo {

	/**
	 * Named after the class, so its portfolio image does not replace MultipleCurveLabelDemo's.
	 */
	@Portfolio(name="ZoomBoxMultipleCurveDemo",width=800,height=600)
	public static View2D getPortofolio(){
		// getPortofolio calls createView2D, so rendering the portfolio image also starts the zoom
		// thread.
		ZoomBoxMultipleCurveDemo demo = new ZoomBoxMultipleCurveDemo();
		RoundViewFill fill = new RoundViewFill();
		Shader shader = new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK});
		fill.setShader(shader);
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D v = demo.createView2D();
		v.setBackgroundPainter(fill);
		return v;
	}
	
	
	public View2D createView2D(){
		
		// The bounds 0 to 10 and 0 to 18 cover all three data sets: x never leaves 0 to 10, and
		// the highest y is 15.
		CurveView curveView = CurveToolkit.createCompatibleView(0,10, 0, 18);
		
		// There are three parallel pairs of eleven points each. xx2 and xx3 each move one sample
		// off the integer grid (5.2 and 1.4), and every x array stays strictly ascending.
		double[] xx1 = {0,1,2,3,4,5,6,7,8,9,10};
		double[] yy1 = {6,1.8,15,1.9,3.4,6.1,4.2,8.5,9.9,12,8};
		double[] xx2 = {0,1,2,3,4,5.2,6,7,8,9,10};
		double[] yy2 = {3,1,5,4,4.8,7.3,2,3,7,10,6};
		double[] xx3 = {0,1.4,2,3,4,5,6,7,8,9,10};
		double[] yy3 = {0.4,7.5,5,1,2.8,5,7,9,2,4,1};
		
		
		// All three series get the same 0.1 argument, so they differ only in their data.
		InterpolateSerie2D serie1 = SerieToolkit.createInterpolateSerieFromArray(xx1, yy1, 0.1);
		InterpolateSerie2D serie2 = SerieToolkit.createInterpolateSerieFromArray(xx2, yy2, 0.1);
		InterpolateSerie2D serie3 = SerieToolkit.createInterpolateSerieFromArray(xx3, yy3, 0.1);
		
		
		// Each curve's PETAL color is reused for its label fill and marker below, so a label
		// matches the curve it sits on.
		Curve curve1 = CurveToolkit.createCurve(serie1, PetalPalette.PETAL1_HC, new CurveDraw());
		Curve curve2 = CurveToolkit.createCurve(serie2, PetalPalette.PETAL2_HC, new CurveDraw());
		Curve curve3 = CurveToolkit.createCurve(serie3, PetalPalette.PETAL3_HC, new CurveDraw());
		
		
		curveView.addCurve(curve1);
		curveView.addCurve(curve2);
		curveView.addCurve(curve3);
		
		
		Legend legend = curveView.getLegend();
		// One legend text covers the whole view, not each curve.
		legend.setLegend("Curve Label");
		legend.setLegendFill(new LegendFill1(PetalPalette.PETAL2_HC, PetalPalette.PETAL4_HC));
		
		
		GlyphMetric glyphMetric1 = new GlyphMetric();
		// The label text is a separate string from the value, so changing 2.5 means changing "2.5"
		// too. The same holds for the other three labels.
		glyphMetric1.setValue(2.5);
		glyphMetric1.setStylePosition(StylePosition.Tangent);
		glyphMetric1.setMetricsLabel("2.5");
		
		glyphMetric1.setDivergence(10);
		glyphMetric1.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL1_HC));
		glyphMetric1.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL1_HC,Color.white));
		glyphMetric1.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve1.addMetricsLabel(glyphMetric1);
		
		GlyphMetric glyphMetric2 = new GlyphMetric();
		glyphMetric2.setValue(1.5);
		glyphMetric2.setStylePosition(StylePosition.Tangent);
		glyphMetric2.setMetricsLabel("1.5");
		glyphMetric2.setDivergence(10);
		glyphMetric2.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL2_HC));
		glyphMetric2.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL2_HC,Color.white));
		glyphMetric2.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve2.addMetricsLabel(glyphMetric2);
		
		GlyphMetric glyphMetric3 = new GlyphMetric();
		glyphMetric3.setValue(5.6);
		glyphMetric3.setStylePosition(StylePosition.Tangent);
		glyphMetric3.setMetricsLabel("5.6");
		glyphMetric3.setDivergence(10);
		glyphMetric3.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL3_HC));
		glyphMetric3.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL3_HC,Color.white));
		glyphMetric3.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve3.addMetricsLabel(glyphMetric3);
		
		
		// This is a second label on curve2 and the only one that sets a GlyphMetricsNature
		// (Median). The other three keep the GlyphMetric default.
		GlyphMetric glyphMetric4 = new GlyphMetric();
		glyphMetric4.setValue(8.2);
		glyphMetric4.setStylePosition(StylePosition.Tangent);
		glyphMetric4.setMetricsNature(GlyphMetricsNature.Median);
		glyphMetric4.setMetricsLabel("8.2");
		glyphMetric4.setDivergence(10);
		glyphMetric4.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL2_HC));
		glyphMetric4.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL2_HC,Color.white));
		glyphMetric4.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve2.addMetricsLabel(glyphMetric4);
		
		
		// LEMONPEEL is also the zoom box outline color below, so the selection matches the window
		// theme.
		curveView.getWindow2D().setThemeColor(RosePalette.LEMONPEEL);
		
		DynamicStripeManager manager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin bPlugin = new StripePlugin(manager);
		StripePalette palette = new StripePalette();
		palette.addPaint(new Color(255,255,255,40));
		palette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		manager.setBandPalette(palette);
		// The plugin alpha 0.3f applies on top of the palette alphas of 40 and 20, so the stripes
		// end up fainter than either paint alone.
		bPlugin.setAlpha(0.3f);
		curveView.registerPlugin(bPlugin);

		DynamicGridManager gridManager1 = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// The grid color is RGB(59,89,152) at alpha 100, the same RGB the other two demos use as
		// their theme color.
		gridManager1.setGridColor(new Color(59,89,152,100));
		GridPlugin gPlugin1 = new GridPlugin(gridManager1);
		curveView.registerPlugin(gPlugin1);

		DynamicGridManager gridManager2 = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		gridManager2.setGridColor(new Color(59,89,152,100));
		GridPlugin gPlugin2 = new GridPlugin(gridManager2);
		curveView.registerPlugin(gPlugin2);

		// Declared final so the anonymous Thread below can call createUserZoom on it.
		final ZoomBoxPlugin zoombox = new ZoomBoxPlugin();
		
		zoombox.setZoomBoxDrawColor(RosePalette.LEMONPEEL);
		zoombox.setZoomBoxFillColor(RosePalette.INDIGO);
		
		// The device context and donut widget are registered on the zoom box before the zoom box
		// is registered on the view.
		zoombox.registerContext(new ZoomBoxDefaultDeviceContext());
		zoombox.registerWidget(new ZoomBoxDonutWidget());
		curveView.registerPlugin(zoombox);

		curveView.registerPlugin(new ZoomWheelPlugin());
		
		// animated sequence of zoom in / zoom out on chosen regions
		new Thread(){
			// Each of the six rounds waits 600 ms, zooms in, holds for 800 ms, then zooms out, for
			// 6 × 1400 = 8400 ms of sleeping in total. This runs on its own thread, not the Swing
			// event thread. Timing starts when createView2D runs, not when the view is displayed.
			@Override
			public void run() {
				try{
				Thread.sleep(600);
				// Across all six regions, the first two numbers fall within 0 to 10 and the last
				// two within 0 to 18, the same bounds the view was created with.
				ZoomBoxPlugin.UserZoom z1 = zoombox.createUserZoom(3, 6, 3, 12);
				z1.zoomIn();
				Thread.sleep(800);
				z1.zoomOut();
				
				Thread.sleep(600);
				ZoomBoxPlugin.UserZoom z2 = zoombox.createUserZoom(1.6, 3.4, 13, 15);
				z2.zoomIn();
				Thread.sleep(800);
				z2.zoomOut();
				
				Thread.sleep(600);
				ZoomBoxPlugin.UserZoom z3 = zoombox.createUserZoom(6, 9.8, 3, 8);
				z3.zoomIn();
				Thread.sleep(800);
				z3.zoomOut();
				
				Thread.sleep(600);
				ZoomBoxPlugin.UserZoom z4 = zoombox.createUserZoom(3.56, 4, 3, 6);
				z4.zoomIn();
				Thread.sleep(800);
				z4.zoomOut();
				
				Thread.sleep(600);
				// The first pair spans the full 0 to 10, so only the second pair narrows the
				// region here.
				ZoomBoxPlugin.UserZoom z5 = zoombox.createUserZoom(0, 10, 5, 8);
				z5.zoomIn();
				Thread.sleep(800);
				z5.zoomOut();
				
				Thread.sleep(600);
				// The narrowest first pair (2.8 to 3.2, width 0.4) is matched with the widest
				// second pair (0 to 15).
				ZoomBoxPlugin.UserZoom z6 = zoombox.createUserZoom(2.8, 3.2, 0, 15);
				z6.zoomIn();
				Thread.sleep(800);
				z6.zoomOut();
				}catch(Exception e){
					// Any exception, including InterruptedException from sleep, prints its trace
					// and skips all remaining rounds. If it comes after a zoomIn, that round's
					// zoomOut is never called.
					e.printStackTrace();
					
				}		
			}
		
		}.start();
		
		// Returns at once while the zoom thread keeps running in the background.
		return curveView;
	}
	
	public static void main(String[] args) throws Exception{
		final ZoomBoxMultipleCurveDemo demo = new ZoomBoxMultipleCurveDemo();
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		// The show call is queued on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(demo);
			}
		});
		// setSize follows pack on the main thread, so the frame's size is set to 1024 by 700 after
		// packing.
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}
	
}
