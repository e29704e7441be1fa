/*
 * Static helpers that build radar objects and fill their lists. The create methods call
 * constructors directly, except the metric and anchor ones, which share set so both get the same
 * seven glyph settings. The push methods add their varargs in order, which matters for anchors
 * because the surface polygon joins them in that order. The class has no state and cannot be
 * instantiated.
 */
package com.miritro.sw2d.core.plugin.radar;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.DefaultMarker;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.plugin.radar.painter.label.RadarDimensionDefaultLabel;

import java.awt.Color;
import java.awt.Font;

/**
 * Short ways to make radar views, radars, dimensions, labels, metrics, surfaces and anchors, and to
 * push them into their holders.
 */
public class RadarToolkit {

	/** The placeholder of {@link #createCompatibleView()}, in pixels on each side. */
	private static final int DEFAULT_PLACEHOLDER = 30;

	private RadarToolkit() {
	}

	public static RadarView createCompatibleView() {
		return new RadarView(DEFAULT_PLACEHOLDER);
	}

	/** A radar centred at (x, y) in the view's window (0,0 is the device's centre), radius in pixels. */
	public static Radar createRadar(int centerX, int centerY, int radius) {
		return new Radar(centerX, centerY, radius);
	}

	/** A dimension at an angle in degrees (counter-clockwise from east), from min to max. */
	public static RadarDimension createDimension(String name, int angleDegree, int min, int max) {
		// The int arguments widen to the constructor's double parameters, so a fractional angle or
		// bound needs the constructor directly.
		return new RadarDimension(name, angleDegree, min, max);
	}

	/** Adds the dimensions to the radar, in order. */
	public static void pushDimensions(Radar radar, RadarDimension... dimensions) {
		for (RadarDimension d : dimensions) {
			radar.addDimension(d);
		}
	}

	/** A label in the default font; see the font variant. */
	public static RadarDimensionDefaultLabel createDimensionDefaultLabel(String text, Color textColor, Color labelColor,
			float[] fractions, Color[] colors, int offset) {
		// Builds a new bold 12-point sans-serif Font on every call and passes it on with the other
		// arguments unchanged.
		return createDimensionDefaultLabel(text, new Font(Font.SANS_SERIF, Font.BOLD, 12), textColor, labelColor,
				fractions, colors, offset);
	}

	/**
	 * A label: text in a box of the label colour shaded across by the colours at the fractions,
	 * standing the offset in pixels beyond the dimension's end.
	 */
	public static RadarDimensionDefaultLabel createDimensionDefaultLabel(String text, Font font, Color textColor,
			Color labelColor, float[] fractions, Color[] colors, int offset) {
		// The fractions and colours go straight into a new Shader. The label paints that shader
		// from left to right across its box, over the label colour.
		return new RadarDimensionDefaultLabel(text, font, textColor, labelColor, new Shader(fractions, colors), offset);
	}

	/** A metric at a value, its label the divergence in pixels off the axis; a null marker marks nothing. */
	public static DimensionMetrics createDimensionMetrics(String label, int value, StylePosition stylePosition,
			int divergence, GlyphFill fill, DefaultMarker marker, Font font) {
		// The value is an int, so a metric made here always sits on a whole number of the
		// dimension's units.
		return set(new DimensionMetrics(), label, value, stylePosition, divergence, fill, marker, font);
	}

	/** Adds the metrics to the dimension, in order. */
	public static void pushMetricsDimensions(RadarDimension dimension, DimensionMetrics... metrics) {
		for (DimensionMetrics m : metrics) {
			dimension.addMetrics(m);
		}
	}

	public static RadarSurface createSurface(String name, Color drawColor, Color fillColor) {
		return new RadarSurface(name, drawColor, fillColor);
	}

	/** An anchor at a value on a dimension, labelled as a metric is; a null marker marks nothing. */
	public static RadarSurfaceAnchor createSurfaceAnchor(RadarDimension dimension, String label, int value,
			StylePosition stylePosition, int divergence, GlyphFill fill, DefaultMarker marker, Font font) {
		return set(new RadarSurfaceAnchor(dimension), label, value, stylePosition, divergence, fill, marker, font);
	}

	/** Adds the anchors to the surface, in order: its polygon joins them so. */
	public static void pushAnchors(RadarSurface surface, RadarSurfaceAnchor... anchors) {
		for (RadarSurfaceAnchor a : anchors) {
			surface.addAnchor(a);
		}
	}

	/**
	 * Generic so each caller gets back its own type, DimensionMetrics or RadarSurfaceAnchor,
	 * without a cast. All seven settings are applied whatever their values, nulls included.
	 */
	private static <T extends GlyphMetric> T set(T glyph, String label, int value, StylePosition stylePosition,
			int divergence, GlyphFill fill, DefaultMarker marker, Font font) {
		glyph.setMetricsLabel(label);
		glyph.setValue(value);
		glyph.setStylePosition(stylePosition);
		glyph.setDivergence(divergence);
		glyph.setGlyphMetricFill(fill);
		glyph.setGlyphMetricMarkerPainter(marker);
		glyph.setFont(font);
		return glyph;
	}
}
