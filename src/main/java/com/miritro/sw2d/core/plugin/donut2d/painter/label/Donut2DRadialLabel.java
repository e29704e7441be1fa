/*
 * Places the box next to a point on the slice's middle radius, shifted along that radius's
 * direction so that the box grows away from the ring.
 */
package com.miritro.sw2d.core.plugin.donut2d.painter.label;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A label on the slice's middle radius, its margin beyond the ring: the box lies on the outer
 * side of that point, so that it never covers the ring.
 */
public class Donut2DRadialLabel extends AbstractDonut2DSliceLabel {

	public Donut2DRadialLabel(String text, Color labelColor, Font font, int margin) {
		super(text, labelColor, font, margin);
	}

	@Override
	public void paintDonut2DSliceLabel(Graphics2D g2d, View2D view, Donut2D donut, Donut2DSlice slice) {
		double radius = donut.getOuterRadius() + getMargin();
		Point2D anchor = slice.pointAt(radius);
		Point2D center = slice.getSliceCenter();
		// The unit direction is recovered from the anchor. With a radius of 0 both parts are 0,
		// and the box is centred on the anchor.
		double cos = radius == 0 ? 0 : (anchor.getX() - center.getX()) / radius;
		double sin = radius == 0 ? 0 : (center.getY() - anchor.getY()) / radius;
		Rectangle2D size = measure(g2d);
		double w = size.getWidth(), h = size.getHeight();
		// A slice pointing right (cos 1, sin 0) puts the box's left edge on the anchor, centred
		// vertically. A slice pointing up (sin 1) puts the box's bottom edge there.
		paintBox(g2d, anchor.getX() - w / 2 + cos * w / 2, anchor.getY() - h / 2 - sin * h / 2);
	}
}
