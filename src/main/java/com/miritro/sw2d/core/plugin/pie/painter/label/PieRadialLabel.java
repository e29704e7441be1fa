/*
 * Draws a slice label turned along the slice's middle radius. getAnchor finds where the text
 * starts, offset pixels past the rim, measured from the slice's own centre. paintLabel moves the
 * graphics origin to that anchor, rotates it along the radius, and paints the box in the turned
 * frame.
 */
package com.miritro.sw2d.core.plugin.pie.painter.label;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A label along its slice's middle radius, outside the rim by its offset: the text runs outwards,
 * turned so that it never reads upside down.
 */
public class PieRadialLabel extends AbstractPieSliceLabel {

	private final int offset;

	public PieRadialLabel(String text, Color textColor, Font font, int offset) {
		super(text, textColor, font);
		this.offset = offset;
	}

	/** The point on the middle radius where the box starts, in device pixels. */
	public Point2D getAnchor(PieSlice slice, Point2D center, double radius) {
		return PieSlice.polar(slice.getCenter(center), radius + offset, slice.getMiddleAngleDegree());
	}

	@Override
	public void paintLabel(Graphics2D g2d, PieSlice slice, Point2D center, double radius, Rectangle2D device) {
		Point2D anchor = getAnchor(slice, center, radius);
		double a = Math.toRadians(slice.getMiddleAngleDegree());
		// Slices pointing into the left half have a negative cosine, for example 135 degrees.
		// Their text is turned by PI - a instead of -a and laid out leftwards from the anchor, so
		// it still reads left to right.
		boolean left = Math.cos(a) < 0;
		Rectangle2D size = getBoxSize(g2d);
		double w = size.getWidth(), h = size.getHeight();
		g2d.translate(anchor.getX(), anchor.getY());
		g2d.rotate(left ? Math.PI - a : -a);
		// In the turned frame x runs along the radius and the box is centred on it by -h / 2. For
		// a left label the box spans -w to 0, so its end touches the anchor and the text grows
		// back towards the rim.
		paintBox(g2d, new Rectangle2D.Double(left ? -w : 0, -h / 2, w, h));
	}
}
