/*
 * Places a slice's label just beyond the rim. getBox works out the box from the slice's middle
 * angle, and paintLabel paints whatever box getBox returns, so a caller that asks for the box gets
 * the same placement that is painted.
 */
package com.miritro.sw2d.core.plugin.pie.painter.label;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A label just outside its slice, touching the rim at the slice's middle angle; it follows the
 * slice as it moves out.
 */
public class PieBoundLabel extends AbstractPieSliceLabel {

	/** Pixels between the rim and the box. */
	private static final int GAP = 4;

	public PieBoundLabel(String text, Color textColor, Font font) {
		super(text, textColor, font);
	}

	/** Where the box goes for a slice of a pie centred at a device pixel with a radius. */
	public Rectangle2D getBox(Graphics2D g2d, PieSlice slice, Point2D center, double radius) {
		double middle = slice.getMiddleAngleDegree();
		// The point is measured from slice.getCenter(center) rather than from center, so the label
		// moves with a slice that is pulled out. GAP keeps the label 4 pixels clear of the rim,
		// and the middle angle is passed to getBoxOutside as well.
		return getBoxOutside(g2d, PieSlice.polar(slice.getCenter(center), radius + GAP, middle), middle);
	}

	@Override
	public void paintLabel(Graphics2D g2d, PieSlice slice, Point2D center, double radius, Rectangle2D device) {
		paintBox(g2d, getBox(g2d, slice, center, radius));
	}
}
