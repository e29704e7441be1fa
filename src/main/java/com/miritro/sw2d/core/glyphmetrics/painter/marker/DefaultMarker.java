/*
 * Base marker painter that GlyphMetric calls before drawing the label. It uses the same normal as
 * GlyphMetric.placeLabel, so the leader ends where the label's near edge begins. Subclasses
 * override paintMarker and reuse scale to shrink median metrics.
 */
package com.miritro.sw2d.core.glyphmetrics.painter.marker;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetricsNature;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * Marks where a glyph metric sits on its path: a dot on the path and a leader line out to the
 * label's side, as long as the metric's divergence. The other markers extend it.
 */
public class DefaultMarker {

	private final Color color;

	public DefaultMarker(Color color) {
		this.color = color;
	}

	public Color getColor() {
		return color;
	}

	/**
	 * Paints the mark of a metric at its device point on the path; the angle is the path's direction
	 * there on the device, in radians with y downwards.
	 */
	public void paintMarker(Graphics2D g2d, GlyphMetric metric, Point2D anchor, double angle) {
		double side = metric.getDivergence() < 0 ? -1 : 1;
		double d = Math.abs(metric.getDivergence());
		double x = anchor.getX(), y = anchor.getY();
		g2d.setColor(color);
		g2d.setStroke(new BasicStroke(1f));
		// The leader runs along the normal (sin, -cos) times the divergence, so a zero divergence
		// draws a zero-length line.
		g2d.draw(new Line2D.Double(x, y, x + side * Math.sin(angle) * d, y - side * Math.cos(angle) * d));
		// A major metric's dot has radius 2 pixels and a median one 1.4.
		double r = 2 * scale(metric);
		g2d.fill(new Ellipse2D.Double(x - r, y - r, 2 * r, 2 * r));
	}

	/** The size factor of a metric's nature: median marks are smaller than major ones. */
	protected double scale(GlyphMetric metric) {
		return metric.getMetricsNature() == GlyphMetricsNature.Median ? 0.7 : 1;
	}
}
