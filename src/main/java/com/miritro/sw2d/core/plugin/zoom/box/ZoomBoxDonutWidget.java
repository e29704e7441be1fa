/*
 * Paints a split ring in the bottom-right corner and sends presses on its left or right half to
 * the zoom box plugin's zoomBack or zoomForward. halfAt decides both hit testing and hover.
 * paintHalf draws each half separately, shifted outward by SHIFT pixels while hovered, with its
 * transparency showing whether that history step is available.
 */
package com.miritro.sw2d.core.plugin.zoom.box;

import com.miritro.sw2d.core.view.Device2D;
import com.miritro.sw2d.core.widget.Widget;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A ring in the device's bottom-right corner: its left half steps back through the zoom box's
 * history, its right half forward again. The half under the pointer shifts out a little unless
 * the shift effect is off.
 */
public class ZoomBoxDonutWidget extends Widget {

	/**
	 * Outer and inner radii, corner margin and hover offset, all in pixels.
	 */
	private static final int OUTER = 26, INNER = 11, MARGIN = 16, SHIFT = 4;

	private boolean shiftEffect = true;
	/** The half under the pointer: -1 left, 1 right, 0 none. */
	private int hover;

	public void setShiftEffect(boolean shiftEffect) {
		this.shiftEffect = shiftEffect;
	}

	private Point2D center(Device2D device) {
		// The centre sits SHIFT further in from the right edge, so a hovered right half moved
		// SHIFT pixels outward still ends MARGIN from the edge.
		return new Point2D.Double(device.getDeviceWidth() - MARGIN - OUTER - SHIFT, device.getDeviceHeight() - MARGIN - OUTER);
	}

	/** The half of the ring at a point: -1 left, 1 right, 0 off the ring. */
	private int halfAt(Point2D p, Device2D device) {
		Point2D c = center(device);
		double d = p.distance(c);
		// The hit band reaches SHIFT beyond the outer radius so that a shifted, hovered half can
		// still be pressed; a point 28 pixels from the centre is on the ring even though it lies
		// outside OUTER = 26.
		if (d < INNER || d > OUTER + SHIFT) {
			return 0;
		}
		// A point exactly on the vertical centre line counts as the right half.
		return p.getX() < c.getX() ? -1 : 1;
	}

	@Override
	public boolean contains(Point2D p, Device2D device) {
		return halfAt(p, device) != 0;
	}

	@Override
	public void widgetPressed(Point2D p, Device2D device) {
		ZoomBoxPlugin plugin = (ZoomBoxPlugin) getHost();
		// contains has already limited presses to the ring, so any half that is not negative is
		// the right one.
		if (halfAt(p, device) < 0) {
			plugin.zoomBack();
		}
		else {
			plugin.zoomForward();
		}
		device.repaint();
	}

	@Override
	public void widgetMoved(Point2D p, Device2D device) {
		int h = halfAt(p, device);
		// Repaints only when the hovered half changes, not on every mouse move.
		if (h != hover) {
			hover = h;
			device.repaint();
		}
	}

	@Override
	public void paintWidget(Graphics2D g2d, Device2D device) {
		ZoomBoxPlugin plugin = (ZoomBoxPlugin) getHost();
		Color theme = plugin.getThemeColor() != null ? plugin.getThemeColor() : Color.WHITE;
		Point2D c = center(device);
		paintHalf(g2d, c, -1, plugin.canZoomBack(), theme);
		paintHalf(g2d, c, 1, plugin.canZoomForward(), theme);
	}

	private void paintHalf(Graphics2D g2d, Point2D c, int side, boolean enabled, Color theme) {
		double x = c.getX() + (shiftEffect && hover == side ? side * SHIFT : 0), y = c.getY();
		Area ring = new Area(new Ellipse2D.Double(x - OUTER, y - OUTER, 2 * OUTER, 2 * OUTER));
		ring.subtract(new Area(new Ellipse2D.Double(x - INNER, y - INNER, 2 * INNER, 2 * INNER)));
		// Clips the ring to one half and leaves a 2-pixel gap between the halves: the left clip
		// spans x - 26 to x - 1 and the right clip spans x + 1 to x + 26.
		ring.intersect(new Area(new Rectangle2D.Double(side < 0 ? x - OUTER : x + 1, y - OUTER, OUTER - 1, 2 * OUTER)));
		// A disabled half is faint at alpha 50; an enabled half has alpha 120, or 200 while under
		// the pointer.
		int alpha = !enabled ? 50 : hover == side ? 200 : 120;
		g2d.setColor(new Color(theme.getRed(), theme.getGreen(), theme.getBlue(), alpha));
		g2d.fill(ring);
		g2d.setColor(theme);
		g2d.draw(ring);
		// The arrow sits midway across the band, 18.5 pixels from the centre, and points outward:
		// left for back, right for forward.
		double ax = x + side * (INNER + OUTER) / 2.0;
		Path2D arrow = new Path2D.Double();
		arrow.moveTo(ax + side * 4, y);
		arrow.lineTo(ax - side * 3, y - 5);
		arrow.lineTo(ax - side * 3, y + 5);
		arrow.closePath();
		g2d.setColor(new Color(255, 255, 255, enabled ? 230 : 90));
		g2d.fill(arrow);
	}
}
