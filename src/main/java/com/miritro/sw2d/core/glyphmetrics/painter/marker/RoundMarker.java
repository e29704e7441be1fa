/*
 * A DefaultMarker that draws one disc instead of the leader and dot. The colour passed to the
 * superclass is the fill, read back through getColor, and the divergence is not used.
 */
package com.miritro.sw2d.core.glyphmetrics.painter.marker;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * Marks a glyph metric with a filled disc, outlined, on the path.
 */
public class RoundMarker extends DefaultMarker {

	private final Color outlineColor;
	private final int radius;

	public RoundMarker(Color fillColor, Color outlineColor) {
		// Radius 4 by default, so a median metric's disc has radius 2.8.
		this(fillColor, outlineColor, 4);
	}

	/** A disc of a radius in pixels (for a major metric). */
	public RoundMarker(Color fillColor, Color outlineColor, int radius) {
		super(fillColor);
		this.outlineColor = outlineColor;
		this.radius = radius;
	}

	@Override
	public void paintMarker(Graphics2D g2d, GlyphMetric metric, Point2D anchor, double angle) {
		// The disc is centred on the anchor: the ellipse's corner is offset by r in both
		// directions.
		double r = radius * scale(metric);
		Ellipse2D disc = new Ellipse2D.Double(anchor.getX() - r, anchor.getY() - r, 2 * r, 2 * r);
		g2d.setColor(getColor());
		g2d.fill(disc);
		// A null outline colour leaves the disc without an outline.
		if (outlineColor != null) {
			g2d.setColor(outlineColor);
			g2d.setStroke(new BasicStroke(1f));
			g2d.draw(disc);
		}
	}
}
