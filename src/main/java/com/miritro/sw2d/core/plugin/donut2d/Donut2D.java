/*
 * Holds the settings and slices of one ring chart and turns them into device geometry each time
 * its plugin paints. Slices can change from any thread: the slice list copes with that, and adding
 * a slice asks the host plugin for a repaint through the volatile host link that the plugin sets.
 * At each paint, solve shares 360 degrees among the slices by value, and each slice computes its
 * own centre and shape from its share. The fill and the labels then read that centre and shape.
 */
package com.miritro.sw2d.core.plugin.donut2d;

import com.miritro.sw2d.core.plugin.donut2d.animator.AbstractDonut2DAnimator;
import com.miritro.sw2d.core.plugin.donut2d.painter.fill.AbstractDonut2DFill;
import com.miritro.sw2d.core.plugin.donut2d.painter.fill.Donut2DDefaultFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A ring between an inner and an outer radius (device pixels) round a centre (user coordinates),
 * cut into slices in proportion to their values, counter-clockwise from the start angle (degrees
 * from the positive x axis). Explose pushes every slice out from the centre by that many pixels,
 * along its middle angle; a slice's divergence pushes it further.
 */
public class Donut2D {

	/** How the centre is given. */
	public enum Donut2DNature {
		/** The centre is a point of the window, in user coordinates. */
		Donut2DUser
	}

	private Donut2DNature nature = Donut2DNature.Donut2DUser;
	private double centerX, centerY;
	private int innerRadius, outerRadius;
	private int startAngleDegree;
	private int explose;
	private AbstractDonut2DFill donut2DFill = new Donut2DDefaultFill();
	/**
	 * Copy-on-write, so that solve and paint can iterate while another thread adds slices, without
	 * a ConcurrentModificationException.
	 */
	private final List<Donut2DSlice> slices = new CopyOnWriteArrayList<Donut2DSlice>();
	/**
	 * Null until Donut2DPlugin.addDonut sets it, so repaint does nothing before then. It is
	 * volatile because animators call repaint from their own thread.
	 */
	private volatile Donut2DPlugin host;

	public void setNature(Donut2DNature nature) {
		this.nature = nature;
	}

	public void setCenterX(double centerX) {
		this.centerX = centerX;
	}

	public void setCenterY(double centerY) {
		this.centerY = centerY;
	}

	public int getInnerRadius() {
		return innerRadius;
	}

	public void setInnerRadius(int innerRadius) {
		this.innerRadius = innerRadius;
	}

	public int getOuterRadius() {
		return outerRadius;
	}

	public void setOuterRadius(int outerRadius) {
		this.outerRadius = outerRadius;
	}

	public void setStartAngleDegree(int startAngleDegree) {
		this.startAngleDegree = startAngleDegree;
	}

	public void setExplose(int explose) {
		this.explose = explose;
	}

	public AbstractDonut2DFill getDonut2DFill() {
		return donut2DFill;
	}

	public void setDonut2DFill(AbstractDonut2DFill donut2DFill) {
		this.donut2DFill = donut2DFill;
	}

	public void addSlice(Donut2DSlice slice) {
		slices.add(slice);
		repaint();
	}

	public List<Donut2DSlice> getSlices() {
		// A snapshot: adding to the returned list neither adds a slice nor triggers a repaint.
		return new ArrayList<Donut2DSlice>(slices);
	}

	/** Starts an animator on this donut; it repaints the donut's plugin at each step. */
	public void addDonutAnimator(AbstractDonut2DAnimator animator) {
		animator.startAnimation(this);
	}

	void setHost(Donut2DPlugin host) {
		this.host = host;
	}

	/** Asks the plugin that shows this donut for a repaint; safe from any thread. */
	public void repaint() {
		Donut2DPlugin h = host;
		if (h != null) {
			h.repaintDevice();
		}
	}

	/** Places every slice on the device of a window: its angles, centre and shape. */
	void solve(Window2D window) {
		Point2D center = window.userToPixel(new Point2D.Double(centerX, centerY));
		double total = 0;
		for (Donut2DSlice s : slices) {
			total += Math.max(0, s.getValue());
		}
		double angle = startAngleDegree;
		for (Donut2DSlice s : slices) {
			// Negative values count as 0, and when no value is positive every slice gets extent 0.
			// Example: values 1 and 3 with start 90 give extents 90 and 270, so the first slice
			// covers 90 to 180 and the second covers 180 to 450.
			double extent = total <= 0 ? 0 : 360 * Math.max(0, s.getValue()) / total;
			s.solve(center, angle, extent, innerRadius, outerRadius, explose);
			// Each slice starts where the one before it ended, so the slices follow list order
			// counter-clockwise.
			angle += extent;
		}
	}
}
