/*
 * Builds a demo chart of three gradient-filled areas over interpolated series, with a
 * PeakTrackerPlugin registered on the same three series. A legend, horizontal stripes and two
 * grids are added to the same AreaCurveView. createView2D wires up the tracker, curves and
 * decorations; getPortofolio, tagged with @Portfolio at 600 by 400, adds a rounded shaded
 * background; main shows the demo in an Sw2dDemoFrame. The series objects are shared between the
 * tracker and the area curves rather than duplicated.
 */
package com.miritro.demo.views.area;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.JennyPalette;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.PetalPalette;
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
import com.miritro.sw2d.core.plugin.plottools.peaktracker.PeakTrackerDeviceContext;
import com.miritro.sw2d.core.plugin.plottools.peaktracker.PeakTrackerPlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PeakTrackerMultipleSplineAreaDemo extends Sw2dDemo {
	
	@Portfolio(name="PeakTrackerMultipleSplineAreaDemo",width = 600, height = 400)
	public static View2D getPortofolio() {
		
		PeakTrackerMultipleSplineAreaDemo areaDemo = new PeakTrackerMultipleSplineAreaDemo();
		RoundViewFill roundViewFill = new RoundViewFill();
		// Shader with two stops: a dark blue-gray (32,39,55) at 0 fading to black at 1.
		roundViewFill.setShader(new Shader(new float[]{0f,1f},new Color[]{new Color(32,39,55),Color.BLACK}));
		roundViewFill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = areaDemo.createView2D();
		view.setBackgroundPainter(roundViewFill);
		return view;
	}

	@Override
	public View2D createView2D() {

		// The x range of -1 to 11 gives one unit of margin around the samples at 0 to 10; the y
		// range of 0 to 18 keeps the largest value, 15 in the first series, inside the window.
		double left 	= -1.0d;
		double right 	= 11.0d;
		double bottom 	= 0.0d;
		double top 		= 18.0d;
		
		AreaCurveView view = AreaCurveToolkit.createCompatibleView(left, right, bottom, top);
		view.getWindow().setThemeColor(JennyPalette.JENNY8);
		
		
		
		// Each series pairs its x and y arrays one to one, with 11 points in the first two and 12
		// in the third, and 0.1 passed as the last argument to all three.
		InterpolateSerie2D serie = SerieToolkit.createInterpolateSerieFromArray(new double[]{0,1,2,3,4,5,6,7,8,9,10}, new double[]{2,1.8,1.9,15,0.4,1.4,1.2,0.2,0.6,0.4,0.7},0.1);
		InterpolateSerie2D serie2 = SerieToolkit.createInterpolateSerieFromArray(new double[]{0,1,2,3,4,5.2,6,7,8,9,10}, new double[]{3,1,5,4,4.8,7.3,2,3,7,10,6},0.1);
		InterpolateSerie2D serie3 = SerieToolkit.createInterpolateSerieFromArray(new double[]{0,1.4,2,3,4,5,6,6.5,7,8,9,10}, new double[]{0.4,7.5,5,1,2.8,1,4,7,9,2,4,1},0.1);
		
		
		// The tracker gets its device context first and then the three series. These are the same
		// objects handed to the AreaCurve constructors below, so the tracker and the drawn areas
		// work on identical data.
		PeakTrackerPlugin peakTrackerPlugin = new PeakTrackerPlugin();
		peakTrackerPlugin.registerContext(new PeakTrackerDeviceContext());
		
		peakTrackerPlugin.registerSerie(serie);
		peakTrackerPlugin.registerSerie(serie2);
		peakTrackerPlugin.registerSerie(serie3);
		
		
		// This is the first plugin the method registers, ahead of the stripe and grid plugins
		// added later.
		view.registerPlugin(peakTrackerPlugin);
		
		AreaCurve areaCurve1 = new AreaCurve(serie);
		areaCurve1.setThemeColor(PetalPalette.PETAL1_HC);
		areaCurve1.setAreaDraw(new AreaDefaultDraw(Color.WHITE, new BasicStroke(1.5f), Color.WHITE, new BasicStroke(1.5f)));
		areaCurve1.setAreaFill(new AreaGradientFill());
		// A base of -3 is below the window bottom of 0, so each area's base line lies outside the
		// visible range.
		areaCurve1.setAreaBase(-3d);
		
		AreaCurve areaCurve2 = new AreaCurve(serie2);
		areaCurve2.setThemeColor(PetalPalette.PETAL8_HC);
		areaCurve2.setAreaDraw(new AreaDefaultDraw(Color.WHITE, new BasicStroke(1.5f), Color.WHITE, new BasicStroke(1.5f)));
		areaCurve2.setAreaFill(new AreaGradientFill());
		areaCurve2.setAreaBase(-3d);
		
		AreaCurve areaCurve3 = new AreaCurve(serie3);
		areaCurve3.setThemeColor(NanoChromatique.GREEN);
		areaCurve3.setAreaDraw(new AreaDefaultDraw(Color.WHITE, new BasicStroke(1.5f), Color.WHITE, new BasicStroke(1.5f)));
		areaCurve3.setAreaFill(new AreaGradientFill());
		areaCurve3.setAreaBase(-3d);
		
		
		
		
		
		// Curves join the view in the order 1, 2, 3.
		view.addAreaCurve(areaCurve1);
		view.addAreaCurve(areaCurve2);
		view.addAreaCurve(areaCurve3);
		
		
		Legend legend = new Legend("Area Peak Tracker");
		legend.setLegendFill(new LegendFill1(Color.WHITE,JennyPalette.JENNY8));
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		// The legend sits at South with alignment Rigth, spelled as the enum spells it, and 0.8f
		// passed through unchanged.
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f, LegendConstraints.LegendAlignment.Rigth));
		
		view.getLegendPlugin().addLegend(legend);
		
		
		// The stripe manager shares its 0 and 2.5 arguments with both grid managers below, so
		// stripes and grid lines come from the same values.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripePalette = new StripePalette();
		// Both stripe paints, white and a FilPalette green, are at alpha 20 of 255, keeping the
		// bands faint behind the areas.
		stripePalette.addPaint(new Color(255, 255, 255,20));
		stripePalette.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		stripeManager.setBandPalette(stripePalette);
		view.registerPlugin(stripePlugin);
		
		
		// create a grid plugin
		DynamicGridManager gridManagerh = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,2.5);
		// Grid lines are white at alpha 60, which is stronger than the stripes.
		gridManagerh.setGridColor(new Color(255, 255, 255,60));
		GridPlugin gridPlugin = new GridPlugin(gridManagerh);
		view.registerPlugin(gridPlugin);
		
		// Each manager takes a single orientation, so the vertical grid uses a separate manager
		// and GridPlugin.
		DynamicGridManager gridManagerv = new DynamicGridManager(Grid.GridOrientation.Vertical,0,2.5);
		gridManagerv.setGridColor(new Color(255, 255, 255,60));
		GridPlugin gridPlugin2 = new GridPlugin(gridManagerv);
		view.registerPlugin(gridPlugin2);
		
		return view;
		
		
	}

	public static void main(String[] args) throws Exception {
		
		final PeakTrackerMultipleSplineAreaDemo demo = new PeakTrackerMultipleSplineAreaDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		// invokeLater does not wait, so pack and setSize below run on the main thread without
		// waiting for show to run on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(demo);
			}
		});
		
		demoFrame.pack();
		// Applied after pack, this replaces the packed size with a fixed 1100 by 600.
		demoFrame.setSize(1100, 600);
		
	}

}
