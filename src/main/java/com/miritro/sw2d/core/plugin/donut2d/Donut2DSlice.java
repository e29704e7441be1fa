/*
 * Keeps one slice's settings, along with the device geometry that Donut2D.solve writes into it at
 * each paint. Animators set alpha, divergence and flash on their own thread while the paint thread
 * reads them, so these fields are volatile, and they are clamped where a range applies. After
 * solve, pointAt and the slice centre give the fill and the labels points along the slice's middle
 * radius.
 */
package com.miritro.sw2d.core.plugin.donut2d;

import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A part of a donut: its value sets its share of the ring; alpha (0 to 1) its opacity; divergence
 * the pixels it is pushed out beyond the donut's explose; flash (0 to 1) a white glow over it.
 */
public class Donut2DSlice {

	private final String name;
	private final Color color;
	private double value;
	private volatile float alpha = 1;
	private volatile int divergence;
	private volatile float flash;
	private final List<AbstractDonut2DSliceLabel> labels = new CopyOnWriteArrayList<AbstractDonut2DSliceLabel>();
	private double startAngleDegree, extentDegree;
	/**
	 * Device geometry from the last solve. Before the first solve the centre is (0,0) and the
	 * shape is an empty Area, so filling the shape paints nothing.
	 */
	private Point2D sliceCenter = new Point2D.Double();
	private Shape sliceShape = new Area();

	public Donut2DSlice(String name, Color color) {
		this.name = name;
		this.color = color;
	}

	public Color getColor() {
		return color;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		// Clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0; the paint hands this value
		// directly to AlphaComposite.
		this.alpha = Math.max(0, Math.min(1, alpha));
	}

	public int getDivergence() {
		return divergence;
	}

	public void setDivergence(int divergence) {
		this.divergence = divergence;
	}

	public float getFlash() {
		return flash;
	}

	public void setFlash(float flash) {
		this.flash = Math.max(0, Math.min(1, flash));
	}

	public void addSliceLabel(AbstractDonut2DSliceLabel label) {
		labels.add(label);
	}

	/** The labels of this slice, for the plugin that paints them. */
	List<AbstractDonut2DSliceLabel> getLabels() {
		return labels;
	}

	/** Where the slice begins, in degrees counter-clockwise from the positive x axis. */
	public double getStartAngleDegree() {
		return startAngleDegree;
	}

	public double getExtentDegree() {
		return extentDegree;
	}

	/** The device point of the donut's centre once this slice is pushed out by explose and divergence. */
	public Point2D getSliceCenter() {
		return sliceCenter;
	}

	/** The ring sector on the device. */
	public Shape getSliceShape() {
		return sliceShape;
	}

	/** The device point at a distance from the slice centre along the slice's middle angle. */
	public Point2D pointAt(double radius) {
		return polar(sliceCenter, radius, startAngleDegree + extentDegree / 2);
	}

	/** The device point (y downwards) at a distance from a point along an angle in degrees. */
	private static Point2D polar(Point2D from, double distance, double angleDegree) {
		double a = Math.toRadians(angleDegree);
		// Subtracting the sine makes positive angles turn counter-clockwise on a screen whose y
		// grows downwards, which matches the angles of Arc2D.
		return new Point2D.Double(from.getX() + distance * Math.cos(a), from.getY() - distance * Math.sin(a));
	}

	void solve(Point2D donutCenter, double start, double extent, int innerRadius, int outerRadius, int explose) {
		startAngleDegree = start;
		extentDegree = extent;
		// Example: start 0, extent 90, explose 10 and divergence 5 move the centre 15 pixels along
		// 45 degrees, to about (+10.6, -10.6).
		sliceCenter = polar(donutCenter, explose + divergence, start + extent / 2);
		double x = sliceCenter.getX(), y = sliceCenter.getY();
		Area ring = new Area(new Arc2D.Double(x - outerRadius, y - outerRadius, 2 * outerRadius, 2 * outerRadius, start,
				extent, Arc2D.PIE));
		// The pie sector minus the inner disc leaves the ring sector. An inner radius of 0 keeps
		// the whole pie.
		ring.subtract(new Area(new Ellipse2D.Double(x - innerRadius, y - innerRadius, 2 * innerRadius, 2 * innerRadius)));
		sliceShape = ring;
	}
}
