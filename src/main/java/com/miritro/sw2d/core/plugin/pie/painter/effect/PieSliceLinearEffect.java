/*
 * Reuses PieLinearEffect's gradient, but centres it on the lit arc's bounding box and spreads it
 * over half the box's diagonal. Each slice therefore gets the full white-to-dark range across
 * itself, whatever the angle.
 */
package com.miritro.sw2d.core.plugin.pie.painter.effect;

import java.awt.Paint;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A light across each slice it is set on, on its own: white on the side of the slice the light
 * comes from (the incidence angle), dark on the other.
 */
public class PieSliceLinearEffect extends AbstractPieEffect {

	private volatile double incidenceAngleDegree = 120;

	public void setIncidenceAngleDegree(int incidenceAngleDegree) {
		this.incidenceAngleDegree = incidenceAngleDegree;
	}

	@Override
	protected Paint createLight(Arc2D lit, Point2D sliceCenter, double radius) {
		Rectangle2D bounds = lit.getBounds2D();
		// Kept at least 1 pixel, because LinearGradientPaint rejects equal end points, which an
		// empty bounds box would give.
		double half = Math.max(1, Math.hypot(bounds.getWidth(), bounds.getHeight()) / 2);
		return PieLinearEffect.lightPaint(new Point2D.Double(bounds.getCenterX(), bounds.getCenterY()), half,
				incidenceAngleDegree);
	}
}
