/*
 * Builds a single-curve area chart: an 11-point serie becomes a gradient-filled area with a white
 * outline, drawn over horizontal stripes and horizontal and vertical grid lines, with a legend and
 * box-zoom, translate and wheel-zoom plugins registered on the same view. createView2D assembles
 * and returns the view, getPortofolio wraps it in a rounded shaded background, and main shows a
 * demo instance inside a demo frame.
 */
package com.miritro.demo.views.area;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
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
public class SimpleSplineAreaDemo extends Sw2dDemo {
	
	/**
	 * Static entry point: it needs a fresh demo instance because createView2D is an instance
	 * method, and it can only replace the background painter once that view exists. The 600 by 400
	 * in the annotation is separate from the 1100 by 600 frame size used in main.
	 */
	@Portfolio(name = "SimpleAreaDemo", width = 600, height = 400)
	public static View2D getPortofolio(){
		SimpleSplineAreaDemo demo = new SimpleSplineAreaDemo();
		RoundViewFill fill = new RoundViewFill();
		// Fractions and colors pair by index: 0.0 takes the dark blue-grey (32,39,55) and 1 takes
		// black, so both arrays keep the same length.
		fill.setShader(new Shader(new float[] { 0.0f, 1f }, new Color[] { new Color(32,39,55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D d = demo.createView2D();
		d.setBackgroundPainter(fill);
		return d;
		
	}
	public View2D createView2D() {
		// The x samples below run from 0 to 10 and the y samples from 1 to 10, inside the 0 to 10
		// and 0 to 18 pairs passed here.
		AreaCurveView areaCurveView = AreaCurveToolkit.createCompatibleView(0.0d,10.0d,0.0d,18.0d);
		areaCurveView.getWindow().setThemeColor(FilPalette.YELLOW1);
		// Eleven x,y pairs with x ascending, matched by position; for example index 5 is the point
		// (5.2, 7.3), the only non-integer x.
		InterpolateSerie2D interpolateSerie2D = SerieToolkit.createInterpolateSerieFromArray(new double[]{0.0d,1.0d,2.0d,3.0d,4.0d,5.2d,6.0d,7.0d,8.0d,9.0d,10.0d}, new double[]{3.0d,1.0d,5.0d,4.0d,4.8d,7.3d,2.0d,3.0d,7.0d,10.0d,6.0d}, 0.1d);
		AreaCurve areaCurve = new AreaCurve(interpolateSerie2D);
		areaCurve.setAreaFill(new AreaGradientFill());
		areaCurve.setAreaDraw(new AreaDefaultDraw(Color.WHITE, new BasicStroke(1f)));
		areaCurve.setThemeColor(FilPalette.GREEN4);
		// Base 0 lies below every y sample, the smallest of which is 1.0.
		areaCurve.setAreaBase(0);
		areaCurveView.addAreaCurve(areaCurve);
		
		// The stripe manager and both grid managers receive the same 0 and 2.5 arguments, so
		// change them together to keep them alike.
		DynamicStripeManager dynamicStripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(dynamicStripeManager);
		StripePalette stripePalette = new StripePalette();
		// Two paints in the palette; an alpha of 40 out of 255 is about 16% opaque.
		stripePalette.addPaint(new Color(255,255,255,40));
		stripePalette.addPaint(ColorPalette.alpha(TangoPalette.ORANGE3, 40));
		dynamicStripeManager.setBandPalette(stripePalette);
		stripePlugin.setAlpha(0.3f);
		areaCurveView.registerPlugin(stripePlugin);
		
				DynamicGridManager hgridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
				// An alpha of 60 out of 255 gives white at about 24% opacity.
				hgridManager.setGridColor(new Color(255,255,255,60));
			GridPlugin hgridPlugin = new GridPlugin(hgridManager);		
		areaCurveView.registerPlugin(hgridPlugin);
		
				DynamicGridManager vgridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
				vgridManager.setGridColor(new Color(255,255,255,60));
			GridPlugin vgridPlugin = new GridPlugin(vgridManager);		
		areaCurveView.registerPlugin(vgridPlugin);
		
		
		
		Legend legend = new Legend("Spline Area");
		legend.setLegendFill(new LegendFill1(Color.WHITE,FilPalette.YELLOW1));
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f, LegendConstraints.LegendAlignment.Rigth));
		// The legend goes into the legend plugin the view already holds rather than into a newly
		// registered plugin.
		areaCurveView.getLegendPlugin().addLegend(legend);
		
		areaCurveView.registerPlugin(new ZoomBoxPlugin());
		areaCurveView.registerPlugin(new TranslatePlugin());
		areaCurveView.registerPlugin(new ZoomWheelPlugin());
		
		return areaCurveView;
	}
	
	public static void main(String[] args) throws Exception {
		// Both locals are final so the anonymous Runnable below can read them.
		final SimpleSplineAreaDemo demo = new SimpleSplineAreaDemo();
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
