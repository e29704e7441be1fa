/*
 * Holds the press-and-hold behaviour shared by the compass and the pad: subclasses supply the
 * widget's shape and map a point to a unit direction, and this class turns a held direction into
 * repeated pans on the host TranslatePlugin. A press pans once straight away, and the Swing timer
 * then repeats every 40 ms after a 300 ms delay. Drags change the direction, and a release stops
 * the timer and clears the direction. The class also resolves the THEME placeholder colour and
 * wraps fill and draw so that null colours are skipped.
 */
package com.miritro.sw2d.core.plugin.translate;

import com.miritro.sw2d.core.view.Device2D;
import com.miritro.sw2d.core.widget.Widget;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import javax.swing.Timer;

/**
 * The common part of the translate widgets: a press on one of their buttons shifts the window of
 * their plugin one step in the button's direction, then again every few milliseconds while held.
 * Colours left at {@link #THEME} take the plugin's theme colour; a null colour is not drawn.
 */
abstract class TranslateWidget extends Widget {

	/** Stands for the plugin's theme colour until a colour is set. */
	static final Color THEME = new Color(0, true);

	/** Device pixels the window moves by at each step. */
	static final int STEP = 8;

	/** Pixels between a widget and the device's edge. */
	static final int MARGIN = 12;

	/**
	 * A Swing timer fires on the event thread, so step and its pan run there; restart() cancels
	 * pending firings and waits the initial delay again.
	 */
	private final Timer repeat = new Timer(40, e -> step());
	/** Where the held button moves the window on the device (y downwards); null when none is. */
	private volatile Point2D direction;

	TranslateWidget() {
		repeat.setInitialDelay(300);
	}

	/** The area of the widget on a device. */
	abstract Shape getShape(Device2D device);

	/** The direction of the button under a device point (a unit vector, y downwards), or null. */
	abstract Point2D directionAt(Point2D p, Device2D device);

	Point2D getDirection() {
		return direction;
	}

	@Override
	public boolean contains(Point2D p, Device2D device) {
		return getShape(device).contains(p);
	}

	@Override
	public void widgetPressed(Point2D p, Device2D device) {
		// directionAt may return null for points off the buttons, which leaves the timer stopped
		// and nothing panned.
		direction = directionAt(p, device);
		if (direction != null) {
			step();
			repeat.restart();
		}
		device.repaintDevice();
	}

	@Override
	public void widgetDragged(Point2D p, Device2D device) {
		direction = directionAt(p, device);
		// A drag from a dead spot onto a button starts the timer, and its first pan then waits the
		// 300 ms initial delay rather than stepping at once. A drag off a button leaves the timer
		// running, but step does nothing while the direction is null.
		if (direction != null && !repeat.isRunning()) {
			repeat.restart();
		}
		device.repaintDevice();
	}

	@Override
	public void widgetReleased(Point2D p, Device2D device) {
		repeat.stop();
		direction = null;
		device.repaintDevice();
	}

	private void step() {
		// Read once into a local because direction is volatile and a release can clear it between
		// the check and the use; holding north calls pan(0, 8), the same as an 8-pixel downward
		// drag.
		Point2D d = direction;
		if (d != null && getHost() instanceof TranslatePlugin) {
			((TranslatePlugin) getHost()).pan(-d.getX() * STEP, -d.getY() * STEP);
		}
	}

	/** The colour to paint with: the plugin's theme colour for {@link #THEME}. */
	Color resolve(Color color) {
		// This is an identity comparison, so only the THEME instance itself is replaced and not
		// another colour equal to it; without a host or a theme colour it falls back to gray.
		if (color != THEME) {
			return color;
		}
		Color theme = getHost() == null ? null : getHost().getThemeColor();
		return theme == null ? Color.GRAY : theme;
	}

	void fill(Graphics2D g2d, Shape shape, Color color) {
		Color c = resolve(color);
		if (c != null) {
			g2d.setColor(c);
			g2d.fill(shape);
		}
	}

	void draw(Graphics2D g2d, Shape shape, Color color, Stroke stroke) {
		Color c = resolve(color);
		if (c != null) {
			g2d.setColor(c);
			// A null stroke means a 1-pixel BasicStroke, and the stroke stays set on g2d
			// afterwards.
			g2d.setStroke(stroke == null ? new BasicStroke(1f) : stroke);
			g2d.draw(shape);
		}
	}

	/** A triangle pointing in a direction (a unit vector), centred on a point. */
	static Shape arrow(double cx, double cy, Point2D d, double size) {
		double ux = d.getX(), uy = d.getY();
		Path2D.Double path = new Path2D.Double();
		path.moveTo(cx + ux * size, cy + uy * size);
		path.lineTo(cx - ux * size * 0.6 - uy * size, cy - uy * size * 0.6 + ux * size);
		path.lineTo(cx - ux * size * 0.6 + uy * size, cy - uy * size * 0.6 - ux * size);
		path.closePath();
		return path;
	}
}
