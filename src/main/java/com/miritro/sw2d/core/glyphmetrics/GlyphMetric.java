/*
 * Holds one metric's value, label and style, and paints it once a metrics path gives it a device
 * anchor and direction. paintGlyph lets the marker painter draw first. It then builds the label's
 * outline centred on its own origin and moves it with placeLabel, which puts the label's centre on
 * the path's normal. Each painter works on its own copy of the graphics context.
 */
package com.miritro.sw2d.core.glyphmetrics;

import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphDefaultFill;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.DefaultMarker;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;

/**
 * A labelled mark at a value along a path. The value places it (the path decides how); the label
 * is its text, set apart from the value (with no label, the value itself is written). The marker
 * painter marks the path, and the label stands off the path by the divergence in pixels: on the
 * left of the path's direction on screen for a positive divergence (above a curve drawn left to
 * right), on the right for a negative one.
 */
public class GlyphMetric {

	private double value;
	private String metricsLabel;
	private GlyphMetricsNature metricsNature = GlyphMetricsNature.Major;
	private StylePosition stylePosition = StylePosition.Default;
	private int divergence;
	private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	private GlyphFill glyphMetricFill = new GlyphDefaultFill(Color.WHITE);
	private DefaultMarker glyphMetricMarkerPainter;

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public void setMetricsLabel(String metricsLabel) {
		this.metricsLabel = metricsLabel;
	}

	public GlyphMetricsNature getMetricsNature() {
		return metricsNature;
	}

	public void setMetricsNature(GlyphMetricsNature metricsNature) {
		this.metricsNature = metricsNature;
	}

	public void setStylePosition(StylePosition stylePosition) {
		this.stylePosition = stylePosition;
	}

	public int getDivergence() {
		return divergence;
	}

	public void setDivergence(int divergence) {
		this.divergence = divergence;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setGlyphMetricFill(GlyphFill glyphMetricFill) {
		this.glyphMetricFill = glyphMetricFill;
	}

	/** A marker painter: DefaultMarker, RoundMarker or TicTacMarker; null paints no mark. */
	public void setGlyphMetricMarkerPainter(DefaultMarker glyphMetricMarkerPainter) {
		this.glyphMetricMarkerPainter = glyphMetricMarkerPainter;
	}

	/**
	 * Paints the marker at a device point of a path, then the label beside it. The angle is the
	 * path's direction there on the device, in radians with y downwards. With auto-reverse, a label
	 * that would read upside down is turned round.
	 */
	public void paintGlyph(Graphics2D g2d, Point2D anchor, double angle, boolean autoReverse) {
		if (glyphMetricMarkerPainter != null) {
			Graphics2D g = (Graphics2D) g2d.create();
			glyphMetricMarkerPainter.paintMarker(g, this, anchor, angle);
			g.dispose();
		}
		// With no label, the value is written with at most two decimals and no trailing zeros:
		// 12.5 stays 12.5, 3.14159 becomes 3.14 and 7.0 becomes 7.
		String text = metricsLabel != null ? metricsLabel : new DecimalFormat("0.##").format(value);
		// An empty label or a null fill paints only the marker.
		if (text.isEmpty() || glyphMetricFill == null) {
			return;
		}
		Graphics2D g = (Graphics2D) g2d.create();
		GlyphVector glyphs = font.createGlyphVector(g.getFontRenderContext(), text);
		// Visual bounds cover the ink of the glyphs. Outlining at minus their centre puts that
		// centre at the origin, which placeLabel then moves off the path.
		Rectangle2D b = glyphs.getVisualBounds();
		g.transform(placeLabel(anchor, angle, autoReverse, b.getWidth(), b.getHeight()));
		glyphMetricFill.paintGlyph(g, glyphs.getOutline((float) -b.getCenterX(), (float) -b.getCenterY()));
		g.dispose();
	}

	/**
	 * The transform from a label's own coordinates, centred on it, to device pixels, for a label of
	 * a width and height. Default keeps it level, Tangent turns it along the path, Radial across it
	 * reading away from the path; its near edge stays the divergence away from the anchor.
	 */
	AffineTransform placeLabel(Point2D anchor, double angle, boolean autoReverse, double width, double height) {
		double side = divergence < 0 ? -1 : 1;
		// (nx, ny) is the unit normal on the label's side. With y pointing down, a path heading
		// right (angle 0) gives (0, -1) for a zero or positive divergence, pointing up the screen.
		double nx = side * Math.sin(angle), ny = -side * Math.cos(angle);
		double textAngle, half;
		if (stylePosition == StylePosition.Tangent) {
			textAngle = angle;
			half = height / 2;
		}
		else if (stylePosition == StylePosition.Radial) {
			textAngle = Math.atan2(ny, nx);
			half = width / 2;
		}
		else {
			textAngle = 0;
			// half is the label's half extent along the normal. At angle 0 the normal is vertical,
			// so half is height / 2; on a vertical path it is width / 2.
			half = Math.abs(nx) * width / 2 + Math.abs(ny) * height / 2;
		}
		// A leftward baseline (negative cosine) would read upside down, so it is turned by pi. The
		// small tolerance leaves text running straight up or down as it is.
		if (autoReverse && Math.cos(textAngle) < -1e-9) {
			textAngle += Math.PI;
		}
		// Example: a divergence of 10 and a 12-pixel-high level label on a path heading right give
		// off = 10 + 6 = 16. The label's centre is then 16 pixels above the anchor and its bottom
		// edge 10 above.
		double off = Math.abs(divergence) + half;
		AffineTransform t = AffineTransform.getTranslateInstance(anchor.getX() + nx * off, anchor.getY() + ny * off);
		// The rotation comes after the translation in the transform, so the label turns about its
		// own centre, which is already off the path.
		t.rotate(textAngle);
		return t;
	}
}
