/*
 * A DefaultMarker that draws one straight tick centred on the anchor along the path's normal. It
 * ignores the divergence, so the tick crosses the path equally on both sides whichever side the
 * label is on.
 */
package com.miritro.sw2d.core.glyphmetrics.painter.marker;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * Marks a glyph metric with a tick across the path, like a ruler's graduation.
 */
public class TicTacMarker extends DefaultMarker {

	private final int width;
	private final int length;

	public TicTacMarker(Color color) {
		this(color, 2, 6);
	}

	/** A tick of a line width, reaching a length in pixels on each side of the path (major metric). */
	public TicTacMarker(Color color, int width, int length) {
		super(color);
		this.width = width;
		this.length = length;
	}

	@Override
	public void paintMarker(Graphics2D g2d, GlyphMetric metric, Point2D anchor, double angle) {
		double l = length * scale(metric);
		// (nx, ny) is the normal scaled to the half-length. With the defaults, a major tick spans
		// 12 pixels across the path and a median one 8.4.
		double nx = Math.sin(angle) * l, ny = -Math.cos(angle) * l;
		g2d.setColor(getColor());
		// Butt caps end the stroke exactly at the line's end points, so the tick is as long as
		// computed.
		g2d.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		g2d.draw(new Line2D.Double(anchor.getX() - nx, anchor.getY() - ny, anchor.getX() + nx, anchor.getY() + ny));
	}
}
