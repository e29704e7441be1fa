/*
 * Builds a chart view with four curves drawn straight from sample arrays, plus a themed window, a
 * legend placed by constraints, zoom and translate plugins, a gradient backdrop, horizontal
 * stripes and two grids. getPortofolio takes the view from createView2D and then sets a shaded
 * background painter on it. main passes a new demo to a demo frame on the Swing event thread.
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
import com.miritro.sw2d.core.plot.serie.Serie2D;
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

@MiriTroDemo
public class MultipleLineCurveDemo extends Sw2dDemo{

        /**
         * Builds a fresh demo and takes its view from createView2D. Only afterwards does it set a
         * RoundViewFill with a two-stop shader and a 2.5-wide outline as the background.
         */
        @Portfolio(name = "MultipleCurveDemo",width = 800,height = 600)
	public static View2D getPortofolio(){
		MultipleLineCurveDemo sw2dDemo = new MultipleLineCurveDemo();

		RoundViewFill viewFill = new RoundViewFill();
		// Fractions and colors pair by index: 0 takes (32,39,55) and 1 takes black.
		Shader shader = new Shader(new float[]{0,1}, new Color[]{new Color(32,39,55),Color.BLACK});
		viewFill.setShader(shader);
		viewFill.setOutlineStroke(new BasicStroke(2.5f));

		View2D view2d = sw2dDemo.createView2D();
		view2d.setBackgroundPainter(viewFill);

		return view2d;
		
	}



	/**
	 * Creates the view and sets its theme color, adds four curves in order, configures the legend
	 * it fetches from the view, then registers the plugins and returns the view.
	 */
	public View2D createView2D() {
		// These bounds leave room around the samples if they are read as x from -1 to 12.5 and y
		// from -8 to 18.5: the x samples reach 10.6 and the y samples reach 15.
		CurveView curveView = CurveToolkit.createCompatibleView(-1, 12.5,-8,18.5);
		// The theme color (59,89,152) is applied to the view's window before any curve is added.
		curveView.getWindow2D().setThemeColor(new Color(59,89,152));

		// Each series after the first shifts its x values by a further 0.2 from index 1 on and
		// lowers its peaks by 0.5. At index 2 the peaks run 15, 14.5, 14, 13.5. Every array holds
		// 11 values.
		double[] xvalues = {0,1,2,3,4,5,6,7,8,9,10};
		double[] yvalues = {0,1,15,1,8,1,4,1,2,1,0};	
		double[] xvalues2 = {0,1.2,2.2,3.2,4.2,5.2,6.2,7.2,8.2,9.2,10.2};
		double[] yvalues2 = {0,1,14.5,1,7.5,1,3.5,1,1.5,1,0};	
		double[] xvalues3 = {0,1.4,2.4,3.4,4.4,5.4,6.4,7.4,8.4,9.4,10.4};
		double[] yvalues3 = {0,1,14,1,7,1,3,1,1,1,0};	
		double[] xvalues4 = {0,1.6,2.6,3.6,4.6,5.6,6.6,7.6,8.6,9.6,10.6};
		double[] yvalues4 = {0,1,13.5,1,6.5,1,2.5,1,.5,1,0};	

		// Plain series built straight from the arrays, with no interpolation argument.
		Serie2D serie2D = SerieToolkit.createSerieFromArray(xvalues, yvalues);
		Serie2D serie2D2 = SerieToolkit.createSerieFromArray(xvalues2, yvalues2);
		Serie2D serie2D3 = SerieToolkit.createSerieFromArray(xvalues3, yvalues3);
		Serie2D serie2D4 = SerieToolkit.createSerieFromArray(xvalues4, yvalues4);

		// The first curve passes a 1.5-wide BasicStroke instead of a CurveDraw painter, so the
		// same createCurve name accepts either kind of third argument.
		Curve curve = CurveToolkit.createCurve(serie2D, RosePalette.CALYPSOBLUE,new BasicStroke(1.5f));
		Curve curve2 = CurveToolkit.createCurve(serie2D2, RosePalette.LEAFGREEN,new CurveDraw());
		Curve curve3 = CurveToolkit.createCurve(serie2D3, RosePalette.FOXGLOWE,new CurveDraw());
		Curve curve4 = CurveToolkit.createCurve(serie2D4, RosePalette.MANDARIN,new CurveDraw());

		curveView.addCurve(curve);
		curveView.addCurve(curve2);
		curveView.addCurve(curve3);
		curveView.addCurve(curve4);

		// The legend is fetched once and every setting below is applied to that same object.
		Legend legend = curveView.getLegend();

		legend.setLegend("Multiple Curves");
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		legend.setLegendFill(new LegendFill1(NanoChromatique.BLUE,RosePalette.AEGEANBLUE));
		// Places the legend at South with 0.8f and the Rigth alignment. The constant is used as
		// the enum spells it.
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, .8f, LegendConstraints.LegendAlignment.Rigth));



		ZoomBoxPlugin zoomBoxPlugin = new ZoomBoxPlugin();
		curveView.registerPlugin(zoomBoxPlugin);

		TranslatePlugin translatePlugin = new TranslatePlugin();
		curveView.registerPlugin(translatePlugin);

		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		curveView.registerPlugin(zoomWheelPlugin);

		GradientPlugin gradientPlugin = new Night();
		gradientPlugin.setAlpha(1f);
		curveView.registerPlugin(gradientPlugin);

		// The stripe manager and both grid managers share the same 0 and 2.5 arguments.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal,0,2.5);

		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette palette = new StripePalette();
		// Both stripe paints are faint: white at alpha 5 of 255 and GREEN2 re-alphaed to 20. No
		// extra plugin alpha is set on the stripes.
		palette.addPaint(new Color(255,255,255,5));
		palette.addPaint(ColorPalette.alpha(FilPalette.GREEN2, 20));

		stripeManager.setBandPalette(palette);
		curveView.registerPlugin(stripePlugin);

		// Both grids use white at alpha 60 of 255, about 24 percent opacity.
		DynamicGridManager gridManagerH = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,2.5);
		gridManagerH.setGridColor(new Color(255,255,255,60));

		GridPlugin gridPluginH = new GridPlugin(gridManagerH);
		curveView.registerPlugin(gridPluginH);

		DynamicGridManager gridManagerV = new DynamicGridManager(Grid.GridOrientation.Vertical,0,2.5);
		gridManagerV.setGridColor(new Color(255,255,255,60));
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
		final MultipleLineCurveDemo demo = new MultipleLineCurveDemo();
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
