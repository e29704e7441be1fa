/*
 * Turns a surface's anchors into a device polygon and paints it. Each anchor is placed by its own
 * dimension's valueToPixel, so the corners follow the order the anchors were added, not the angles
 * of their dimensions. Radar calls paintSurface for every surface before painting metrics, and
 * paintAnchors afterwards.
 */
package com.miritro.sw2d.core.plugin.radar;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A closed polygon across a radar through its anchors in the order pushed, filled then drawn in
 * its colours.
 */
public class RadarSurface {

	private final String name;
	private final Color drawColor;
	private final Color fillColor;
	private final List<RadarSurfaceAnchor> anchors = new CopyOnWriteArrayList<RadarSurfaceAnchor>();

	public RadarSurface(String name, Color drawColor, Color fillColor) {
		this.name = name;
		this.drawColor = drawColor;
		this.fillColor = fillColor;
	}

	public String getName() {
		return name;
	}

	public void addAnchor(RadarSurfaceAnchor anchor) {
		anchors.add(anchor);
	}

	/** The polygon on the device, for a radar centred at a pixel with a radius in pixels. */
	public Path2D getPolygon(Point2D center, double radius) {
		Path2D polygon = new Path2D.Double();
		for (RadarSurfaceAnchor anchor : anchors) {
			Point2D p = anchor.getDimension().valueToPixel(center, radius, anchor.getValue());
			// getCurrentPoint is null only before the first moveTo, so the first anchor starts the
			// path and each later one adds a line.
			if (polygon.getCurrentPoint() == null) {
				polygon.moveTo(p.getX(), p.getY());
			}
			else {
				polygon.lineTo(p.getX(), p.getY());
			}
		}
		// The path is closed only when at least one anchor was added; with none it stays empty and
		// paints nothing.
		if (polygon.getCurrentPoint() != null) {
			polygon.closePath();
		}
		return polygon;
	}

	void paintSurface(Graphics2D g2d, Point2D center, double radius) {
		Path2D polygon = getPolygon(center, radius);
		// Either colour may be null to skip the fill or the outline. The fill comes first so the
		// outline stays on top.
		if (fillColor != null) {
			g2d.setColor(fillColor);
			g2d.fill(polygon);
		}
		if (drawColor != null) {
			g2d.setColor(drawColor);
			g2d.setStroke(new BasicStroke(1f));
			g2d.draw(polygon);
		}
	}

	void paintAnchors(Graphics2D g2d, Point2D center, double radius) {
		for (RadarSurfaceAnchor anchor : anchors) {
			RadarDimension dimension = anchor.getDimension();
			anchor.paintGlyph(g2d, dimension.valueToPixel(center, radius, anchor.getValue()),
					dimension.getDeviceAngle(), false);
		}
	}
}
