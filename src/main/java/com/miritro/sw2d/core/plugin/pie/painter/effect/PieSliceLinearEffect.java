package com.miritro.sw2d.core.plugin.pie.painter.effect;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Graphics2D;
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
	public void paintEffect(Graphics2D g2d, PieSlice slice, Point2D sliceCenter, double radius) {
		double r = radius - getOffsetRadius();
		if (r <= 0) {
			return;
		}
		Arc2D arc = slice.getArc(sliceCenter, r);
		Rectangle2D bounds = arc.getBounds2D();
		double half = Math.max(1, Math.hypot(bounds.getWidth(), bounds.getHeight()) / 2);
		g2d.setPaint(PieLinearEffect.lightPaint(new Point2D.Double(bounds.getCenterX(), bounds.getCenterY()), half,
				incidenceAngleDegree));
		g2d.fill(arc);
	}
}
