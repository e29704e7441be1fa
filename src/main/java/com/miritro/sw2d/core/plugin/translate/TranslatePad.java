/*
 * Lays out a square pad in the device's top-right corner as a 3 by 3 grid whose four edge-middle
 * cells are direction buttons, and maps presses to one of four unit directions for
 * TranslateWidget. directionAt returns the very Point2D instances held in DIRECTIONS. paintWidget
 * compares them with getDirection() by equals to decide which arrow to fill.
 */
package com.miritro.sw2d.core.plugin.translate;

import com.miritro.sw2d.core.view.Device2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A square pad at the top right of the device with four buttons, north, east, south and west,
 * each shifting the window its way while held. The base is the pad, the controls are the button
 * plates and the buttons are the arrows on them.
 */
public class TranslatePad extends TranslateWidget {

	private static final int SIZE = 84;
	/**
	 * North, east, south and west as unit vectors with y downwards; each one also picks its
	 * plate's grid cell in plate().
	 */
	private static final Point2D[] DIRECTIONS = { new Point2D.Double(0, -1), new Point2D.Double(1, 0),
			new Point2D.Double(0, 1), new Point2D.Double(-1, 0) };

	private Color fillBaseColor = new Color(0, 0, 0, 90);
	private Color fillControlColor = THEME;
	private Color drawControlColor = Color.WHITE;
	private Color drawButtonColor = Color.WHITE;

	public void setFillBaseColor(Color fillBaseColor) {
		this.fillBaseColor = fillBaseColor;
	}

	public void setFillControlColor(Color fillControlColor) {
		this.fillControlColor = fillControlColor;
	}

	public void setDrawControlColor(Color drawControlColor) {
		this.drawControlColor = drawControlColor;
	}

	public void setDrawButtonColor(Color drawButtonColor) {
		this.drawButtonColor = drawButtonColor;
	}

	@Override
	Shape getShape(Device2D device) {
		return new Rectangle2D.Double(device.getWidth() - MARGIN - SIZE, MARGIN, SIZE, SIZE);
	}

	/** The plate of the button of a direction: the middle cell of the pad's side that way. */
	private Rectangle2D plate(Rectangle2D pad, Point2D d) {
		// Each cell is 28 pixels for SIZE 84; for east (1, 0) the plate starts at column 2, row 1,
		// inset by 3 pixels on every side, which gives a 22-pixel square at offset (59, 31).
		double cell = SIZE / 3.0;
		return new Rectangle2D.Double(pad.getX() + cell * (1 + d.getX()) + 3, pad.getY() + cell * (1 + d.getY()) + 3,
				cell - 6, cell - 6);
	}

	@Override
	Point2D directionAt(Point2D p, Device2D device) {
		Rectangle2D pad = getShape(device).getBounds2D();
		// Points in the gaps, the corners or the middle cell fall through to null, so a press
		// there pans nothing.
		for (Point2D d : DIRECTIONS) {
			if (plate(pad, d).contains(p)) {
				return d;
			}
		}
		return null;
	}

	@Override
	public void paintWidget(Graphics2D g2d, Device2D device) {
		Rectangle2D pad = getShape(device).getBounds2D();
		fill(g2d, new RoundRectangle2D.Double(pad.getX(), pad.getY(), SIZE, SIZE, 16, 16), fillBaseColor);
		for (Point2D d : DIRECTIONS) {
			Rectangle2D r = plate(pad, d);
			Shape plate = new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), 8, 8);
			fill(g2d, plate, fillControlColor);
			draw(g2d, plate, drawControlColor, null);
			Shape arrow = arrow(r.getCenterX(), r.getCenterY(), d, r.getWidth() * 0.3);
			// Only the held button's arrow is filled; the others are only outlined.
			if (d.equals(getDirection())) {
				fill(g2d, arrow, drawButtonColor);
			}
			draw(g2d, arrow, drawButtonColor, null);
		}
	}
}
