/*
 * Holds one slice's data and works out its geometry from its pie on every call. Start and extent
 * come from Pie.startOf and extentOf, which walk the pie's slices, so a slice's angles change
 * whenever any value in its pie changes. Pie.addSlice sets the pie; until then, angles and extent
 * are 0 and setters store without repainting. All shapes are in device pixels with y pointing
 * down.
 */
package com.miritro.sw2d.core.plugin.pie;

import com.miritro.sw2d.core.plugin.pie.painter.draw.PieSliceDefaultDraw;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieSliceLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.label.AbstractPieSliceLabel;

import java.awt.Color;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A slice of a pie: a name, a colour and a value; its divergence pulls it out from the pie's
 * centre, in pixels along its middle angle.
 */
public class PieSlice {

	private final String name;
	private final Color color;
	private volatile double value;
	/**
	 * Pixels the slice moves out along its middle angle; 0 keeps it in the pie.
	 */
	private volatile int divergence;
	private volatile PieSliceLinearEffect sliceEffect;
	private volatile PieSliceDefaultDraw sliceDraw;
	private volatile Pie pie;
	private final List<AbstractPieSliceLabel> sliceLabels = new CopyOnWriteArrayList<AbstractPieSliceLabel>();

	public PieSlice(String name, Color color) {
		this.name = name;
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public Color getColor() {
		return color;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
		repaint();
	}

	public int getDivergence() {
		return divergence;
	}

	public void setDivergence(int divergence) {
		this.divergence = divergence;
		repaint();
	}

	public PieSliceLinearEffect getSliceEffect() {
		return sliceEffect;
	}

	public void setSliceEffect(PieSliceLinearEffect sliceEffect) {
		this.sliceEffect = sliceEffect;
		repaint();
	}

	public PieSliceDefaultDraw getSliceDraw() {
		return sliceDraw;
	}

	public void setSliceDraw(PieSliceDefaultDraw sliceDraw) {
		this.sliceDraw = sliceDraw;
		repaint();
	}

	public void addSliceLabel(AbstractPieSliceLabel label) {
		sliceLabels.add(label);
		repaint();
	}

	public List<AbstractPieSliceLabel> getSliceLabels() {
		return new ArrayList<AbstractPieSliceLabel>(sliceLabels);
	}

	public Pie getPie() {
		return pie;
	}

	/**
	 * Package-private; Pie.addSlice sets it.
	 */
	void setPie(Pie pie) {
		this.pie = pie;
	}

	private void repaint() {
		Pie p = pie;
		if (p != null) {
			p.repaint();
		}
	}

	/** Where the slice starts, in degrees counter-clockwise from three o'clock. */
	public double getStartAngleDegree() {
		return pie == null ? 0 : pie.startOf(this);
	}

	/** The angle the slice spans, in degrees. */
	public double getExtentDegree() {
		return pie == null ? 0 : pie.extentOf(this);
	}

	public double getMiddleAngleDegree() {
		// A start of 90 and an extent of 90 give a middle angle of 135, the direction in which the
		// slice diverges.
		return getStartAngleDegree() + getExtentDegree() / 2;
	}

	/** The slice's share of its pie, in percent. */
	public double getPercent() {
		// A 90-degree slice is 25%, and a slice with no pie is 0%.
		return getExtentDegree() / 3.6;
	}

	/**
	 * A point at a distance from a centre along an angle in degrees, in device pixels (y down).
	 */
	public static Point2D polar(Point2D center, double distance, double angleDegree) {
		double a = Math.toRadians(angleDegree);
		// y is subtracted because device y grows downward: centre (100, 100), distance 10 and
		// angle 90 give (100, 90), straight up.
		return new Point2D.Double(center.getX() + distance * Math.cos(a), center.getY() - distance * Math.sin(a));
	}

	/** The slice's own centre: the pie's centre (in pixels) moved out by the divergence. */
	public Point2D getCenter(Point2D pieCenter) {
		// With a divergence of 0 the result equals the pie's centre.
		return polar(pieCenter, divergence, getMiddleAngleDegree());
	}

	/** The slice's shape, with the pie's centre in pixels and a radius in pixels. */
	public Arc2D getShape(Point2D pieCenter, double radius) {
		return getArc(getCenter(pieCenter), radius);
	}

	/** The slice's angles as a pie arc about its own centre, of some radius. */
	public Arc2D getArc(Point2D sliceCenter, double radius) {
		// The bounding square, with sides of 2 radius, is centred on the slice's centre. Arc2D.PIE
		// closes the arc with two radii to that centre. Arc2D counts angles counter-clockwise from
		// three o'clock, as startOf does.
		return new Arc2D.Double(sliceCenter.getX() - radius, sliceCenter.getY() - radius, 2 * radius, 2 * radius,
				getStartAngleDegree(), getExtentDegree(), Arc2D.PIE);
	}
}
