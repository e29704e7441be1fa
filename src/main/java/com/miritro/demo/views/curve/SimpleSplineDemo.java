/*
 * Builds an interactive chart of an interpolated (spline) serie through eleven fixed sample
 * points, with a legend, zoom and translate plugins, a gradient backdrop, stripes and grids.
 * createView2D assembles everything on one CurveView. getPortofolio adds a rounded shaded
 * background to that view for an 800 by 600 portfolio image, and main shows the demo in a
 * Sw2dDemoFrame.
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

/**
 * Simple interpolate curve 
 *
 */
@MiriTroDemo
public class SimpleSplineDemo extends Sw2dDemo{

	@Portfolio(name="SimpleSplineDemo",width=800,height=600)
	public static View2D getPortofolio(){
		// Each call creates a fresh demo, so the portfolio view shares no state with one shown
		// through main.
		SimpleSplineDemo demo = new SimpleSplineDemo();
		RoundViewFill fill = new RoundViewFill();
		// Two-stop shader from RGB(32,39,55) at 0 to black at 1, drawn by the round fill with a
		// 2.5-wide outline stroke.
		Shader shader = new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK});
		fill.setShader(shader);
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D d = demo.createView2D();
		// Applied after createView2D, so this background replaces the view's own for the portfolio
		// image only.
		d.setBackgroundPainter(fill);
		return d;
	}
	
	
	public View2D createView2D(){
		
		// The x range 0 to 10 covers every xx value, and the y range 0 to 18 sits above the peak
		// yy of 15 at x = 2.
		CurveView curveView = CurveToolkit.createCompatibleView(0, 10, 0, 18);
		curveView.getWindow2D().setThemeColor(new Color(59, 89, 152));

		// These are the same eleven (xx[i], yy[i]) pairs the regression demo plots, so both charts
		// can be compared point for point.
		double[] xx = {0,1,2,3,4,5,6,7,8,9,10};
		double[] yy = {6,1.8,15,1.9,3.4,6.1,4.2,8.5,9.9,12,8};
		

		// The interpolated serie is built from the points with a 0.1 argument. It is held in a
		// typed InterpolateSerie2D local before being wrapped into a Curve.
		InterpolateSerie2D directSerie2D = SerieToolkit.createInterpolateSerieFromArray(xx, yy, 0.1);
		Curve directCurve = CurveToolkit.createCurve(directSerie2D, NanoChromatique.BLUE,new CurveDraw());

		// The curve must be added to the view before the view is returned; a curve that is only
		// created is not plotted.
		curveView.addCurve(directCurve);
		
		Legend legend = curveView.getLegend();
		// Only the legend text differs from the regression demo; the font, fill and South
		// placement are the same.
		legend.setLegend("Simple Spline Curve");
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		legend.setLegendFill(new LegendFill1(NanoChromatique.BLUE, NanoChromatique.DARK_GRAY));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f, LegendConstraints.LegendAlignment.Rigth));


		curveView.registerPlugin(new ZoomBoxPlugin());
		curveView.registerPlugin(new TranslatePlugin());
		curveView.registerPlugin(new ZoomWheelPlugin());

		// The Night gradient is registered with alpha 1f, the top of the 0 to 1 scale that the
		// float argument suggests.
		GradientPlugin gPlugin = new Night();
		gPlugin.setAlpha(1f);
		curveView.registerPlugin(gPlugin);
		
		// Horizontal stripes with 0 and 2.5, matching the values the grid managers use.
		DynamicStripeManager manager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal,0, 2.5);
		StripePlugin bPlugin = new StripePlugin(manager);
		StripePalette palette = new StripePalette();

		// Two alpha-20 paints: plain white, and FilPalette.ORANGE1 converted by
		// ColorPalette.alpha.
		palette.addPaint(new Color(255,255,255,20));
		palette.addPaint(ColorPalette.alpha(FilPalette.ORANGE1, 20));
		
		manager.setBandPalette(palette);
		curveView.registerPlugin(bPlugin);
		
		DynamicGridManager hGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,2.5);
		// Grid color is white at alpha 60 of 255, about 24% opaque.
		hGridManager.setGridColor(new Color(255,255,255,60));

		GridPlugin hGridPlugin = new GridPlugin(hGridManager);
		curveView.registerPlugin(hGridPlugin);
		
		// A second manager for the vertical orientation, configured like the horizontal one.
		DynamicGridManager vGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical,0,2.5);
		vGridManager.setGridColor(new Color(255,255,255,60));
		GridPlugin vGridPlugin = new GridPlugin(vGridManager);
		curveView.registerPlugin(vGridPlugin);
		
		
		return curveView;
	}
	
	public static void main(String[] args) throws Exception{
		final SimpleSplineDemo demo = new SimpleSplineDemo();

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		// The show call is handed to the Swing event thread through invokeLater.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(demo);
			}
		});
		// Runs on the main thread after the show task is queued. setSize follows pack, so the 1024
		// by 700 size replaces the packed size.
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}
	
}
