/*
 * Maps values on one radar axis to device pixels. valueToPixel scales linearly from min at the
 * centre to max at the radius, turns by the axis angle, and flips y because device y grows
 * downwards. getDeviceAngle gives the same direction for glyph painting. Radar, RadarSurface and
 * the label all place things through these two methods.
 */
package com.miritro.sw2d.core.plugin.radar;

import com.miritro.sw2d.core.plugin.radar.painter.label.RadarDimensionDefaultLabel;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An axis of a radar, leaving the centre at an angle in degrees (counter-clockwise from east, as
 * the pie's angles), valued from its min at the centre to its max at the radius. It carries a
 * label at its end and metrics along it.
 */
public class RadarDimension {

	private final String name;
	private final double angleDegree;
	private final double min;
	private final double max;
	private volatile RadarDimensionDefaultLabel dimensionLabel;
	private final List<DimensionMetrics> metrics = new CopyOnWriteArrayList<DimensionMetrics>();

	public RadarDimension(String name, double angleDegree, double min, double max) {
		this.name = name;
		this.angleDegree = angleDegree;
		this.min = min;
		this.max = max;
	}

	public String getName() {
		return name;
	}

	public double getAngleDegree() {
		return angleDegree;
	}

	public void setDimensionLabel(RadarDimensionDefaultLabel dimensionLabel) {
		this.dimensionLabel = dimensionLabel;
	}

	public RadarDimensionDefaultLabel getDimensionLabel() {
		return dimensionLabel;
	}

	public void addMetrics(DimensionMetrics dimensionMetrics) {
		metrics.add(dimensionMetrics);
	}

	public List<DimensionMetrics> getMetrics() {
		return new ArrayList<DimensionMetrics>(metrics);
	}

	/**
	 * The device pixel (y downwards) of a value, for a radar centred at a pixel with a radius in
	 * pixels: the min at the centre, the max at the radius, proportionally between.
	 */
	public Point2D valueToPixel(Point2D center, double radius, double value) {
		// For example, min 0, max 10, radius 100 and value 5 give a distance of 50. Values are not
		// clamped: below min the point falls on the opposite side of the centre, and above max it
		// falls past the radius. A min equal to max gives an infinite or NaN distance.
		double distance = radius * (value - min) / (max - min);
		double a = Math.toRadians(angleDegree);
		// y is subtracted: at 90 degrees sin is 1, so the point lies straight above the centre on
		// screen.
		return new Point2D.Double(center.getX() + distance * Math.cos(a), center.getY() - distance * Math.sin(a));
	}

	/** The direction of the axis on the device, in radians with y downwards, as glyphs take it. */
	public double getDeviceAngle() {
		// Negated for the same reason as valueToPixel: 90 degrees becomes -PI/2, which points up
		// on the device.
		return -Math.toRadians(angleDegree);
	}
}
