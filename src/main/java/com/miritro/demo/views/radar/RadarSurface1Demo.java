/*
 * Builds a radar chart view and shows it in a demo frame. The chart has six dimensions, each with
 * a gradient label and a top metric at 100. The first two dimensions also get four intermediate
 * metrics, and a surface is anchored on every dimension. createView2D assembles everything through
 * RadarToolkit factories in one pass, in the order view, radar, dimensions, labels, metrics,
 * surface, anchors, outline plugin. Each child is attached to its parent (radar to view,
 * dimensions to radar, anchors to surface) before the view is returned. main creates the frame and
 * hands a new instance to it on the Swing event thread.
 */
package com.miritro.demo.views.radar;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.RoundMarker;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.TicTacMarker;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.radar.DimensionMetrics;
import com.miritro.sw2d.core.plugin.radar.Radar;
import com.miritro.sw2d.core.plugin.radar.RadarDimension;
import com.miritro.sw2d.core.plugin.radar.RadarSurface;
import com.miritro.sw2d.core.plugin.radar.RadarSurfaceAnchor;
import com.miritro.sw2d.core.plugin.radar.RadarToolkit;
import com.miritro.sw2d.core.plugin.radar.RadarView;
import com.miritro.sw2d.core.plugin.radar.painter.label.RadarDimensionDefaultLabel;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

/**
 * Demo that supplies its chart only through createView2D; the frame built in main displays
 * whatever that method returns.
 */
@MiriTroDemo
public class RadarSurface1Demo extends Sw2dDemo {
	private static final long serialVersionUID = 156889765687899L;

	/**
	 * Creates objects in dependency order: the radar exists before dimensions are pushed into it,
	 * and dimensions exist before the labels, metrics and anchors that refer to them. No field
	 * keeps a reference, so the returned view is the only way to reach any of these objects.
	 */
	@Override
	public View2D createView2D() {

		/**
		 * RadarView
		 */
		RadarView radarView = RadarToolkit.createCompatibleView();

		/**
		 * Radar
		 */
		Radar radar = RadarToolkit.createRadar(0, 0, 200);
		// The radar is created with arguments (0, 0, 200) and added to the view before any
		// dimension is pushed into it.
		radarView.addRadar(radar);

		/**
		 * Dimensions
		 */
		RadarDimension dim1 = RadarToolkit.createDimension("d1", 0, 0, 100);
		// The second arguments step by 60 from 0 to 300, so six dimensions split 360 into equal
		// parts. All six share the same last two arguments, 0 and 100.
		RadarDimension dim2 = RadarToolkit.createDimension("d2", 60, 0, 100);
		RadarDimension dim3 = RadarToolkit.createDimension("d3", 120, 0, 100);
		RadarDimension dim4 = RadarToolkit.createDimension("d4", 180, 0, 100);
		RadarDimension dim5 = RadarToolkit.createDimension("d5", 240, 0, 100);
		RadarDimension dim6 = RadarToolkit.createDimension("d6", 300, 0, 100);

		// Registers all six dimensions in one call; the labels, metrics and anchors below are
		// attached to these same dimension variables.
		RadarToolkit.pushDimensions(radar, dim1, dim2, dim3, dim4, dim5, dim6);

		/**
		 * Dimension label
		 */
		float[] fracts = { 0f, 0.3f, 0.7f, 1f };
		// Paired index by index with fracts, so both arrays must keep the same length of four.
		// Black is at alpha 20 at each end and 150 from 0.3 to 0.7, so the label band fades out at
		// both ends. The same two arrays are passed to all six labels.
		Color[] dimColors = { new Color(0, 0, 0, 20), new Color(0, 0, 0, 150), new Color(0, 0, 0, 150), new Color(0, 0, 0, 20) };

		// Each label takes its text, white as first color, a palette color that differs per
		// dimension, the shared gradient stops and a final argument of 20.
		RadarDimensionDefaultLabel l1 = RadarToolkit.createDimensionDefaultLabel("Type 1", ColorPalette.WHITE, RosePalette.REDWOOD, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l2 = RadarToolkit.createDimensionDefaultLabel("Type 2", ColorPalette.WHITE, RosePalette.EMERALD, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l3 = RadarToolkit.createDimensionDefaultLabel("Type 3", ColorPalette.WHITE, RosePalette.MELON, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l4 = RadarToolkit.createDimensionDefaultLabel("Type 4", ColorPalette.WHITE, RosePalette.CORALRED, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l5 = RadarToolkit.createDimensionDefaultLabel("Type 5", ColorPalette.WHITE, RosePalette.AZALEA, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l6 = RadarToolkit.createDimensionDefaultLabel("Type 6", ColorPalette.WHITE, RosePalette.INDIGO, fracts, dimColors, 20);

		// Labels map in order: dim1 gets Type 1, and so on through dim6 with Type 6.
		dim1.setDimensionLabel(l1);
		dim2.setDimensionLabel(l2);
		dim3.setDimensionLabel(l3);
		dim4.setDimensionLabel(l4);
		dim5.setDimensionLabel(l5);
		dim6.setDimensionLabel(l6);

		/**
		 * Dimensions metrics
		 */
		GlyphFill fill = new GlyphFill(RosePalette.MANDARIN, RosePalette.MELON);
		// fill and m1 are single instances shared by all six top metrics below.
		RoundMarker m1 = new RoundMarker(PetalPalette.PETAL1_HC, Color.WHITE, 3);

		// Six identical metrics, each labelled "100" at value 100 with a size argument of 20; a
		// separate metrics object is built for each dimension rather than reusing one.
		DimensionMetrics maxMetricsdim1 = RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 20, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics maxMetricsdim2 = RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 20, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics maxMetricsdim3 = RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 20, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics maxMetricsdim4 = RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 20, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics maxMetricsdim5 = RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 20, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics maxMetricsdim6 = RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 20, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		dim1.addMetrics(maxMetricsdim1);
		dim2.addMetrics(maxMetricsdim2);
		dim3.addMetrics(maxMetricsdim3);
		dim4.addMetrics(maxMetricsdim4);
		dim5.addMetrics(maxMetricsdim5);
		dim6.addMetrics(maxMetricsdim6);

		/**
		 * Intermediare metrics
		 */
		GlyphFill fill2 = new GlyphFill(ColorPalette.WHITE, RosePalette.REDWOOD);
		GlyphFill fill3 = new GlyphFill(ColorPalette.WHITE, RosePalette.AEGEANBLUE);

		TicTacMarker t1 = new TicTacMarker(RosePalette.REDWOOD, 2, 4);
		TicTacMarker t2 = new TicTacMarker(RosePalette.AEGEANBLUE, 2, 4);

		// Four marks per dimension at 20, 40, 60 and 80, each label text matching its value;
		// together with the 100 metric added above, dim1 and dim2 carry five marks each.
		DimensionMetrics md1m1_metrics = RadarToolkit.createDimensionMetrics("20", 20, StylePosition.Default, 10, fill2, t1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics md1m2_metrics = RadarToolkit.createDimensionMetrics("40", 40, StylePosition.Default, 10, fill2, t1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics md1m3_metrics = RadarToolkit.createDimensionMetrics("60", 60, StylePosition.Default, 10, fill2, t1, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics md1m4_metrics = RadarToolkit.createDimensionMetrics("80", 80, StylePosition.Default, 10, fill2, t1, InputFonts.getFont(InputFonts.NEUROPOL, 10));

		DimensionMetrics md2m1_metrics = RadarToolkit.createDimensionMetrics("20", 20, StylePosition.Default, 10, fill3, t2, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics md2m2_metrics = RadarToolkit.createDimensionMetrics("40", 40, StylePosition.Default, 10, fill3, t2, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics md2m3_metrics = RadarToolkit.createDimensionMetrics("60", 60, StylePosition.Default, 10, fill3, t2, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		DimensionMetrics md2m4_metrics = RadarToolkit.createDimensionMetrics("80", 80, StylePosition.Default, 10, fill3, t2, InputFonts.getFont(InputFonts.NEUROPOL, 10));

		// Only dim1 and dim2 receive intermediate metrics; dim3 to dim6 show the 100 mark alone.
		RadarToolkit.pushMetricsDimensions(dim1, md1m1_metrics, md1m2_metrics, md1m3_metrics, md1m4_metrics);
		RadarToolkit.pushMetricsDimensions(dim2, md2m1_metrics, md2m2_metrics, md2m3_metrics, md2m4_metrics);

		/**
		 * Surface
		 */

		RadarSurface surface = RadarToolkit.createSurface("surface1", Color.WHITE, ColorPalette.alpha(RosePalette.MANDARIN, 50));
		// The surface takes white as first color and MANDARIN at alpha 50 as second. It is
		// attached to the radar before its anchors are pushed.
		radar.addSurface(surface);

		/**
		 * Surface anchor
		 */

		GlyphFill labelFill = new GlyphFill(Color.WHITE, NanoChromatique.GREEN);
		// labelFill is shared by all six anchors, and anchorMarker by every anchor except A2.
		RoundMarker anchorMarker = new RoundMarker(NanoChromatique.GREEN, Color.WHITE, 3);

		// Each anchor is bound to its dimension by the first argument. The third arguments 67, 70,
		// 17, 44, 58 and 36 are the anchor values, which the metrics at 20 to 100 help a reader
		// gauge.
		RadarSurfaceAnchor bd1 = RadarToolkit.createSurfaceAnchor(dim1, "A1", 67, StylePosition.Default, 10, labelFill, anchorMarker, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		// A2 passes null for the marker, so it is the one anchor built without anchorMarker.
		RadarSurfaceAnchor bd2 = RadarToolkit.createSurfaceAnchor(dim2, "A2", 70, StylePosition.Default, 10, labelFill, null, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		RadarSurfaceAnchor bd3 = RadarToolkit.createSurfaceAnchor(dim3, "A3", 17, StylePosition.Default, 10, labelFill, anchorMarker, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		RadarSurfaceAnchor bd4 = RadarToolkit.createSurfaceAnchor(dim4, "A4", 44, StylePosition.Default, 10, labelFill, anchorMarker, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		RadarSurfaceAnchor bd5 = RadarToolkit.createSurfaceAnchor(dim5, "A5", 58, StylePosition.Default, 10, labelFill, anchorMarker, InputFonts.getFont(InputFonts.NEUROPOL, 10));
		RadarSurfaceAnchor bd6 = RadarToolkit.createSurfaceAnchor(dim6, "A6", 36, StylePosition.Default, 10, labelFill, anchorMarker, InputFonts.getFont(InputFonts.NEUROPOL, 10));

		// Anchors go in d1-to-d6 order, the same order in which the dimensions were pushed into
		// the radar.
		RadarToolkit.pushAnchors(surface, bd1, bd2, bd3, bd4, bd5, bd6);

		/**
		 * outline plugin
		 */
		OutlinePlugin outPlugin = new OutlinePlugin();
		// Registered after the radar content is complete, as the last step before returning the
		// view.
		radarView.registerPlugin(outPlugin);

		return radarView;
	}

	/**
	 * Creates the frame on the calling thread and schedules show on the Swing event thread. pack
	 * and setSize then run right away on the calling thread, without waiting for the scheduled
	 * show.
	 */
	public static void main(String[] args) throws Exception {
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(new RadarSurface1Demo());
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1200, 900);
	}
}
