/*
 * Builds a star path centred on a point. The tips lie on the outer radius, and each pair of
 * neighbouring tips is joined by a quadratic curve whose control point lies on the inner radius,
 * halfway between them in angle.
 */
package com.miritro.sw2d.core.plugin.scatter.morphe;

import java.awt.Shape;
import java.awt.geom.Path2D;

/**
 * A star of branches whose tips lie on an outer radius, joined by quadratic curves bent towards an
 * inner radius (pixels); the first tip points up.
 */
public class QStarMorphe extends AbstractMorphe {

	private final int innerRadius, outerRadius, branches;

	public QStarMorphe(int innerRadius, int outerRadius, int branches) {
		this.innerRadius = innerRadius;
		this.outerRadius = outerRadius;
		// At least two branches, so the step stays finite: zero branches would divide 2π by zero.
		this.branches = Math.max(2, branches);
	}

	@Override
	public Shape createShape(double x, double y) {
		Path2D path = new Path2D.Double();
		double step = 2 * Math.PI / branches;
		// The first tip is straight up, because device y grows downwards.
		path.moveTo(x, y - outerRadius);
		for (int i = 0; i < branches; i++) {
			// Angles start at -π/2, which is up on the device. With 5 branches the step is 72
			// degrees, the first control point lies at -54 and the next tip at -18. The last tip
			// comes back to the start.
			double mid = -Math.PI / 2 + (i + 0.5) * step, tip = -Math.PI / 2 + (i + 1) * step;
			path.quadTo(x + innerRadius * Math.cos(mid), y + innerRadius * Math.sin(mid), x + outerRadius * Math.cos(tip),
					y + outerRadius * Math.sin(tip));
		}
		path.closePath();
		return path;
	}
}
