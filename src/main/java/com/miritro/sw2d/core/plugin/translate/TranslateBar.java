/*
 * Base for the two translate bars. Their geometry is worked out from the device size on every
 * call, so it follows resizes. getShape gives the bar's whole rectangle as the hit area.
 * directionAt returns a unit step along the bar's axis for a point in either end button, -1 for
 * the start and +1 for the end, and null elsewhere. paintWidget draws the body, an arrow in each
 * button and the outline, and brightens the arrow whose direction equals getDirection.
 */
package com.miritro.sw2d.core.plugin.translate;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.view.Device2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A bar with a button at each end: {@link TranslateX} lies along the bottom of the device and
 * shifts the window left and right, {@link TranslateY} along its right side and shifts it down and
 * up.
 */
abstract class TranslateBar extends TranslateWidget {

	/**
	 * Fixed pixel size of the bar, long side included; horizontal picks the bottom placement and
	 * an x axis.
	 */
	private final int width, height;
	private final boolean horizontal;
	private Color outlineColor = THEME;
	private BasicStroke outlineStroke = new BasicStroke(1f);
	private Color buttonFillColor = THEME;
	private Color buttonDrawColor = Color.WHITE;
	private Shader shader;

	TranslateBar(int width, int height, boolean horizontal) {
		this.width = width;
		this.height = height;
		this.horizontal = horizontal;
	}

	public void setOutlineColor(Color outlineColor) {
		this.outlineColor = outlineColor;
	}

	public void setOutlineStroke(BasicStroke outlineStroke) {
		this.outlineStroke = outlineStroke;
	}

	public void setButtonFillColor(Color buttonFillColor) {
		this.buttonFillColor = buttonFillColor;
	}

	/** The outline of the buttons; null draws none. */
	public void setButtonDrawColor(Color buttonDrawColor) {
		this.buttonDrawColor = buttonDrawColor;
	}

	/** The gradient of the bar, across its thickness. */
	public void setShader(Shader shader) {
		this.shader = shader;
	}

	private Rectangle2D getBounds(Device2D device) {
		if (horizontal) {
			// Centred across, MARGIN above the bottom edge: on a 400 by 300 device a 200 by 16 bar
			// starts at x 100, y 284 - MARGIN.
			return new Rectangle2D.Double((device.getWidth() - width) / 2.0, device.getHeight() - height - MARGIN, width, height);
		}
		// Centred top to bottom, MARGIN in from the right edge.
		return new Rectangle2D.Double(device.getWidth() - width - MARGIN, (device.getHeight() - height) / 2.0, width, height);
	}

	@Override
	Shape getShape(Device2D device) {
		return getBounds(device);
	}

	/** The square at an end of the bar: the start (left or top) or the end (right or bottom). */
	private Rectangle2D button(Rectangle2D r, boolean start) {
		// Buttons are squares of the bar's thickness. A 200 by 16 bar at (100, 270) has its start
		// button at x 100 and its end button at x 284.
		double t = Math.min(r.getWidth(), r.getHeight());
		double x = start || !horizontal ? r.getX() : r.getMaxX() - t;
		double y = start || horizontal ? r.getY() : r.getMaxY() - t;
		return new Rectangle2D.Double(x, y, t, t);
	}

	private Point2D direction(boolean start) {
		// Device y grows downwards, so on a vertical bar the top button gives (0, -1).
		int sign = start ? -1 : 1;
		return horizontal ? new Point2D.Double(sign, 0) : new Point2D.Double(0, sign);
	}

	@Override
	Point2D directionAt(Point2D p, Device2D device) {
		Rectangle2D r = getBounds(device);
		// The start button is tested first, so it wins where the two overlap, which happens on a
		// bar shorter than twice its thickness.
		for (boolean start : new boolean[] { true, false }) {
			if (button(r, start).contains(p)) {
				return direction(start);
			}
		}
		return null;
	}

	@Override
	public void paintWidget(Graphics2D g2d, Device2D device) {
		Rectangle2D r = getBounds(device);
		// An arc equal to the thickness rounds both ends into half circles.
		double t = Math.min(width, height);
		Shape body = new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), t, t);
		if (shader != null) {
			// The shader runs across the thickness: top to bottom on a horizontal bar, left to
			// right on a vertical one.
			Point2D end = horizontal ? new Point2D.Double(r.getX(), r.getMaxY()) : new Point2D.Double(r.getMaxX(), r.getY());
			g2d.setPaint(shader.createLinearPaint(new Point2D.Double(r.getX(), r.getY()), end));
			g2d.fill(body);
		}
		else {
			// Without a shader, the body is translucent black.
			fill(g2d, body, new Color(0, 0, 0, 110));
		}
		Point2D held = getDirection();
		for (boolean start : new boolean[] { true, false }) {
			Rectangle2D b = button(r, start);
			Point2D d = direction(start);
			Shape arrow = arrow(b.getCenterX(), b.getCenterY(), d, t * 0.32);
			Color fillColor = resolve(buttonFillColor);
			// Point2D.equals compares coordinates, so the arrow of the held direction is
			// brightened; a null held direction matches neither arrow. A null fill colour is
			// passed on without brightening.
			fill(g2d, arrow, d.equals(held) && fillColor != null ? fillColor.brighter() : fillColor);
			draw(g2d, arrow, buttonDrawColor, null);
		}
		// The outline is drawn last, over the body and both arrows.
		draw(g2d, body, outlineColor, outlineStroke);
	}
}
