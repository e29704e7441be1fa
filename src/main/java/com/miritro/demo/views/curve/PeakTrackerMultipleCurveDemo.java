/*
 * Shows the same four staggered spline curves as a plain multi-curve demo and adds a peak tracker
 * plugin bound to three of the series. createView2D builds the series first because both the
 * tracker and the curves take them. It then registers the tracker, adds the curves, sets up the
 * legend and registers the zoom, pan, gradient, stripe and grid plugins. getPortofolio wraps the
 * resulting view in a rounded shaded background, and main displays the demo in a frame.
 */
package com.miritro.demo.views.curve;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.RosePalette;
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
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.plottools.peaktracker.PeakTrackerDeviceContext;
import com.miritro.sw2d.core.plugin.plottools.peaktracker.PeakTrackerPlugin;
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
public class PeakTrackerMultipleCurveDemo extends Sw2dDemo{
	
	/**
	 * Delegates the chart to createView2D and only replaces the background painter, so chart
	 * changes go there.
	 */
	@Portfolio(name="PeakTrackerMultipleCurveDemo",width=800,height=600)
	public static View2D getPortofolio(){
		PeakTrackerMultipleCurveDemo demo = new PeakTrackerMultipleCurveDemo();
		RoundViewFill fill = new RoundViewFill();
		// Fractions 0 and 1 map in order to the two colors, giving a fill from dark blue-grey to
		// black; the two arrays must stay the same length.
		fill.setShader(new Shader(new float[]{0,1},new Color[]{new Color(32,39,55),Color.BLACK}));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D d = demo.createView2D();
		d.setBackgroundPainter(fill);
		return d;
	}

	public View2D createView2D() {
		// These bounds leave room around the data, which spans x from 0 to 10.6 and y from 0 to
		// 15.
		CurveView view = CurveToolkit.createCompatibleView(-1, 12.5, -8, 18.5);
		view.getWindow2D().setThemeColor(new Color(59,89,152));

		
		// Eleven points per series. Each later series moves its x values after the first by 0.2
		// and lowers the peaks at indices 2, 4, 6 and 8 by 0.5, so the tallest peak reads 15,
		// 14.5, 14 and 13.5 across the four series, which gives the tracker distinct maxima to
		// report.
		double x1[]={0,1,2,3,4,5,6,7,8,9,10};
		double y1[]={0,1,15,1,8,1,4,1,2,1,0};
		
		double x2[]={0,1.2,2.2,3.2,4.2,5.2,6.2,7.2,8.2,9.2,10.2};
		double y2[]={0,1,14.5,1,7.5,1,3.5,1,1.5,1,0};
		
		
		double x3[]={0,1.4,2.4,3.4,4.4,5.4,6.4,7.4,8.4,9.4,10.4};
		double y3[]={0,1,14,1,7,1,3,1,1,1,0};
		
		double x4[]={0,1.6,2.6,3.6,4.6,5.6,6.6,7.6,8.6,9.6,10.6};
		double y4[]={0,1,13.5,1,6.5,1,2.5,1,0.5,1,0};

		// The same series objects are passed to both the tracker and the curves, so they must be
		// created before either.
		InterpolateSerie2D serie1 = SerieToolkit.createInterpolateSerieFromArray(x1, y1, 0.1);
		InterpolateSerie2D serie2 = SerieToolkit.createInterpolateSerieFromArray(x2, y2, 0.1);
		InterpolateSerie2D serie3 = SerieToolkit.createInterpolateSerieFromArray(x3, y3, 0.1);
		InterpolateSerie2D serie4 = SerieToolkit.createInterpolateSerieFromArray(x4, y4, 0.1);

		// The tracker gets a device context and then serie1 to serie3; serie4 is drawn below but
		// not passed to the tracker.
		PeakTrackerPlugin peakTracker = new PeakTrackerPlugin();
		peakTracker.registerContext(new PeakTrackerDeviceContext());
		peakTracker.registerSerie(serie1);
		peakTracker.registerSerie(serie2);
		peakTracker.registerSerie(serie3);
		view.registerPlugin(peakTracker);
		

		// Curve 1 uses a plain 1.5 stroke, while curves 2 to 4 use a CurveDraw painter, each with
		// a distinct palette color.
		Curve curve1 = CurveToolkit.createCurve(serie1,RosePalette.CALYPSOBLUE, new BasicStroke(1.5f));
		Curve curve2 = CurveToolkit.createCurve(serie2,RosePalette.LEAFGREEN,new CurveDraw());
		Curve curve3 = CurveToolkit.createCurve(serie3,RosePalette.FOXGLOWE,new CurveDraw());
		Curve curve4 = CurveToolkit.createCurve(serie4,RosePalette.MANDARIN,new CurveDraw());
		
		view.addCurve(curve1);
		view.addCurve(curve2);
		view.addCurve(curve3);
		view.addCurve(curve4);
		
	
		Legend legend = view.getLegend();
		legend.setLegend("Multiple Curves");
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		legend.setLegendFill(new LegendFill1(NanoChromatique.BLUE, RosePalette.AEGEANBLUE));
		// Puts the legend on the south side, using the library's Rigth alignment constant as
		// written.
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f, LegendConstraints.LegendAlignment.Rigth));

		
		
		// Box zoom, panning and wheel zoom are each registered as an independent plugin on the
		// view.
		view.registerPlugin(new ZoomBoxPlugin());
		view.registerPlugin(new TranslatePlugin());
		view.registerPlugin(new ZoomWheelPlugin());
		
		GradientPlugin gradientPlugin = new Night();
		gradientPlugin.setAlpha(1f);
		view.registerPlugin(gradientPlugin);
	
		// Two faint band paints, white at alpha 5 and GREEN2 at alpha 20, make up the stripe
		// palette.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal,0,2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette palette = new StripePalette();
		palette.addPaint(new Color(255,255,255,5));
		palette.addPaint(ColorPalette.alpha(FilPalette.GREEN2, 20));
		stripeManager.setBandPalette(palette);
		view.registerPlugin(stripePlugin);		
		
		// Each grid orientation needs its own manager and plugin; both share the stripe manager's
		// 0 and 2.5 arguments and a white line color at alpha 60.
		DynamicGridManager mh = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		mh.setGridColor(new Color(255,255,255,60));
		GridPlugin gridh = new GridPlugin(mh);
		view.registerPlugin(gridh);
		
		DynamicGridManager mv = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		mv.setGridColor(new Color(255,255,255,60));
		GridPlugin gridv = new GridPlugin(mv);
		view.registerPlugin(gridv);
		return view;
	
	}
	
	
	
	public static void main(String[] args) throws Exception{
		// Declared final so that the anonymous Runnable can use them.
		final PeakTrackerMultipleCurveDemo demo = new PeakTrackerMultipleCurveDemo();
		final Sw2dDemoFrame frame = new Sw2dDemoFrame();
		// Showing the demo is queued on the Swing event thread, while pack and setSize below run
		// immediately on the calling thread.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				frame.show(demo);			
			}
		});
		frame.pack();
		frame.setSize(1024,700);
	 }
}
