/*
 * createLight builds a radial gradient from the light colour to the shadow colour, centred on the
 * slice's centre at the lit radius, with its focus placed by focusAngle and focusRadius.
 * shiftIncidence and shiftRadius each add a never-ending animator to the pie that steps one of
 * those fields. Both do nothing if the pie's effect is not a PieRadialEffect.
 */
package com.miritro.sw2d.core.plugin.pie.painter.effect;

import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Color;
import java.awt.MultipleGradientPaint.CycleMethod;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;

/**
 * A round light over the pie: its light colour at a focus, at focus radius pixels from the centre
 * along the focus angle, fading to its shadow colour at the rim.
 */
public class PieRadialEffect extends AbstractPieEffect {

	private final Color light;
	private final Color shadow;
	private volatile double focusAngle = 45;
	private volatile double focusRadius;

	public PieRadialEffect(Color light, Color shadow) {
		this.light = light;
		this.shadow = shadow;
	}

	public double getFocusAngle() {
		return focusAngle;
	}

	/** The direction of the focus from the centre, in degrees. */
	public void setFocusAngle(int focusAngle) {
		this.focusAngle = focusAngle;
	}

	public double getFocusRadius() {
		return focusRadius;
	}

	/** The distance of the focus from the centre, in pixels. */
	public void setFocusRadius(int focusRadius) {
		this.focusRadius = focusRadius;
	}

	@Override
	protected Paint createLight(Arc2D lit, Point2D sliceCenter, double radius) {
		// The focus is held at most 0.95 of the radius from the centre, inside the gradient's
		// circle. For example, a focusRadius of 200 on a lit radius of 96 puts the focus 91.2
		// pixels out.
		Point2D focus = PieSlice.polar(sliceCenter, Math.min(focusRadius, radius * 0.95), focusAngle);
		return new RadialGradientPaint(sliceCenter, (float) radius, focus, new float[] { 0, 1 },
				new Color[] { light, shadow }, CycleMethod.NO_CYCLE);
	}

	/** Turns the focus of the pie's radial effect round the centre, without end. */
	public static void shiftIncidence(Pie pie) {
		if (pie.getPieEffect() instanceof PieRadialEffect) {
			PieRadialEffect effect = (PieRadialEffect) pie.getPieEffect();
			shift(pie, () -> effect.focusAngle = (effect.focusAngle + SHIFT_STEP) % 360);
		}
	}

	/** Moves the focus of the pie's radial effect from the centre to near the rim and back, without end. */
	public static void shiftRadius(Pie pie) {
		if (pie.getPieEffect() instanceof PieRadialEffect) {
			PieRadialEffect effect = (PieRadialEffect) pie.getPieEffect();
			// The amplitude is fixed from the pie's radius at the time of this call.
			double amplitude = pie.getRadius() * 0.9;
			// The starting phase is the one whose cosine formula gives back the current
			// focusRadius, so the motion starts with no jump, and the clamp keeps the argument to
			// acos within -1 to 1. Example: a radius of 100 gives an amplitude of 90, and a
			// focusRadius of 45 gives a phase of acos(0), a quarter turn.
			double[] phase = { Math.acos(Math.max(-1, Math.min(1, 1 - 2 * effect.focusRadius / amplitude))) };
			shift(pie, () -> {
				phase[0] += Math.toRadians(SHIFT_STEP);
				// The phase grows by 2 degrees a tick, so the focus goes from 0 to 90 percent of
				// the radius and back in 180 ticks, or 4.5 s.
				effect.focusRadius = amplitude * (0.5 - 0.5 * Math.cos(phase[0]));
			});
		}
	}
}
