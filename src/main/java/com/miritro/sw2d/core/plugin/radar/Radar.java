/*
 * Holds one radar's geometry, dimensions and surfaces, and paints them in a fixed order. The
 * centre is in user units and RadarPlugin turns it into a device pixel before calling paintRadar.
 * The radius stays in pixels, so the radar keeps its size under zoom. The lists are copy-on-write,
 * so additions from another thread do not disturb a paint in progress.
 */
package com.miritro.sw2d.core.plugin.radar;

import com.miritro.sw2d.core.plugin.radar.painter.radar.RadarDefaultPainter;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A radar chart: dimensions leaving a centre, given in its window's user coordinates, out to a
 * radius in pixels, and surfaces drawn across them. Its painter draws the frame (a default one
 * unless set).
 */
public class Radar {

	private final double centerX;
	private final double centerY;
	private final int radius;
	private final List<RadarDimension> dimensions = new CopyOnWriteArrayList<RadarDimension>();
	private final List<RadarSurface> surfaces = new CopyOnWriteArrayList<RadarSurface>();
	private volatile RadarDefaultPainter radarPainter = new RadarDefaultPainter();

	public Radar(double centerX, double centerY, int radius) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.radius = radius;
	}

	public double getCenterX() {
		return centerX;
	}

	public double getCenterY() {
		return centerY;
	}

	public int getRadius() {
		return radius;
	}

	/** The painter of the frame; null paints none. */
	public void setRadarPainter(RadarDefaultPainter radarPainter) {
		this.radarPainter = radarPainter;
	}

	public void addDimension(RadarDimension dimension) {
		dimensions.add(dimension);
	}

	public List<RadarDimension> getDimensions() {
		// Returns a snapshot copy; changing it leaves the radar's own list as it was.
		return new ArrayList<RadarDimension>(dimensions);
	}

	/** Adds a surface; anchors pushed to it later are drawn too. */
	public void addSurface(RadarSurface surface) {
		surfaces.add(surface);
	}

	/**
	 * Paints the radar with its centre at a device pixel: the frame, the surfaces in the order
	 * added, the metrics of each dimension, the anchors of the surfaces, then the dimension labels.
	 */
	public void paintRadar(Graphics2D g2d, Point2D center) {
		// Paints on a copy of the graphics so the antialiasing hints stay local to the radar; the
		// copy is disposed at the end.
		Graphics2D g = (Graphics2D) g2d.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// Read once into a local, so a concurrent setRadarPainter(null) cannot slip in between the
		// check and the call.
		RadarDefaultPainter painter = radarPainter;
		if (painter != null) {
			painter.paintRadar(g, this, center);
		}
		for (RadarSurface surface : surfaces) {
			surface.paintSurface(g, center, radius);
		}
		for (RadarDimension dimension : dimensions) {
			for (DimensionMetrics metrics : dimension.getMetrics()) {
				metrics.paintGlyph(g, dimension.valueToPixel(center, radius, metrics.getValue()),
						dimension.getDeviceAngle(), false);
			}
		}
		// Anchors get a second pass over the surfaces after every polygon is filled. That way a
		// surface added later cannot cover an earlier surface's anchor glyphs.
		for (RadarSurface surface : surfaces) {
			surface.paintAnchors(g, center, radius);
		}
		for (RadarDimension dimension : dimensions) {
			// Dimensions without a label are skipped.
			if (dimension.getDimensionLabel() != null) {
				dimension.getDimensionLabel().paintLabel(g, dimension, center, radius);
			}
		}
		g.dispose();
	}
}
