/*
 * Builds the same interactive area-chart demo with the view background drawn by a
 * TabBackgroundPainter left at its default settings, instead of a configured fill. createView2D
 * sets up an area-curve view with that painter, removes the window's outline plugin, then adds one
 * interpolated area curve with two metric glyph labels, a legend, horizontal stripes, horizontal
 * and vertical grids, and box-zoom, translate and wheel-zoom navigation before returning it. main
 * creates a Sw2dDemoFrame and queues showing a new instance on the Swing event thread.
 */
package com.miritro.demo.views.view;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.RoundMarker;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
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
import com.miritro.sw2d.core.view.background.TabBackgroundPainter;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ViewTabBackgroundDemo extends Sw2dDemo {

	private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {

		// The bounds 0, 10, 0, 18 cover the data's x span of 0 to 10 and leave headroom above its
		// highest y value of 10.
		AreaCurveView view = AreaCurveToolkit.createCompatibleView(0, 10, 0, 18);
		view.getWindow().setThemeColor(RosePalette.LIME);

		// The painter is created with no settings, so the background depends only on its defaults
		// and on the view it is set on.
		view.setBackgroundPainter(new TabBackgroundPainter());

		//disable outline plugin
		view.getWindow().unregisterPlugin(view.getOutlinePlugin());

		// AreaCurve with interpolated serie
		InterpolateSerie2D d = SerieToolkit.createInterpolateSerieFromArray(
				new double[] { 0, 1, 2, 3, 4, 5.2, 6, 7, 8, 9, 10 },
				new double[] { 3, 1, 5, 4, 4.8, 7.3, 2, 3, 7, 10, 6 }, 0.1);
		// The serie pairs the two 11-element arrays by index, and one x value, 5.2, lies off the
		// whole-number steps, so both arrays must change together.
		AreaCurve curve = new AreaCurve(d);
		curve.setAreaFill(new AreaGradientFill());
		curve.setAreaDraw(new AreaDefaultDraw(Color.white, new BasicStroke(1)));
		curve.setThemeColor(FilPalette.GREEN4);
		// A base of 0 sits on the lower y bound of the view, and the smallest data value of 1
		// stays above it.
		curve.setAreaBase(0);
		view.addAreaCurve(curve);

		// Add metric labels

		GlyphMetric metric = new GlyphMetric();
		// Apart from the value, 4.3 here and 1.5 below, both metric labels share every setting, so
		// any style change must be applied to each of them.
		metric.setValue(4.3);
		metric.setStylePosition(StylePosition.Tangent);
		metric.setDivergence(10);
		metric.setGlyphMetricFill(new GlyphFill(Color.white, FilPalette.GREEN4));
		metric.setGlyphMetricMarkerPainter(new RoundMarker(FilPalette.GREEN5, Color.white));
		metric.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve.addMetricsLabel(metric);

		GlyphMetric metric1 = new GlyphMetric();
		metric1.setValue(1.5);
		metric1.setStylePosition(StylePosition.Tangent);
		metric1.setDivergence(10);
		metric1.setGlyphMetricFill(new GlyphFill(Color.white, FilPalette.GREEN4));
		metric1.setGlyphMetricMarkerPainter(new RoundMarker(FilPalette.GREEN5, Color.white));
		metric1.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		curve.addMetricsLabel(metric1);

		// Add label on window

		Legend legend = new Legend("Simple Area Label");
		legend.setLegendFill(new LegendFill1(Color.WHITE, RosePalette.LIME));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
		// The legend is placed at the south edge and aligned to the right; the library's alignment
		// constant is spelled Rigth.
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, .8f, LegendConstraints.LegendAlignment.Rigth));
		view.getLegendPlugin().addLegend(legend);

		// Add horizontal stripe bands

		DynamicStripeManager stripemanager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripemanager);
		StripePalette palette = new StripePalette();
		// Alpha 40 of 255 keeps the white band about 16 percent opaque, and the orange is given
		// the same alpha.
		palette.addPaint(new Color(255, 255, 255, 40));
		palette.addPaint(ColorPalette.alpha(TangoPalette.ORANGE3, 40));
		stripemanager.setBandPalette(palette);
		// The 0.3 alpha on the plugin is set in addition to the per-paint alpha set above.
		stripePlugin.setAlpha(.3f);
		view.registerPlugin(stripePlugin);

		// Add grid vertical and horizontal

		DynamicGridManager gridManagerH = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// Alpha 60 of 255 draws the grid lines at about 24 percent opacity.
		gridManagerH.setGridColor(new Color(255, 255, 255, 60));

		GridPlugin grid = new GridPlugin(gridManagerH);
		view.registerPlugin(grid);

		// Over the x range 0 to 10, a 2.5 spacing from 0 places vertical lines at 0, 2.5, 5, 7.5
		// and 10.
		DynamicGridManager gridManagerV = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		gridManagerV.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin grid2 = new GridPlugin(gridManagerV);
		view.registerPlugin(grid2);

		// Add navigation plugin
		view.registerPlugin(new ZoomBoxPlugin());
		view.registerPlugin(new TranslatePlugin());
		view.registerPlugin(new ZoomWheelPlugin());

		return view;
	}

	public static void main(String[] args) throws Exception {

		// Only the show call runs later on the event thread; the frame itself is built on the
		// calling thread.
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(new ViewTabBackgroundDemo());
			}
		});

		// show was queued on the event thread by invokeLater, and the frame queues these after it.
		demoFrame.pack();
		// setSize after pack overrides the packed size with 1100 by 600 pixels.
		demoFrame.setSize(1100, 600);

	}

}
