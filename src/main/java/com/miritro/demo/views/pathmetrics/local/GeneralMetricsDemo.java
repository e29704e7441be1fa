/*
 * Builds an interactive demo plot in which a white open circular arc, radius 600 and swept through
 * 260 degrees, carries nine labelled glyph markers at values 0 to 200. createView2D creates a
 * View2D and registers one Window2D on it. It then attaches axis, outline, legend, zoom and pan,
 * stripe, grid and path-metrics plugins to that window. The metrics path is configured in a set
 * order: value range and glyphs first, arc geometry appended last, then the path is wrapped in its
 * plugin. getPortofolio puts a view built this way on a rounded gradient background, and main
 * shows the demo in its own frame.
 */
package com.miritro.demo.views.pathmetrics.local;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.GeneralMetricsPath;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetricsNature;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.TicTacMarker;
import com.miritro.sw2d.core.glyphmetrics.painter.path.MetricsPathDefaultDraw;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.PetalPalette;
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
import java.awt.geom.Arc2D;

import javax.swing.SwingUtilities;

/**
 * The Class GeneralMetricsDemo.
 */
@MiriTroDemo
public class GeneralMetricsDemo extends Sw2dDemo {


	/** Demo Serial. */
	private static final long serialVersionUID = 156889765687899L;

	/**
	 * Gets the portofolio.
	 * 
	 * @return the portofolio
	 */
	@Portfolio(name="GeneralMetricsDemo" , width = 800,height = 600)
	public static View2D getPortofolio(){
		// A new instance is enough because createView2D reads no instance fields; only the
		// returned view is used.
		GeneralMetricsDemo mainDemo = new GeneralMetricsDemo();
		RoundViewFill roundViewFill = new RoundViewFill();
		// Fractions 0 and 1 pair by index with the two colours, so the fill goes from dark
		// blue-grey to black.
		roundViewFill.setShader(new Shader(new float[]{0f,1f}, new Color[]{
				new Color(32,39,55),
				Color.BLACK
		}));
		roundViewFill.setOutlineStroke(new BasicStroke(2.5f));

		View2D portfolio = mainDemo.createView2D();
		// createView2D sets no background painter itself, so only views obtained here get the
		// rounded gradient.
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
		// Placeholders are reserved on the south, west and east sides only.
		view2d.setPlaceHolderAxisSouth(80);
		view2d.setPlaceHolderAxisWest(120);
		view2d.setPlaceHolderAxisEast(120);

		// The window ranges, -1500 to 500 and -1200 to 400, enclose the arc's bounding box
		// appended below, which spans -1000 to 200 on both axes.
		Window2D window = new Window2D.Linear(-1500, 500, -1200, 400);
		window.setName("outline window");
		view2d.registerWindow2D(window);
		// With a major step of 1000, only -1000 and 0 are multiples of it inside either window
		// range, so few major ticks fit this small window.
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


		Legend legend = new Legend("general metrics demo");
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT,14));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.80f,LegendConstraints.LegendAlignment.Rigth));
		window.registerPlugin(new LegendPlugin(legend));


		//interactive plugin
		window.registerPlugin(new ZoomBoxPlugin());
		window.registerPlugin(new TranslatePlugin());
		window.registerPlugin(new ZoomWheelPlugin());
		window.registerPlugin(new ZoomObjectifPlugin());

		//background
		DynamicStripeManager horizontalStripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 400);
		// The stripe manager and both grid managers share the arguments 0 and 400 here.
		StripePlugin stripePainter=new StripePlugin(horizontalStripeManager);
		StripePalette stripePalette=new StripePalette();
		// Two translucent colours, white and dark grey, each with alpha 40 out of 255, are added
		// directly as Color values.
		stripePalette.addPaint(new Color(255,255,255,40));
		stripePalette.addPaint(new Color(40,40,40,40));
		horizontalStripeManager.setBandPalette(stripePalette);
		stripePainter.setAlpha(0.3f);
		window.registerPlugin(stripePainter);


		//grid manager
		DynamicGridManager gridManagerX = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0,400);
		// Alpha 60 out of 255 keeps the grid lines faint against the dark background.
		gridManagerX.setGridColor(new Color(255,255,255,60));

		window.registerPlugin(new GridPlugin(gridManagerX));

		DynamicGridManager gridManagerY = new DynamicGridManager(Grid.GridOrientation.Vertical, 0,400);
		gridManagerY.setGridColor(new Color(255,255,255,60));

		window.registerPlugin(new GridPlugin(gridManagerY));
		

		// The path starts with no geometry. Auto-reverse, the painter, the value range and the
		// glyphs are set first, and the arc is appended only at the end.
		GeneralMetricsPath path=new GeneralMetricsPath();
		path.setAutoReverseGlyph(true);
		path.setPathPainter(new MetricsPathDefaultDraw(Color.WHITE));
		
		// The range 0 to 260 equals the magnitude of the arc's -260 degree extent. Glyph values
		// run only from 0 to 200, so the last 60 units of the range carry no glyph.
		path.setMin(0);
		path.setMax(260);
		
		// The glyph at 0 is labelled ZE rather than 0, uses the Default position, and is the only
		// glyph here without a marker painter.
		GlyphMetric metricsLeft=new GlyphMetric();
		metricsLeft.setValue(0);
		metricsLeft.setStylePosition(StylePosition.Default);
		metricsLeft.setMetricsNature(GlyphMetricsNature.Major);
		metricsLeft.setMetricsLabel("ZE");
		// Divergence differs in sign across glyphs: -20 here and at 100, 120 and 140; 40 at 60 and
		// 80; 30 at 160, 180 and 200.
		metricsLeft.setDivergence(-20);
		// Each fill is white plus one PetalPalette colour, stepping from PETAL1_HC up to
		// PETAL8_HC; 180 and 200 both use PETAL8_HC.
		metricsLeft.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL1_HC));
		metricsLeft.setFont(InputFonts.getFont(InputFonts.ELEMENT, 20));
		
		path.addMetric(metricsLeft);
		
		GlyphMetric metrics_60=new GlyphMetric();
		metrics_60.setValue(60);
		metrics_60.setStylePosition(StylePosition.Tangent);
		metrics_60.setMetricsNature(GlyphMetricsNature.Major);
		metrics_60.setMetricsLabel("60");
		metrics_60.setDivergence(40);
		metrics_60.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL2_HC));
		// The TicTacMarker takes the same petal colour as this glyph's fill, and the same pairing
		// is repeated for every later glyph.
		metrics_60.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL2_HC));
		// Fonts are 22 for values 60 to 140, and 20 for 0 and for 160 to 200.
		metrics_60.setFont(InputFonts.getFont(InputFonts.ELEMENT, 22));
		
		path.addMetric(metrics_60);
		
		GlyphMetric metrics_80=new GlyphMetric();
		metrics_80.setValue(80);
		metrics_80.setStylePosition(StylePosition.Tangent);
		metrics_80.setMetricsNature(GlyphMetricsNature.Major);
		metrics_80.setMetricsLabel("80");
		metrics_80.setDivergence(40);
		metrics_80.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL3_HC));
		metrics_80.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL3_HC));
		metrics_80.setFont(InputFonts.getFont(InputFonts.ELEMENT, 22));
		
		path.addMetric(metrics_80);
		
		
		GlyphMetric metrics_100=new GlyphMetric();
		metrics_100.setValue(100);
		metrics_100.setStylePosition(StylePosition.Tangent);
		metrics_100.setMetricsNature(GlyphMetricsNature.Major);
		metrics_100.setMetricsLabel("100");
		metrics_100.setDivergence(-20);
		metrics_100.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL4_HC));
		metrics_100.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL4_HC));
		metrics_100.setFont(InputFonts.getFont(InputFonts.ELEMENT, 22));
		
		path.addMetric(metrics_100);
		
		
		GlyphMetric metrics_120=new GlyphMetric();
		metrics_120.setValue(120);
		metrics_120.setStylePosition(StylePosition.Tangent);
		metrics_120.setMetricsNature(GlyphMetricsNature.Major);
		metrics_120.setMetricsLabel("120");
		metrics_120.setDivergence(-20);
		metrics_120.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL5_HC));
		metrics_120.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL5_HC));
		metrics_120.setFont(InputFonts.getFont(InputFonts.ELEMENT, 22));
		
		path.addMetric(metrics_120);
		
		
		
		GlyphMetric metrics_140=new GlyphMetric();
		metrics_140.setValue(140);
		metrics_140.setStylePosition(StylePosition.Tangent);
		metrics_140.setMetricsNature(GlyphMetricsNature.Major);
		metrics_140.setMetricsLabel("140");
		metrics_140.setDivergence(-20);
		metrics_140.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL6_HC));
		metrics_140.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL6_HC));
		metrics_140.setFont(InputFonts.getFont(InputFonts.ELEMENT, 22));
		
		path.addMetric(metrics_140);
		
		
		GlyphMetric metrics_160=new GlyphMetric();
		metrics_160.setValue(160);
		metrics_160.setStylePosition(StylePosition.Tangent);
		metrics_160.setMetricsNature(GlyphMetricsNature.Major);
		metrics_160.setMetricsLabel("160");
		metrics_160.setDivergence(30);
		metrics_160.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL7_HC));
		metrics_160.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL7_HC));
		metrics_160.setFont(InputFonts.getFont(InputFonts.ELEMENT, 20));
		
		path.addMetric(metrics_160);
		
		
		GlyphMetric metrics_180=new GlyphMetric();
		metrics_180.setValue(180);
		// 180 is the only Radial glyph; every other glyph from 60 up uses Tangent.
		metrics_180.setStylePosition(StylePosition.Radial);
		metrics_180.setMetricsNature(GlyphMetricsNature.Major);
		metrics_180.setMetricsLabel("180");
		metrics_180.setDivergence(30);
		metrics_180.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL8_HC));
		metrics_180.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL8_HC));
		metrics_180.setFont(InputFonts.getFont(InputFonts.ELEMENT, 20));
		
		path.addMetric(metrics_180);
		
		
		GlyphMetric metrics_200=new GlyphMetric();
		metrics_200.setValue(200);
		metrics_200.setStylePosition(StylePosition.Tangent);
		metrics_200.setMetricsNature(GlyphMetricsNature.Major);
		metrics_200.setMetricsLabel("200");
		metrics_200.setDivergence(30);
		metrics_200.setGlyphMetricFill(new GlyphFill(Color.WHITE, PetalPalette.PETAL8_HC));
		metrics_200.setGlyphMetricMarkerPainter(new TicTacMarker(PetalPalette.PETAL8_HC));
		metrics_200.setFont(InputFonts.getFont(InputFonts.ELEMENT, 20));
		
		path.addMetric(metrics_200);
		
		

		// Arc2D.Double takes the bounding box (x, y, width, height), then the start angle and the
		// angular extent in degrees. The box -1000 to 200 on both axes gives a circle centred at
		// (-400, -400) with radius 600, starting at 90 degrees and sweeping 260 degrees in the
		// negative direction. OPEN adds no closing chord or pie lines.
		path.append(new Arc2D.Double(-1000.0, -1000., 1200, 1200, 90, -260, Arc2D.OPEN));

		// The path is wrapped in the plugin and registered only after its geometry and all nine
		// glyphs are in place.
		MetricsPathPlugin plugin=new MetricsPathPlugin(path);
		window.registerPlugin(plugin);		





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
		final GeneralMetricsDemo tldemo = new GeneralMetricsDemo();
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
