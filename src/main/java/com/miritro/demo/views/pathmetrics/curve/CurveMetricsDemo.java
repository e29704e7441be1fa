/*
 * Builds an interactive demo plot: a yellow curve interpolated through twelve fixed sample points,
 * carrying three labelled glyph markers placed by value along it. createView2D does all the
 * assembly. It creates a View2D, registers one Window2D on it, and then attaches axis, outline,
 * legend, zoom and pan, stripe, grid, path-metrics and capture plugins to that window.
 * getPortofolio adds a rounded gradient background to a view built the same way, and main shows
 * the demo in its own frame. Each call builds a new view, so no state is shared between them.
 */
package com.miritro.demo.views.pathmetrics.curve;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetricsNature;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphDefaultFill;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.DefaultMarker;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.TicTacMarker;
import com.miritro.sw2d.core.glyphmetrics.painter.path.MetricsPathDefaultDraw;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plot.CurveMetricsPath;
import com.miritro.sw2d.core.plot.serie.InterpolateSerie2D;
import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.capture.CaptureDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.capture.CapturePlugin;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.pathmetrics.MetricsPathPlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePaint;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * The Class CurveMetricsDemo.
 */
@MiriTroDemo
public class CurveMetricsDemo extends Sw2dDemo {


	/** Demo Serial. */
	private static final long serialVersionUID = 156889765687899L;

	/**
	 * Gets the portofolio.
	 * 
	 * @return the portofolio
	 */
	@Portfolio(name="CurveMetricsDemo" , width = 800,height = 600)
	public static View2D getPortofolio(){
		// A new instance is enough here because createView2D reads no instance fields; only the
		// view it returns is kept.
		CurveMetricsDemo mainDemo = new CurveMetricsDemo();
		RoundViewFill roundViewFill = new RoundViewFill();
		// Each fraction pairs with the colour at the same index, so the fill goes from the dark
		// blue-grey at stop 0 to black at stop 1.
		roundViewFill.setShader(new Shader(new float[]{0f,1f}, new Color[]{
				new Color(32,39,55),
				Color.BLACK
		}));
		roundViewFill.setOutlineStroke(new BasicStroke(2.5f));

		View2D portfolio = mainDemo.createView2D();
		// createView2D sets no background painter, so only views obtained through this method get
		// the rounded gradient.
		portfolio.setBackgroundPainter(roundViewFill);
		return portfolio;
	}


	/**
	 * Creates the view2 d.
	 * 
	 * @return the view2 d
	 */
	public View2D createView2D() {
		View2D view2d = new View2D();
		// Space is reserved on the south, west and east sides; no placeholder is set for north.
		view2d.setPlaceHolderAxisSouth(80);
		view2d.setPlaceHolderAxisWest(120);
		view2d.setPlaceHolderAxisEast(120);

		// +---------------------------+---------------------------+
		// | Outline window + legend |
		// +---------------------------+---------------------------+


		Window2D window = new Window2D.Linear(-3000, 3000, -2000, 2000);
		// The window's first range, -3000 to 3000, is exactly the span of the x samples below. The
		// y sample -3000 at x = 2000 lies beyond the second range, -2000 to 2000.
		window.setName("outline window");
		view2d.registerWindow2D(window);
		// Every axis gets the same nested tick steps, 1000, 500 and 100, so each major value is
		// also a median and a minor value.
		AxisMilliMetrics axisMilliMetrics = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisWest);
		axisMilliMetrics.setMajor(1000);
		axisMilliMetrics.setMedian(500);
		axisMilliMetrics.setMinor(100);

		window.registerPlugin(axisMilliMetrics);

		AxisMilliMetrics axisEast = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisEast);
		axisEast.setMajor(1000);
		axisEast.setMedian(500);
		axisEast.setMinor(100);

		window.registerPlugin(axisEast);

		AxisMilliMetrics axisSouth = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		axisSouth.setMajor(1000);
		axisSouth.setMedian(500);
		axisSouth.setMinor(100);

		window.registerPlugin(axisSouth);

		AxisMilliMetrics axisNorth = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisNorth);
		axisNorth.setMajor(1000);
		axisNorth.setMedian(500);
		axisNorth.setMinor(100);
		axisNorth.getMetricsLayoutManager().unlockLabel();

		window.registerPlugin(new OutlinePlugin());


		Legend legend = new Legend("curve metrics demo");
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT,14));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.80f,LegendConstraints.LegendAlignment.Rigth));
		window.registerPlugin(new LegendPlugin(legend));


		//interactive plugin
		window.registerPlugin(new ZoomBoxPlugin());
		window.registerPlugin(new TranslatePlugin());
		window.registerPlugin(new ZoomWheelPlugin());
		window.registerPlugin(new ZoomObjectifPlugin());

		//background
		DynamicStripeManager horizontalStripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 1000);
		// The stripe manager and both grid managers take the same 0 and 1000 arguments, and 1000
		// is also the axis major step.
		StripePlugin stripePainter=new StripePlugin(horizontalStripeManager);
		StripePalette stripePalette=new StripePalette();
		// The palette holds two translucent paints, white and dark grey, each with alpha 40 out of
		// 255.
		stripePalette.addPaint(new StripePaint(new Color(255,255,255,40)));
		stripePalette.addPaint(new StripePaint(new Color(40,40,40,40)));
		horizontalStripeManager.setBandPalette(stripePalette);
		stripePainter.setAlpha(0.3f);
		window.registerPlugin(stripePainter);



		//grid manager
		DynamicGridManager gridManagerX = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0,1000);
		gridManagerX.setGridColor(new Color(255,255,255,60));

		window.registerPlugin(new GridPlugin(gridManagerX));

		DynamicGridManager gridManagerY = new DynamicGridManager(Grid.GridOrientation.Vertical, 0,1000);
		gridManagerY.setGridColor(new Color(255,255,255,60));

		window.registerPlugin(new GridPlugin(gridManagerY));
		
		
		Vector<Point2D.Double > plotPoints = new Vector<Point2D.Double>();
		double[] x = {-3000, -2500, -2000, -1500, -1000, -500, 500, 1000 ,1500, 2000 , 2500, 3000};
		double[] y = {1456, -897, 678, -967, 700, -1000, 800, -799, 1200, -3000, 1190 , -1790};

		// The loop is bounded by x.length, so y needs at least as many entries. A shorter y throws
		// ArrayIndexOutOfBoundsException, and extra y values are ignored. The 12 pairs go in order
		// from (-3000, 1456) to (3000, -1790).
		for (int i = 0; i < x.length; i++) {
			plotPoints.add(new Point2D.Double(x[i], y[i]));
		}

		Serie2D plotSerie = new Serie2D(plotPoints);
		// The same point Vector backs both the raw and the interpolated series; only the
		// interpolated one is passed to the metrics path below.
		InterpolateSerie2D interpolationSerie=new InterpolateSerie2D(plotPoints,50);
	
		GlyphDefaultFill glyphFill=new GlyphDefaultFill(Color.WHITE);
		GlyphFill glyphFill2=new GlyphFill(Color.WHITE,Color.RED);
		DefaultMarker defaultMarker=new DefaultMarker(Color.WHITE);
		TicTacMarker ticTacPainter=new TicTacMarker(TangoPalette.SCARLETRED3);
		MetricsPathDefaultDraw pathDrawer=new MetricsPathDefaultDraw(Color.WHITE);

		// The metrics path follows the interpolated series, not the raw points.
		CurveMetricsPath pathMetrics=new CurveMetricsPath(interpolationSerie);
		
		pathMetrics.setPathPainter( new MetricsPathDefaultDraw(Color.YELLOW));

		// Three glyphs are attached, at values 0, 560 and 1680, one for each StylePosition used
		// here (Default, Tangent, Radial). Each label is its value written as text.
		GlyphMetric glyphMetrics=new GlyphMetric();
		glyphMetrics.setValue(0);
		glyphMetrics.setStylePosition(StylePosition.Default);
		glyphMetrics.setMetricsNature(GlyphMetricsNature.Median);
		glyphMetrics.setMetricsLabel("0");
		glyphMetrics.setDivergence(20);
		// The same glyphFill2 and defaultMarker objects are passed to all three glyphs.
		glyphMetrics.setGlyphMetricFill(glyphFill2);
		glyphMetrics.setGlyphMetricMarkerPainter(defaultMarker);
		glyphMetrics.setFont(InputFonts.getFont(InputFonts.ELEMENT,14));

		pathMetrics.addMetrics(glyphMetrics);
		
		
		GlyphMetric glyphMetrics2=new GlyphMetric();
		glyphMetrics2.setValue(560);
		glyphMetrics2.setStylePosition(StylePosition.Tangent);
		glyphMetrics2.setMetricsNature(GlyphMetricsNature.Median);
		glyphMetrics2.setMetricsLabel("560");
		glyphMetrics2.setDivergence(20);
		glyphMetrics2.setGlyphMetricFill(glyphFill2);
		glyphMetrics2.setGlyphMetricMarkerPainter(defaultMarker);
		glyphMetrics2.setFont(InputFonts.getFont(InputFonts.ELEMENT,16));
		
		pathMetrics.addMetrics(glyphMetrics2);
		
		
		GlyphMetric glyphMetrics3=new GlyphMetric();
		glyphMetrics3.setValue(1680);
		glyphMetrics3.setStylePosition(StylePosition.Radial);
		glyphMetrics3.setMetricsNature(GlyphMetricsNature.Median);
		glyphMetrics3.setMetricsLabel("1680");
		// This glyph has divergence 10, half the 20 used by the other two, and the smallest font,
		// 12 against 14 and 16.
		glyphMetrics3.setDivergence(10);
		glyphMetrics3.setGlyphMetricFill(glyphFill2);
		glyphMetrics3.setGlyphMetricMarkerPainter(defaultMarker);
		glyphMetrics3.setFont(InputFonts.getFont(InputFonts.ELEMENT,12));
		
		pathMetrics.addMetrics(glyphMetrics3);

		
		
		
		// All three glyphs are added to pathMetrics before it is wrapped in the plugin and
		// registered.
		MetricsPathPlugin metricsPathPlugin=new MetricsPathPlugin(pathMetrics);
		window.registerPlugin(metricsPathPlugin);
		

		// The default device context is registered on the capture plugin before the plugin goes
		// onto the window.
		CapturePlugin capturePlugin=new CapturePlugin();
		capturePlugin.registerContext(new CaptureDefaultDeviceContext());
		window.registerPlugin(capturePlugin);

		return view2d;

	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the arguments
	 * @throws Exception
	 *             the exception
	 */
	public static void main(String[] args) throws Exception {
		// Both locals are final because the anonymous Runnable below captures them.
		final CurveMetricsDemo tldemo = new CurveMetricsDemo();
		final Sw2dDemoFrame tlframe = new Sw2dDemoFrame();
		// show is queued on the Swing event thread, and the frame queues pack and setSize after
		// it. setSize after pack replaces the packed size with 1024 x 700.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				tlframe.show(tldemo);
			}
		});

		tlframe.pack();
		tlframe.setSize(1024, 700);
	}


}
