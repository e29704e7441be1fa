/*
 * paintEffect cuts each slice down to a smaller arc about the slice's own centre and fills it with
 * the Paint built by the subclass's createLight. shift gives subclasses a never-ending animator on
 * the pie that runs one of their steps on each tick.
 */
package com.miritro.sw2d.core.plugin.pie.painter.effect;

import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.animator.AbstractPieAnimator;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;

/**
 * Light and shadow painted over filled slices, inside the radius less the offset radius, so that a
 * rim of the plain fill stays round the lit part.
 */
public abstract class AbstractPieEffect {

	/** Degrees an effect's shifting turns its light each animation step. */
	static final double SHIFT_STEP = 2;

	private volatile int offsetRadius = 4;

	/** The width in pixels of the rim left unlit. */
	public void setOffsetRadius(int offsetRadius) {
		this.offsetRadius = offsetRadius;
	}

	/** Paints over a slice, about its own centre (in pixels) with the pie's radius. */
	public void paintEffect(Graphics2D g2d, PieSlice slice, Point2D sliceCenter, double radius) {
		double r = radius - offsetRadius;
		// Example: a radius of 100 with an offset of 4 lights an arc of radius 96; with a radius
		// of 4 or less, nothing is painted.
		if (r > 0) {
			Arc2D lit = slice.getArc(sliceCenter, r);
			g2d.setPaint(createLight(lit, sliceCenter, r));
			g2d.fill(lit);
		}
	}

	/** The paint of the lit part of a slice: its arc, about the slice's centre with a radius. */
	protected abstract Paint createLight(Arc2D lit, Point2D sliceCenter, double radius);

	/** Runs a step of an effect's shifting at each tick of a new animator of the pie, without end. */
	static void shift(Pie pie, Runnable step) {
		AbstractPieAnimator shift = new AbstractPieAnimator() {
			@Override
			protected boolean tick() {
				step.run();
				// Always returns true, so this animator never ends itself. At 2 degrees per 25 ms
				// tick, a light turns a full circle in 4.5 s.
				return true;
			}
		};
		pie.addPieAnimator(shift);
		shift.start();
	}
}
