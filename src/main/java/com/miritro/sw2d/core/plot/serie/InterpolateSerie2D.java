/*
 * Computes an evenly stepped natural cubic spline once, in the constructor. secondDerivatives
 * solves for the curvature at each source point. sample walks each interval in x steps and
 * evaluates value at every step. The result is kept as an unmodifiable list, which getPoints
 * returns on every call.
 */
package com.miritro.sw2d.core.plot.serie;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A natural cubic spline through the source points (x ascending), sampled every step along x:
 * each interval between two source points is sampled from its left point, and the last source
 * point ends the samples, so the curve passes through every source point.
 */
public class InterpolateSerie2D extends Serie2D {

	private final List<Point2D> points;

	public InterpolateSerie2D(List<? extends Point2D> source, double step) {
		super(source);
		// The negated test rejects zero, negative and NaN steps. A zero step would never move the
		// sampling loop past x0.
		if (!(step > 0)) {
			throw new IllegalArgumentException("step must be positive: " + step);
		}
		points = Collections.unmodifiableList(sample(getSource(), step));
	}

	/** The sampled points of the spline. */
	@Override
	public List<Point2D> getPoints() {
		return points;
	}

	private static List<Point2D> sample(List<Point2D> p, double step) {
		int n = p.size();
		List<Point2D> out = new ArrayList<Point2D>();
		// With one or no points there is no interval to fit, so the points are passed through
		// unchanged.
		if (n < 2) {
			out.addAll(p);
			return out;
		}
		double[] m = secondDerivatives(p);
		for (int i = 0; i < n - 1; i++) {
			double x0 = p.get(i).getX(), x1 = p.get(i + 1).getX();
			// The small margin drops a sample that rounding puts on x1, since the next interval,
			// or the final point, adds x1 itself. With x0 0, x1 1 and step 0.25 this adds 0, 0.25,
			// 0.5 and 0.75.
			for (int k = 0; x0 + k * step < x1 - step * 1e-6; k++) {
				double x = x0 + k * step;
				out.add(new Point2D.Double(x, value(p, m, i, x)));
			}
		}
		out.add(new Point2D.Double(p.get(n - 1).getX(), p.get(n - 1).getY()));
		return out;
	}

	/** The spline's second derivatives at the points, zero at both ends (Thomas algorithm). */
	private static double[] secondDerivatives(List<Point2D> p) {
		int n = p.size();
		double[] m = new double[n], c = new double[n], d = new double[n];
		for (int i = 1; i < n - 1; i++) {
			double h0 = p.get(i).getX() - p.get(i - 1).getX(), h1 = p.get(i + 1).getX() - p.get(i).getX();
			double r = 6 * ((p.get(i + 1).getY() - p.get(i).getY()) / h1 - (p.get(i).getY() - p.get(i - 1).getY()) / h0);
			// This is the forward sweep of the tridiagonal solve: b is the pivot after eliminating
			// h0. c[0] and d[0] stay 0, which encodes the zero curvature at the first point.
			double b = 2 * (h0 + h1) - h0 * c[i - 1];
			c[i] = h1 / b;
			d[i] = (r - h0 * d[i - 1]) / b;
		}
		// The back substitution stops before 0, so m[0] and m[n - 1] keep 0 as the natural ends.
		for (int i = n - 2; i > 0; i--) {
			m[i] = d[i] - c[i] * m[i + 1];
		}
		return m;
	}

	private static double value(List<Point2D> p, double[] m, int i, double x) {
		double x0 = p.get(i).getX(), x1 = p.get(i + 1).getX(), h = x1 - x0;
		double a = (x1 - x) / h, b = (x - x0) / h;
		// Straight-line interpolation plus cubic correction terms. At x0, a is 1 and b is 0, so
		// both corrections vanish and the value is exactly y0.
		return a * p.get(i).getY() + b * p.get(i + 1).getY()
				+ ((a * a * a - a) * m[i] + (b * b * b - b) * m[i + 1]) * h * h / 6;
	}
}
