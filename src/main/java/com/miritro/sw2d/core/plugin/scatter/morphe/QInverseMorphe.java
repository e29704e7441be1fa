/*
 * Builds a square outline centred on a point whose sides are quadratic curves pulled towards the
 * centre.
 */
package com.miritro.sw2d.core.plugin.scatter.morphe;

import java.awt.Shape;
import java.awt.geom.Path2D;

/**
 * A square of a half side in pixels whose four sides are quadratic curves bent inwards by a depth.
 */
public class QInverseMorphe extends AbstractMorphe {

	private final int halfSide, depth;

	public QInverseMorphe(int halfSide, int depth) {
		this.halfSide = halfSide;
		this.depth = depth;
	}

	@Override
	public Shape createShape(double x, double y) {
		// c is the control points' distance from the centre. A side's midpoint lies at (s + c) /
		// 2: halfSide 6 and depth 2 give c 4, so midpoints sit 5 pixels out. Depth 0 keeps the
		// sides straight.
		double s = halfSide, c = halfSide - depth;
		Path2D path = new Path2D.Double();
		path.moveTo(x - s, y - s);
		path.quadTo(x, y - c, x + s, y - s);
		path.quadTo(x + c, y, x + s, y + s);
		path.quadTo(x, y + c, x - s, y + s);
		path.quadTo(x - c, y, x - s, y - s);
		path.closePath();
		return path;
	}
}
