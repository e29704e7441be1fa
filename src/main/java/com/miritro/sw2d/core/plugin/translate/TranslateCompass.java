/*
 * Draws a ring with a needle in the device's top-left corner and turns presses on the ring into
 * pan directions for the press-and-hold logic of TranslateWidget. directionAt both answers which
 * way to pan and stores that unit vector as the needle, so the next paint shows the needle at the
 * last press or drag. The ring's centre comes from MARGIN and RADIUS alone and does not depend on
 * the device's size.
 */
package com.miritro.sw2d.core.plugin.translate;

import com.miritro.sw2d.core.view.Device2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/**
 * A ring at the top left of the device: a press on it turns its needle towards the point pressed
 * and shifts the window that way while held; dragging, even off the ring, turns the needle and the
 * shift with it.
 */
public class TranslateCompass extends TranslateWidget {

	/**
	 * Outer and inner radii in pixels: the ring is the band between them, and the needle's tip
	 * stops 4 pixels inside the outer edge.
	 */
	private static final int RADIUS = 36;
	private static final int INNER_RADIUS = 24;

	private Color ringFillColor = THEME;
	private Color ringDrawColor = Color.WHITE;
	private Color ringNeedleFillColor = THEME;
	private Color ringNeedleDrawColor = Color.WHITE;
	/** Where the needle points (a unit vector, y downwards): north at first. */
	private volatile Point2D needle = new Point2D.Double(0, -1);

	public void setRingFillColor(Color ringFillColor) {
		this.ringFillColor = ringFillColor;
	}

	public void setRingDrawColor(Color ringDrawColor) {
		this.ringDrawColor = ringDrawColor;
	}

	public void setRingNeedleFillColor(Color ringNeedleFillColor) {
		this.ringNeedleFillColor = ringNeedleFillColor;
	}

	public void setRingNeedleDrawColor(Color ringNeedleDrawColor) {
		this.ringNeedleDrawColor = ringNeedleDrawColor;
	}

	/**
	 * Always (MARGIN + RADIUS, MARGIN + RADIUS), which is (48, 48) with the constants shown; the
	 * device is not read.
	 */
	private Point2D center(Device2D device) {
		return new Point2D.Double(MARGIN + RADIUS, MARGIN + RADIUS);
	}

	@Override
	Shape getShape(Device2D device) {
		Point2D c = center(device);
		return new Ellipse2D.Double(c.getX() - RADIUS, c.getY() - RADIUS, 2 * RADIUS, 2 * RADIUS);
	}

	@Override
	Point2D directionAt(Point2D p, Device2D device) {
		Point2D c = center(device);
		double dx = p.getX() - c.getX(), dy = p.getY() - c.getY(), d = Math.hypot(dx, dy);
		// Within 3 pixels of the centre, dx / d and dy / d would swing with every pixel, so no
		// direction is returned and the needle keeps its last heading.
		if (d < 3) {
			return null;
		}
		needle = new Point2D.Double(dx / d, dy / d);
		return needle;
	}

	@Override
	public void paintWidget(Graphics2D g2d, Device2D device) {
		Point2D c = center(device);
		double x = c.getX(), y = c.getY();
		Area ring = new Area(getShape(device));
		ring.subtract(new Area(new Ellipse2D.Double(x - INNER_RADIUS, y - INNER_RADIUS, 2 * INNER_RADIUS, 2 * INNER_RADIUS)));
		fill(g2d, ring, ringFillColor);
		draw(g2d, ring, ringDrawColor, null);
		// The needle is a kite: the tip lies along (ux, uy), the tail lies opposite, and two side
		// points lie along the perpendicular (-uy, ux) at half = 6 pixels; for north (0, -1) the
		// tip is at (x, y - 32).
		double ux = needle.getX(), uy = needle.getY(), tip = RADIUS - 4, tail = 10, half = 6;
		Path2D.Double path = new Path2D.Double();
		path.moveTo(x + ux * tip, y + uy * tip);
		path.lineTo(x - uy * half, y + ux * half);
		path.lineTo(x - ux * tail, y - uy * tail);
		path.lineTo(x + uy * half, y - ux * half);
		path.closePath();
		Color needleFill = resolve(ringNeedleFillColor);
		// The needle brightens while a button is held, that is while getDirection() is non-null; a
		// null fill stays null, so fill skips it.
		fill(g2d, path, getDirection() != null && needleFill != null ? needleFill.brighter() : needleFill);
		draw(g2d, path, ringNeedleDrawColor, null);
	}
}
