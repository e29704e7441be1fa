/*
 * Builds an interactive area-chart demo whose view background is a RoundViewFill painted with a
 * two-stop gradient shader and an orange outline. createView2D creates an area-curve view, swaps
 * in that background painter and removes the window's outline plugin. It then adds one
 * interpolated area curve carrying two metric glyph labels, a legend, horizontal stripe bands,
 * horizontal and vertical grids, and box-zoom, translate and wheel-zoom navigation, and returns
 * the finished view. main creates a Sw2dDemoFrame and passes the showing of a new instance to the
 * Swing event thread through invokeLater.
 */
package com.miritro.demo.views.view;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.RoundMarker;
import com.miritro.sw2d.core.graphics.Shader;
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
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ViewBackgroundDemo extends Sw2dDemo {

	private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {

		// The bounds 0, 10, 0, 18 cover the serie's x span of 0 to 10 and leave room above its
		// largest y value of 10.
		AreaCurveView view = AreaCurveToolkit.createCompatibleView(0, 10, 0, 18);
		view.getWindow().setThemeColor(RosePalette.LIME);

		RoundViewFill fill = new RoundViewFill();
		// The shader has two stops at fractions 0 and 1, so the gradient runs from the first color
		// at one end to black at the other; both arrays must have one entry per stop.
		fill.setShader(new Shader(new float[] { 0.0f, 1.0f }, new Color[] { new Color(0x202737), Color.black }));
		fill.setOutlineColor(Color.ORANGE);
		// The custom fill replaces the view's background painter, so the shader and outline color
		// above only take effect once it is set here.
		view.setBackgroundPainter(fill);

		//disable outline plugin
		view.getWindow().unregisterPlugin(view.getOutlinePlugin());

		// AreaCurve with interpolated serie
		InterpolateSerie2D d = SerieToolkit.createInterpolateSerieFromArray(
				new double[] { 0, 1, 2, 3, 4, 5.2, 6, 7, 8, 9, 10 },
				new double[] { 3, 1, 5, 4, 4.8, 7.3, 2, 3, 7, 10, 6 }, 0.1);
		// The serie pairs the two 11-element arrays by index, x from 0 to 10 with one point at
		// 5.2, so an edit to one array needs a matching edit to the other.
		AreaCurve curve = new AreaCurve(d);
		curve.setAreaFill(new AreaGradientFill());
		curve.setAreaDraw(new AreaDefaultDraw(Color.white, new BasicStroke(1)));
		curve.setThemeColor(FilPalette.GREEN4);
		// A base of 0 equals the lower y bound passed to the view, and the smallest y value, 1,
		// lies above it.
		curve.setAreaBase(0);
		view.addAreaCurve(curve);

		// Add metric labels

		GlyphMetric metric = new GlyphMetric();
		// The two metric labels differ only in their value, 4.3 here and 1.5 below, so a style
		// change has to be repeated on both.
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
		// South places the legend below the plot, aligned to the right; the enum constant is
		// spelled Rigth and must be written that way.
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, .8f, LegendConstraints.LegendAlignment.Rigth));
		view.getLegendPlugin().addLegend(legend);

		// Add horizontal stripe bands

		DynamicStripeManager stripemanager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripemanager);
		StripePalette palette = new StripePalette();
		// The palette holds two paints: white at alpha 40 of 255, about 16 percent opaque, and the
		// orange with the same alpha of 40.
		palette.addPaint(new Color(255, 255, 255, 40));
		palette.addPaint(ColorPalette.alpha(TangoPalette.ORANGE3, 40));
		stripemanager.setBandPalette(palette);
		// This plugin-level alpha of 0.3 is set on top of the alpha already in each palette paint.
		stripePlugin.setAlpha(.3f);
		view.registerPlugin(stripePlugin);

		// Add grid vertical and horizontal

		DynamicGridManager gridManagerH = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// An alpha of 60 of 255 makes the grid lines about 24 percent opaque white.
		gridManagerH.setGridColor(new Color(255, 255, 255, 60));

		GridPlugin grid = new GridPlugin(gridManagerH);
		view.registerPlugin(grid);

		// With the same 0 and 2.5 over the x range 0 to 10, vertical lines can fall at 0, 2.5, 5,
		// 7.5 and 10.
		DynamicGridManager gridManagerV = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		gridManagerV.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin grid2 = new GridPlugin(gridManagerV);
		view.registerPlugin(grid2);

		// Add navigation plugin
		view.registerPlugin(new ZoomBoxPlugin());
		// All three navigation plugins are registered on the view, like the stripe and grid
		// plugins, not on the window.
		view.registerPlugin(new TranslatePlugin());
		view.registerPlugin(new ZoomWheelPlugin());

		return view;
	}

	public static void main(String[] args) throws Exception {

		// The frame is created on the calling thread, and only the show call is handed to the
		// event thread.
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(new ViewBackgroundDemo());
			}
		});

		// show was queued on the event thread by invokeLater, and the frame queues pack and
		// setSize after it.
		demoFrame.pack();
		// Calling setSize after pack replaces the packed size with 1100 by 600 pixels.
		demoFrame.setSize(1100, 600);

	}

}
