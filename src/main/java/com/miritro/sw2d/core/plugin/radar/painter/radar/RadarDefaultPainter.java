/*
 * Draws a radar's frame onto a Graphics2D. It first sorts the list that getDimensions returns by
 * angle, brought into [0, 360). With three or more dimensions it then strokes five closed rings
 * through every dimension in that order, at 1/5 up to 5/5 of the radius. Last, it strokes each
 * axis from the centre to the full radius, for any number of dimensions.
 */
package com.miritro.sw2d.core.plugin.radar.painter.radar;

import com.miritro.sw2d.core.plugin.radar.Radar;
import com.miritro.sw2d.core.plugin.radar.RadarDimension;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.Comparator;
import java.util.List;

/**
 * Paints a radar's frame in translucent white: a web of rings joining the dimensions, taken round
 * by angle, at each fifth of their span, and each dimension's axis from the centre to its end.
 */
public class RadarDefaultPainter {

	private static final int RINGS = 5;
	private static final Color RING_COLOR = new Color(255, 255, 255, 60);
	private static final Color AXIS_COLOR = new Color(255, 255, 255, 140);

	public void paintRadar(Graphics2D g2d, Radar radar, Point2D center) {
		List<RadarDimension> dimensions = radar.getDimensions();
		// Java's % keeps the sign of the dividend, so adding 360 and taking % again is needed: -90
		// becomes 270 and 450 becomes 90. Each ring then joins angular neighbours, whatever range
		// the angles are given in.
		dimensions.sort(Comparator.comparingDouble(d -> ((d.getAngleDegree() % 360) + 360) % 360));
		double radius = radar.getRadius();
		g2d.setStroke(new BasicStroke(1f));
		// Through one or two dimensions a ring would only be a point or a line, so only the axes
		// are drawn then.
		if (dimensions.size() > 2) {
			g2d.setColor(RING_COLOR);
			for (int i = 1; i <= RINGS; i++) {
				double fraction = (double) i / RINGS;
				Path2D ring = new Path2D.Double();
				for (RadarDimension d : dimensions) {
					Point2D p = polar(center, radius * fraction, d.getAngleDegree());
					// A new Path2D has no current point, so the first dimension starts the subpath
					// and each later one extends it.
					if (ring.getCurrentPoint() == null) {
						ring.moveTo(p.getX(), p.getY());
					}
					else {
						ring.lineTo(p.getX(), p.getY());
					}
				}
				ring.closePath();
				g2d.draw(ring);
			}
		}
		g2d.setColor(AXIS_COLOR);
		for (RadarDimension d : dimensions) {
			g2d.draw(new Line2D.Double(center, polar(center, radius, d.getAngleDegree())));
		}
	}

	/**
	 * The sine is subtracted because device y grows downwards, so 90 degrees points up: centre
	 * (100, 100), distance 50 and 90 degrees give (100, 50).
	 */
	private static Point2D polar(Point2D center, double distance, double angleDegree) {
		double a = Math.toRadians(angleDegree);
		return new Point2D.Double(center.getX() + distance * Math.cos(a), center.getY() - distance * Math.sin(a));
	}
}
