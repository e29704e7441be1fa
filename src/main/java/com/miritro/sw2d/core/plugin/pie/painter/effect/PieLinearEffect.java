/*
 * createLight builds a three-stop linear gradient between the two points that lightPaint takes at
 * the lit radius on opposite sides of the slice's centre. The incidence angle can be set directly,
 * or turned forever by shiftIncidence, which steps the field from an animator tick.
 */
package com.miritro.sw2d.core.plugin.pie.painter.effect;

import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;

/**
 * A light across the whole pie: white on the side the light comes from (the incidence angle, in
 * degrees counter-clockwise from three o'clock), clear through the centre, dark on the far side.
 */
public class PieLinearEffect extends AbstractPieEffect {

	private static final float[] FRACTIONS = { 0, 0.5f, 1 };
	/**
	 * The stops sit at fractions 0, 0.5 and 1: white with alpha 150, then fully clear, then black
	 * with alpha 120.
	 */
	private static final Color[] COLORS = { new Color(255, 255, 255, 150), new Color(255, 255, 255, 0),
			new Color(0, 0, 0, 120) };

	private volatile double incidenceAngleDegree = 120;

	public double getIncidenceAngleDegree() {
		return incidenceAngleDegree;
	}

	public void setIncidenceAngleDegree(int incidenceAngleDegree) {
		this.incidenceAngleDegree = incidenceAngleDegree;
	}

	@Override
	protected Paint createLight(Arc2D lit, Point2D sliceCenter, double radius) {
		return lightPaint(sliceCenter, radius, incidenceAngleDegree);
	}

	/** The light across a disc of a centre and radius, coming from an angle. */
	static Paint lightPaint(Point2D center, double radius, double angleDegree) {
		// Both points are taken about the centre passed in, which paintEffect gives per slice, so
		// the gradient follows a slice's own centre.
		return new LinearGradientPaint(PieSlice.polar(center, radius, angleDegree),
				PieSlice.polar(center, radius, angleDegree + 180), FRACTIONS, COLORS);
	}

	/** Turns the light of the pie's linear effect round the pie, without end. */
	public static void shiftIncidence(Pie pie) {
		if (pie.getPieEffect() instanceof PieLinearEffect) {
			PieLinearEffect effect = (PieLinearEffect) pie.getPieEffect();
			// The modulo keeps the growing angle within 0 to 360.
			shift(pie, () -> effect.incidenceAngleDegree = (effect.incidenceAngleDegree + SHIFT_STEP) % 360);
		}
	}
}
