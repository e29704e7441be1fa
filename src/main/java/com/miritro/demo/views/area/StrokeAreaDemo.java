/*
 * Builds a three-curve area chart in which each gradient-filled area is outlined in white with its
 * own dash pattern, and two of the curves carry a pair of value markers with text labels. All
 * curves share a base of -3. Stripes, horizontal and vertical grids, a legend and zoom and
 * translate plugins are then registered on the same view, with the stripe and grid managers built
 * from identical arguments. getPortofolio wraps the view in a rounded shaded background, and main
 * opens a demo frame around an instance.
 */
package com.miritro.demo.views.area;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetricsNature;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.TicTacMarker;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plot.serie.InterpolateSerie2D;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.plugin.area.AreaCurve;
import com.miritro.sw2d.core.plugin.area.AreaCurveToolkit;
import com.miritro.sw2d.core.plugin.area.AreaCurveView;
import com.miritro.sw2d.core.plugin.area.painter.draw.AreaDefaultDraw;
import com.miritro.sw2d.core.plugin.area.painter.fill.AreaGradientFill;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class StrokeAreaDemo extends Sw2dDemo {
	/**
	 * Creates an instance because createView2D is not static, then swaps in the rounded background
	 * once the view exists.
	 */
	@Portfolio(name = "StrokeAreaDemo", width = 600, height = 400)
	public static View2D getPortofolio(){
		StrokeAreaDemo demo = new StrokeAreaDemo();
		RoundViewFill fill = new RoundViewFill();
		fill.setShader(new Shader(new float[] { 0.0f, 1f }, new Color[] { new Color(32,39,55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D d = demo.createView2D();
		d.setBackgroundPainter(fill);
		return d;		
	}
	
	/**
	 * Carries the same Portfolio name as getPortofolio but no size, and returns the view without
	 * the rounded background, which only getPortofolio adds.
	 */
	@Portfolio(name = "StrokeAreaDemo")
	public View2D createView2D() {
		AreaCurveView areaCurveView = AreaCurveToolkit.createCompatibleView(0.0d,10.0d,0.0d,18.0d);
		areaCurveView.getWindow().setThemeColor(RosePalette.EMERALD);
		// Lengths differ: the first two series hold 11 pairs and the third holds 12, adding x=1.4
		// and x=6.5, so each x array matches only its own y array. This series spikes to 15 at
		// x=3, its highest sample and still under the 18 passed above.
		InterpolateSerie2D interpolateSerie2D = SerieToolkit.createInterpolateSerieFromArray(new double[]{0.0d,1.0d,2.0d,3.0d,4.0d,5.0d,6.0d,7.0d,8.0d,9.0d,10.0d}, new double[]{2.0d,1.8d,1.9d,15.0d,0.4d,1.4d,1.2d,0.2d,0.6d,0.4d,0.7d}, 0.1d);
		InterpolateSerie2D interpolateSerie2D_1 = SerieToolkit.createInterpolateSerieFromArray(new double[]{0.0d,1.0d,2.0d,3.0d,4.0d,5.2d,6.0d,7.0d,8.0d,9.0d,10.0d}, new double[]{3.0d,1.0d,5.0d,4.0d,4.8d,7.3d,2.0d,3.0d,7.0d,10.0d,6.0d}, 0.1d);
		InterpolateSerie2D interpolateSerie2D_2 = SerieToolkit.createInterpolateSerieFromArray(new double[]{0.0d,1.4d,2.0d,3.0d,4.0d,5.0d,6.0d,6.5d,7.0d,8.0d,9.0d,10.0d}, new double[]{0.4d,7.5d,5.0d,1.0d,2.8d,1.0d,4.0d,7.0d,9.0d,2.0d,4.0d,1.0d}, 0.1d);
		
		// All three strokes are 2 units wide with butt caps, so dashes end exactly at their
		// pattern lengths, and with JOIN_ROUND the miter limit of 10 has no effect. s1 repeats a
		// 52-unit cycle of 40 on, 5 off, 2 on, 5 off: a long dash then a dot.
		BasicStroke s1 = new BasicStroke(2f, BasicStroke.CAP_BUTT,BasicStroke.JOIN_ROUND,10f,new float[]{40,5,2,5},0);
		// s2 cycles 20 on, 8 off, 10 on, 8 off, a 46-unit period of alternating long and medium
		// dashes.
		BasicStroke s2 = new BasicStroke(2f, BasicStroke.CAP_BUTT,BasicStroke.JOIN_ROUND,10f,new float[]{20,8,10,8},0);
		// s3 is an even 6 on, 3 off pattern written twice, giving a 9-unit period.
		BasicStroke s3 = new BasicStroke(2f, BasicStroke.CAP_BUTT,BasicStroke.JOIN_ROUND,10f,new float[]{6,3,6,3},0);
		
		AreaCurve areaCurve = new AreaCurve(interpolateSerie2D);
		areaCurve.setThemeColor(NanoChromatique.BLUE);
		areaCurve.setAreaDraw(new AreaDefaultDraw(Color.WHITE, s1));
		areaCurve.setAreaFill(new AreaGradientFill());	
		// All three curves use base -3, below the lowest y sample across them, 0.2 in the first
		// series.
		areaCurve.setAreaBase(-3);
		
		AreaCurve areaCurve_1 = new AreaCurve(interpolateSerie2D_1);
		areaCurve_1.setThemeColor(NanoChromatique.GREEN);
		areaCurve_1.setAreaDraw(new AreaDefaultDraw(Color.WHITE, s2));
		areaCurve_1.setAreaFill(new AreaGradientFill());	
		areaCurve_1.setAreaBase(-3);
		
		AreaCurve areaCurve_2 = new AreaCurve(interpolateSerie2D_2);
		areaCurve_2.setThemeColor(RosePalette.SAGE);
		areaCurve_2.setAreaDraw(new AreaDefaultDraw(Color.WHITE, s3));
		areaCurve_2.setAreaFill(new AreaGradientFill());	
		areaCurve_2.setAreaBase(-3);
		
		areaCurveView.addAreaCurve(areaCurve);
		areaCurveView.addAreaCurve(areaCurve_1);
		areaCurveView.addAreaCurve(areaCurve_2);
		
		
		// A marker's numeric value and its label text are set separately, so editing one leaves
		// the other unchanged; here the value 4.04 is shown as "4.04".
		GlyphMetric glyphMetric_1 = new GlyphMetric();
		glyphMetric_1.setValue(4.04d);
		glyphMetric_1.setStylePosition(StylePosition.Default);
		// Only this first marker sets a metrics nature; the other three leave it unset.
		glyphMetric_1.setMetricsNature(GlyphMetricsNature.Median);
		glyphMetric_1.setMetricsLabel("4.04");
		// Divergence alternates between 20 and 30 for the two markers on each curve.
		glyphMetric_1.setDivergence(20);
		// The green fill and marker go with areaCurve_1, whose theme is NanoChromatique.GREEN,
		// while areaCurve_2's markers use BLUE14.
		glyphMetric_1.setGlyphMetricFill(new GlyphFill(Color.WHITE,FilPalette.GREEN4));
		glyphMetric_1.setGlyphMetricMarkerPainter(new TicTacMarker(FilPalette.GREEN5));
		glyphMetric_1.setFont(InputFonts.getFont(InputFonts.ELEMENT, 12));
		
		areaCurve_1.addMetricsLabel(glyphMetric_1);
		
		GlyphMetric glyphMetric_2 = new GlyphMetric();
		glyphMetric_2.setValue(8.2d);
		glyphMetric_2.setStylePosition(StylePosition.Default);
		glyphMetric_2.setMetricsLabel("8.2");
		glyphMetric_2.setDivergence(30);
		glyphMetric_2.setGlyphMetricFill(new GlyphFill(Color.WHITE,FilPalette.GREEN4));
		glyphMetric_2.setGlyphMetricMarkerPainter(new TicTacMarker(FilPalette.GREEN5));
		glyphMetric_2.setFont(InputFonts.getFont(InputFonts.ELEMENT, 12));
		areaCurve_1.addMetricsLabel(glyphMetric_2);
		
		
		GlyphMetric glyphMetric_3 = new GlyphMetric();
		glyphMetric_3.setValue(5.5d);
		glyphMetric_3.setStylePosition(StylePosition.Default);
		glyphMetric_3.setMetricsLabel("5.5");
		glyphMetric_3.setDivergence(20);
		// BLUE14 serves as both fill and marker color here, whereas the green pair uses two
		// shades, GREEN4 and GREEN5.
		glyphMetric_3.setGlyphMetricFill(new GlyphFill(Color.WHITE,FilPalette.BLUE14));
		glyphMetric_3.setGlyphMetricMarkerPainter(new TicTacMarker(FilPalette.BLUE14));
		glyphMetric_3.setFont(InputFonts.getFont(InputFonts.ELEMENT, 12));
		
		areaCurve_2.addMetricsLabel(glyphMetric_3);
		
		GlyphMetric glyphMetric_4 = new GlyphMetric();
		// Written without the d suffix, but 2.3 is still a double literal.
		glyphMetric_4.setValue(2.3);
		glyphMetric_4.setStylePosition(StylePosition.Default);
		glyphMetric_4.setMetricsLabel("2.3");
		glyphMetric_4.setDivergence(30);
		glyphMetric_4.setGlyphMetricFill(new GlyphFill(Color.WHITE, FilPalette.BLUE14));
		glyphMetric_4.setGlyphMetricMarkerPainter(new TicTacMarker(FilPalette.BLUE14));
		glyphMetric_4.setFont(InputFonts.getFont(InputFonts.ELEMENT, 12));
		areaCurve_2.addMetricsLabel(glyphMetric_4);
		
		Legend legend = new Legend("Stroked Area");
		legend.setLegendFill(new LegendFill1(Color.WHITE,RosePalette.EMERALD));
		// The legend uses NEUROPOL at size 18, while the markers use ELEMENT at size 12.
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 18));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f, LegendConstraints.LegendAlignment.Rigth));
		// Added to the legend plugin the view already holds, not to one registered here.
		areaCurveView.getLegendPlugin().addLegend(legend);
				
		// The stripe manager and both grid managers get identical 0 and 2.5 arguments; changing
		// one alone gives stripes and grid lines different settings.
		DynamicStripeManager dynamicStripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(dynamicStripeManager);
		StripePalette stripePalette = new StripePalette();
		// Alpha 40 of 255 is about 16% opaque.
		stripePalette.addPaint(new Color(255,255,255,40));
		stripePalette.addPaint(ColorPalette.alpha(TangoPalette.ORANGE3, 40));
		dynamicStripeManager.setBandPalette(stripePalette);
		stripePlugin.setAlpha(0.3f);
		areaCurveView.registerPlugin(stripePlugin);
		
		DynamicGridManager hgridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// Alpha 60 of 255 gives white at about 24% opacity.
		hgridManager.setGridColor(new Color(255,255,255,60));
	    GridPlugin hgridPlugin = new GridPlugin(hgridManager);		
		areaCurveView.registerPlugin(hgridPlugin);
		
				DynamicGridManager vgridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
				vgridManager.setGridColor(new Color(255,255,255,60));
			GridPlugin vgridPlugin = new GridPlugin(vgridManager);		
		areaCurveView.registerPlugin(vgridPlugin);
		
		areaCurveView.registerPlugin(new ZoomBoxPlugin());
		areaCurveView.registerPlugin(new TranslatePlugin());
		areaCurveView.registerPlugin(new ZoomWheelPlugin());
		
		
		
		
				
	
		return areaCurveView;
	}
	
	public static void main(String[] args) throws Exception {
		// Declared final so the anonymous Runnable can capture them.
		final StrokeAreaDemo demo = new StrokeAreaDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// invokeLater only queues the show call; the frame queues pack and setSize below after it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1100, 600);
	}
}
