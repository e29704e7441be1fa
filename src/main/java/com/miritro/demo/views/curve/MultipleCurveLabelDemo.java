/*
 * Builds a chart view with three curves, each drawn from an interpolated series and each tagged
 * with glyph labels placed at set values. The view also gets a legend, box and wheel zoom,
 * translation, a gradient backdrop, horizontal stripes and horizontal and vertical grids.
 * getPortofolio takes the view from createView2D and then sets a shaded background painter on it.
 * main hands a new demo to a demo frame on the Swing event thread.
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
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.PetalPalette;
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
public class MultipleCurveLabelDemo extends Sw2dDemo{

    /**
     * Builds a fresh demo and takes its view from createView2D. Only afterwards does it replace
     * the background painter with a RoundViewFill that has a 2.5-wide outline stroke.
     */
    @Portfolio(name = "MultipleCurveLabelDemo",width = 800,height = 600)
	public static View2D getPortofolio(){
    	MultipleCurveLabelDemo sw2dDemo = new MultipleCurveLabelDemo();

		RoundViewFill viewFill = new RoundViewFill();
		// The fraction array and the color array pair up by index: fraction 0 takes (32,39,55) and
		// fraction 1 takes black, so both arrays must keep the same length.
		Shader shader = new Shader(new float[]{0,1}, new Color[]{new Color(32,39,55),Color.BLACK});
		viewFill.setShader(shader);
		viewFill.setOutlineStroke(new BasicStroke(2.5f));

		View2D view2d = sw2dDemo.createView2D();
		view2d.setBackgroundPainter(viewFill);

		return view2d;
		
	}

	/**
	 * Creates the view, adds the three curves, then attaches labels to the curves already added,
	 * then sets the legend and registers the plugins. The finished CurveView is returned as a
	 * View2D.
	 */
	@Override
	public View2D createView2D(){


		// The samples fit these bounds if they are read as x from 0 to 10 and y from 0 to 18:
		// every x array spans 0 to 10 and the highest y value is 15.
		CurveView curveView = CurveToolkit.createCompatibleView(0,10,0,18);


		// Each x array pairs index by index with its y array, 11 values each. The x values rise in
		// every array, though the second and third arrays space them unevenly (5.2 and 1.4).
		double[] xvalues = {0,1,2,3,4,5,6,7,8,9,10};
		double[] yvalues = {6,1.8,15,1.9,3.4,6.1,4.2,8.5,9.9,12,8};

		double[] xvalues2 = {0,1,2,3,4,5.2,6,7,8,9,10};
		double[] yvalues2 = {3,1,5,4,4.8,7.3,2,3,7,10,6};

		double[] xvalues3 = {0,1.4,2,3,4,5,6,7,8,9,10};
		double[] yvalues3 = {.4,7.5,5,1,2.8,5,7,9,2,4,1};

		// All three series are built with the same 0.1 argument, so they are produced alike and
		// differ only in their sample arrays.
		InterpolateSerie2D interpolateSerie2D = SerieToolkit.createInterpolateSerieFromArray(xvalues, yvalues,.1);
		InterpolateSerie2D interpolateSerie2D1 = SerieToolkit.createInterpolateSerieFromArray(xvalues2, yvalues2,.1);
		InterpolateSerie2D interpolateSerie2D2 = SerieToolkit.createInterpolateSerieFromArray(xvalues3, yvalues3,.1);

		// Each curve takes its own palette color, and the label built for that curve below reuses
		// the same color for its fill and marker.
		Curve curve = CurveToolkit.createCurve(interpolateSerie2D, PetalPalette.PETAL1_HC,new CurveDraw());
		Curve curve1 = CurveToolkit.createCurve(interpolateSerie2D1, PetalPalette.PETAL2_HC,new CurveDraw());
		Curve curve2 = CurveToolkit.createCurve(interpolateSerie2D2, PetalPalette.PETAL3_HC,new CurveDraw());

		curveView.addCurve(curve);
		curveView.addCurve(curve1);
		curveView.addCurve(curve2);

		// The legend text is a fixed string. Its fill mixes PETAL2_HC and PETAL4_HC, which is not
		// one curve's color.
		curveView.getLegend().setLegend("Curve Label");
		curveView.getLegend().setLegendFill(new LegendFill1(PetalPalette.PETAL2_HC,PetalPalette.PETAL4_HC));


		// The label text is set apart from the value, so "2.5" only matches because both were
		// written by hand. Changing setValue alone leaves the old text on screen.
		GlyphMetric metric = new GlyphMetric();
		metric.setValue(2.5);
		metric.setStylePosition(StylePosition.Tangent);
		metric.setMetricsLabel("2.5");
		metric.setDivergence(10);

		metric.setGlyphMetricFill(new GlyphFill(Color.WHITE,PetalPalette.PETAL1_HC));
		metric.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL1_HC,Color.white));		

		metric.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve.addMetricsLabel(metric);


		// Same settings as the first label, with value 1.5 and the PETAL2_HC colors, attached to
		// curve1.
		GlyphMetric metric2 = new GlyphMetric();
		metric2.setValue(1.5);
		metric2.setStylePosition(StylePosition.Tangent);
		metric2.setMetricsLabel("1.5");
		metric2.setDivergence(10);

		metric2.setGlyphMetricFill(new GlyphFill(Color.WHITE,PetalPalette.PETAL2_HC));
		metric2.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL2_HC,Color.white));	
		metric2.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve1.addMetricsLabel(metric2);

		GlyphMetric metric3 = new GlyphMetric();
		metric3.setValue(5.6);
		metric3.setStylePosition(StylePosition.Tangent);
		metric3.setMetricsLabel("5.6");
		metric3.setDivergence(10);

		metric3.setGlyphMetricFill(new GlyphFill(Color.WHITE,PetalPalette.PETAL3_HC));
		metric3.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL3_HC,Color.white));	
		metric3.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve2.addMetricsLabel(metric3);
		
		// A second label on curve1, so that curve carries two labels (1.5 and 8.2). It is the only
		// label that sets a metrics nature, here Median; the others keep whatever GlyphMetric
		// starts with.
		GlyphMetric metric4 = new GlyphMetric();
		metric4.setValue(8.2);
		metric4.setStylePosition(StylePosition.Tangent);
		metric4.setMetricsNature(GlyphMetricsNature.Median);
		metric4.setMetricsLabel("8.2");
		metric4.setDivergence(10);

		metric4.setGlyphMetricFill(new GlyphFill(Color.WHITE,PetalPalette.PETAL2_HC));
		metric4.setGlyphMetricMarkerPainter(new RoundMarker(PetalPalette.PETAL2_HC,Color.white));	
		metric4.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve1.addMetricsLabel(metric4);
		
		// Box zoom, translation and wheel zoom are each registered as separate plugins on the same
		// view.
		ZoomBoxPlugin zoomBoxPlugin = new ZoomBoxPlugin();
		curveView.registerPlugin(zoomBoxPlugin);

		TranslatePlugin translatePlugin = new TranslatePlugin();
		curveView.registerPlugin(translatePlugin);

		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		curveView.registerPlugin(zoomWheelPlugin);

		// Night is used through the GradientPlugin type, and alpha 1f draws it fully opaque.
		GradientPlugin gradientPlugin = new Night();
		gradientPlugin.setAlpha(1f);
		curveView.registerPlugin(gradientPlugin);


		// The stripe manager and both grid managers get the same orientation-plus-0-and-2.5
		// arguments, so they change together only if all three calls are edited.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal,0,2.5);

		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette palette = new StripePalette();
		// Both stripe paints carry alpha 40 of 255, about 16 percent. The plugin alpha of 0.3 set
		// below is applied on top of that.
		palette.addPaint(new Color(255,255,255,40));
		palette.addPaint(new Color(40,40,40,40));

		stripeManager.setBandPalette(palette);
		stripePlugin.setAlpha(0.3f);
		curveView.registerPlugin(stripePlugin);


		// Both grids use the same color with alpha 100 of 255, about 39 percent opacity.
		DynamicGridManager gridManagerH = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,2.5);
		gridManagerH.setGridColor(new Color(59,89,152,100));

		GridPlugin gridPluginH = new GridPlugin(gridManagerH);
		curveView.registerPlugin(gridPluginH);

		DynamicGridManager gridManagerV = new DynamicGridManager(Grid.GridOrientation.Vertical,0,2.5);
		gridManagerV.setGridColor(new Color(59,89,152,100));
		GridPlugin gridPluginV = new GridPlugin(gridManagerV);

		curveView.registerPlugin(gridPluginV);

		return curveView;
	}



	/**
	 * show is queued on the Swing event thread, and the frame queues pack and setSize after it.
	 * setSize after pack replaces the packed size with 1024 by 700.
	 */
	public static void main(String[] args) throws Exception {
		// Declared final so the anonymous Runnable below can read them.
		final MultipleCurveLabelDemo demo = new MultipleCurveLabelDemo();
		final Sw2dDemoFrame sw2dDemoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				sw2dDemoFrame.show(demo);
			}
		});
		sw2dDemoFrame.pack();
		sw2dDemoFrame.setSize(1024, 700);	
	}

}
