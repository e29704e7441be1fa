/*
 * Assembles a curve view over x 0 to 10 and y 0 to 18 with three interpolated series. Each series
 * is drawn as a curve and is tracked by both a peak tracker and a serie tracker, whose listener
 * logs events to standard output. Metric labels, a legend, zoom and translate plugins, a night
 * gradient, translucent stripes and two grids are layered on the same view. A message plugin holds
 * seven messages, and a background thread locks the selection and slides to message 6 after two
 * seconds. getPortofolio wraps the view in a round shaded background, and main shows the demo in a
 * frame.
 */
package com.miritro.demo.views.message;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetricsNature;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.RoundMarker;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.Spectral;
import com.miritro.sw2d.core.plot.serie.InterpolateSerie2D;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.plugin.curve.Curve;
import com.miritro.sw2d.core.plugin.curve.CurveToolkit;
import com.miritro.sw2d.core.plugin.curve.CurveView;
import com.miritro.sw2d.core.plugin.curve.painter.draw.CurveDraw;
import com.miritro.sw2d.core.plugin.gradient.GradientPlugin;
import com.miritro.sw2d.core.plugin.gradient.Night;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.message.Message;
import com.miritro.sw2d.core.plugin.message.MessageDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.message.MessagePlugin;
import com.miritro.sw2d.core.plugin.message.MessageSelecterWidget;
import com.miritro.sw2d.core.plugin.plottools.peaktracker.PeakTrackerDeviceContext;
import com.miritro.sw2d.core.plugin.plottools.peaktracker.PeakTrackerPlugin;
import com.miritro.sw2d.core.plugin.plottools.serietracker.SerieTrackerDeviceContext;
import com.miritro.sw2d.core.plugin.plottools.serietracker.SerieTrackerEvent;
import com.miritro.sw2d.core.plugin.plottools.serietracker.SerieTrackerListener;
import com.miritro.sw2d.core.plugin.plottools.serietracker.SerieTrackerPlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslateDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifX;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifY;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class Message1Demo extends Sw2dDemo {


	/**
	 * Builds the same view as createView2D and gives it a round background shaded from RGB
	 * 32,39,55 at stop 0 to black at stop 1, outlined with a 2.5-wide stroke.
	 */
	@Portfolio(name="PeakTrackerDemo",width=800,height=600)
	public static View2D getPortofolio(){
		
		Message1Demo demo = new Message1Demo();
		RoundViewFill fill = new RoundViewFill();
		fill.setShader(
				new Shader(new float[]{0,1}, new Color[]{new Color(32,39,55), Color.BLACK}));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}

	/**
	 * Creates the view and then the series, followed by the plugins and curves that share those
	 * series; everything is registered before the view is returned.
	 */
	public View2D createView2D() {

		// The ranges fit the data below: every x array runs from 0 to 10, and the highest y value,
		// 15 in the first array, stays under the upper bound of 18.
		CurveView view = CurveToolkit .createCompatibleView(0, 10, 0, 18);
		// user datas
		double[] xValues1 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		// Each series pairs 11 x values with 11 y values by index; the second and third arrays
		// each move one x value off the integer grid, to 5.2 and 1.4.
		double[] yValues1 = { 6, 1.8, 15, 1.9, 3.4, 6.1, 4.2, 8.5, 9.9, 12, 8};

		double[] xValues2 = { 0, 1, 2, 3, 4, 5.2, 6, 7, 8, 9, 10 };
		double[] yValues2 = { 3, 1, 5, 4, 4.8, 7.3, 2, 3, 7, 10,6 };

		double[] xValues3 = { 0, 1.4, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		double[] yValues3 = { 0.4, 7.5, 5, 1, 2.8, 5, 7, 9, 2, 4, 1 };

		// interpolate serie declaration
		InterpolateSerie2D serie = SerieToolkit.createInterpolateSerieFromArray(xValues1, yValues1, 0.1);
		// All three series are built with the same third argument of 0.1. The same three instances
		// are shared below by the peak tracker, the serie tracker and the curves.
		InterpolateSerie2D serie1 = SerieToolkit.createInterpolateSerieFromArray(xValues2, yValues2, 0.1);
		InterpolateSerie2D serie2 = SerieToolkit.createInterpolateSerieFromArray(xValues3, yValues3, 0.1);

		// peak tracker

		PeakTrackerPlugin plugin = new PeakTrackerPlugin();
		// The device context is registered before the series, and the plugin is added to the view
		// only after all three series are in place.
		plugin.registerContext(new PeakTrackerDeviceContext());
		plugin.registerSerie(serie);
		plugin.registerSerie(serie1);
		plugin.registerSerie(serie2);
		view. registerPlugin(plugin);

		// Declared final so the anonymous listener below can read the current track points from
		// it.
		final SerieTrackerPlugin curveTrackerPlugin = new SerieTrackerPlugin();
		curveTrackerPlugin.registerSerie(serie);
		curveTrackerPlugin.registerSerie(serie1);
		curveTrackerPlugin.registerSerie(serie2);
		curveTrackerPlugin.addSerieTrackerListener(new SerieTrackerListener() {
			
			@Override
			public void serieTracked(SerieTrackerEvent event) {
				
				System.out.println("serieTracked ::"+event.getSerie().getName());
				
			}
			@Override
			public void serieRegistered(SerieTrackerEvent event) {
				System.out.println("serieRegistered ::"+event.getSerie().getName());
			}

			// Besides the serie name, this callback prints the plugin's current track position in
			// both device and user coordinates, as read at the moment of the event.
			@Override
			public void currentTrack(SerieTrackerEvent event) {
				System.out.println("serieTracked ::"+event.getSerie().getName());
				Point2D currentTrackDevice = curveTrackerPlugin.getCurrentTrackDevice();
				Point2D currentTrackUser = curveTrackerPlugin.getCurrentTrackUser();
				System.out.println("serieTracked device::"+currentTrackDevice);
				System.out.println("serieTracked user::"+currentTrackUser);
				
			}
		});
		curveTrackerPlugin.registerContext(new SerieTrackerDeviceContext());
		view. registerPlugin(curveTrackerPlugin);

		// curves
		Curve curve = CurveToolkit.createCurve(serie, PetalPalette.PETAL1_HC,
				new CurveDraw());
		// Each curve gets its own palette color, PETAL1_HC to PETAL3_HC in series order. The
		// metric labels below reuse these colors, so each label matches the curve it is added to.
		Curve curve1 = CurveToolkit.createCurve(serie1, PetalPalette.PETAL2_HC,
				new CurveDraw());
		Curve curve2 = CurveToolkit.createCurve(serie2, PetalPalette.PETAL3_HC,
				new CurveDraw());

		// register curve
		view.addCurve(curve);
		view.addCurve(curve1);
		view.addCurve(curve2);

		view.getLegend().setLegend("Curve Label");
		view.getLegend().setLegendFill(
				new LegendFill1(PetalPalette.PETAL2_HC, PetalPalette.PETAL4_HC));
		// Each metric is fully configured before it is added to its curve. This one has value 2.5,
		// tangent placement and divergence 10, a white-and-curve-color fill and marker, and a size
		// 14 font.
		GlyphMetric metric = new GlyphMetric();
		metric.setValue(2.5);
		metric.setStylePosition(StylePosition.Tangent);
		metric.setMetricsLabel("2.5");
		metric.setDivergence(10);
		metric.setGlyphMetricFill(new GlyphFill(Color.WHITE,
				PetalPalette.PETAL1_HC));
		metric.setGlyphMetricMarkerPainter(new RoundMarker(
				PetalPalette.PETAL1_HC, Color.white));
		metric.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve.addMetricsLabel(metric);

		GlyphMetric metric1 = new GlyphMetric();
		metric1.setValue(1.5);
		metric1.setStylePosition(StylePosition.Tangent);
		metric1.setMetricsLabel("1.5");
		metric1.setDivergence(10);
		metric1.setGlyphMetricFill(new GlyphFill(Color.WHITE,
				PetalPalette.PETAL2_HC));
		metric1.setGlyphMetricMarkerPainter(new RoundMarker(
				PetalPalette.PETAL2_HC, Color.white));
		metric1.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve1.addMetricsLabel(metric1);

		GlyphMetric metric2 = new GlyphMetric();
		metric2.setValue(5.6);
		metric2.setStylePosition(StylePosition.Tangent);
		metric2.setMetricsLabel("5.6");
		metric2.setDivergence(10);
		metric2.setGlyphMetricFill(new GlyphFill(Color.WHITE,
				PetalPalette.PETAL3_HC));
		metric2.setGlyphMetricMarkerPainter(new RoundMarker(
				PetalPalette.PETAL3_HC, Color.white));
		metric2.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve2.addMetricsLabel(metric2);

		// A second label for curve1; unlike the other three, it also sets the Median nature, and
		// it uses PETAL2_HC to match curve1.
		GlyphMetric metric3 = new GlyphMetric();
		metric3.setValue(8.2);
		metric3.setStylePosition(StylePosition.Tangent);
		metric3.setMetricsNature(GlyphMetricsNature.Median);
		metric3.setMetricsLabel("8.2");
		metric3.setDivergence(10);
		metric3.setGlyphMetricFill(new GlyphFill(Color.WHITE,
				PetalPalette.PETAL2_HC));
		metric3.setGlyphMetricMarkerPainter(new RoundMarker(
				PetalPalette.PETAL2_HC, Color.white));
		metric3.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve1.addMetricsLabel(metric3);

		// Zoom box creation
		ZoomBoxPlugin zoomBoxPlugin = new ZoomBoxPlugin();
		// Zoom box, translate, wheel zoom and objectif zoom all attach to the same view; the
		// objectif plugin gets one X widget and one Y widget.
		zoomBoxPlugin.registerContext(new ZoomBoxDefaultDeviceContext());
		view.registerPlugin(zoomBoxPlugin);

		// Translate creation
		TranslatePlugin translatePlugin = new TranslatePlugin();
		translatePlugin.registerContext(new TranslateDefaultDeviceContext());
		view.registerPlugin(translatePlugin);

		view.registerPlugin(new ZoomWheelPlugin());

		// Zoom Objectif plugin
		ZoomObjectifPlugin zoomObjectifPlugin = new ZoomObjectifPlugin();
		zoomObjectifPlugin.registerContext(new ObjectifDefaultDeviceContext());
		zoomObjectifPlugin.registerWidget(new ObjectifX());
		zoomObjectifPlugin.registerWidget(new ObjectifY());
		view.registerPlugin(zoomObjectifPlugin);

		// background device

		GradientPlugin gradientPlugin = new Night();
		// An alpha of 1.0 makes the night gradient fully opaque.
		gradientPlugin.setAlpha(1.0f);
		view.registerPlugin(gradientPlugin);

		// message area

		MessagePlugin messagePlugin = new MessagePlugin();
		// The plugin is added to the view before its widget and context are registered, and the
		// seven messages are registered after that.
		view.registerPlugin(messagePlugin);
		messagePlugin.registerWidget(new MessageSelecterWidget());
		messagePlugin.registerContext(new MessageDefaultDeviceContext());

		
		
		Message message = new Message("titre 1", "message 1");
		
		// Only this message gets custom styling: a green foreground, a cyan title and scroller,
		// and a size 12 font. message3 below only changes its dimension, to 400 by 200.
		Message message1 = new Message("Demo 2", "message demo 2");
		message1.setMessageForeground(Spectral.SPECTRAL_GREEN);
		message1.setMessageTitleColor(Color.CYAN);
		message1.setMessageFont(InputFonts.getNeuropol(12));
		message1.setScrollerColor(Color.CYAN);
		
		Message message2 = new Message("titre 3", "message 3");
		Message message3 = new Message("titre 4", "message 4");
		message3.setMessageDimension(400, 200);
		Message message4 = new Message("titre 5", "message 5");
		Message message5 = new Message("titre 6", "message 6");
		

		Message message6 = new Message("titre 7", "message 7");

		
		// Messages are registered in creation order, from message through message6.
		messagePlugin.registerMessage(message);
		messagePlugin.registerMessage(message1);
		messagePlugin.registerMessage(message2);
		messagePlugin.registerMessage(message3);
		messagePlugin.registerMessage(message4);
		messagePlugin.registerMessage(message5);
		messagePlugin.registerMessage(message6);

		
		// Runs apart from the calling thread: after sleeping 2000 ms it locks the selection and
		// then slides to message 6. An interrupt during the sleep skips both calls silently, and
		// each call to createView2D starts one such thread.
		new Thread(){
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
					
					messagePlugin.lockSelected();
					messagePlugin.slideToMessage(6);
				}catch (InterruptedException e) {}
			};
		}.start();
		
		// Stripes are horizontal, with arguments 0 and 2.5. The palette holds two colors at alpha
		// 40 out of 255, one white and one dark grey, and the plugin's own alpha is set to 0.3.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette palette = new StripePalette();
		palette.addPaint(new Color(255,255,255,40));
		palette.addPaint(new Color(40,40,40,40));
		stripeManager.setBandPalette(palette);
		stripePlugin.setAlpha(0.3f);
		view.registerPlugin(stripePlugin);
		
		
		
		// grid horizontal
		DynamicGridManager horizontalGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,2.5);
		// A color alpha of 100 out of 255 keeps the grid lines partly transparent; the vertical
		// grid below uses the same color and the same 0 and 2.5 arguments.
		horizontalGridManager.setGridColor(new Color(59,89,152,100));
		view.registerPlugin(new GridPlugin(horizontalGridManager));

		DynamicGridManager verticalGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical,0,2.5);
		verticalGridManager.setGridColor(new Color(59,89,152,100));
		view.registerPlugin(new GridPlugin(verticalGridManager));

		return view;
	}

	/**
	 * Queues show on the Swing event thread, while pack and setSize run afterwards on the calling
	 * thread.
	 */
	public static void main(String[] args) throws Exception {
		final Message1Demo demo = new Message1Demo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}
}
