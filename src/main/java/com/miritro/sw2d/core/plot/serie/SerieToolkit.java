/*
 * Turns parallel x and y arrays into series: plain points, a spline sampled at a step, or a fitted
 * least-squares line. The plain and spline builders share points(), which pairs values by index.
 * The regression hands its line to InterpolateSerie2D as two points, so the line is sampled at the
 * same step as any other spline.
 */
package com.miritro.sw2d.core.plot.serie;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds series from arrays of x and y values paired by index.
 */
public final class SerieToolkit {

	/**
	 * Static methods only; never instantiated.
	 */
	private SerieToolkit() {
	}

	public static Serie2D createSerieFromArray(double[] x, double[] y) {
		return new Serie2D(points(x, y));
	}

	/** A spline through the points, sampled every step along x. */
	public static InterpolateSerie2D createInterpolateSerieFromArray(double[] x, double[] y, double step) {
		return new InterpolateSerie2D(points(x, y), step);
	}

	/**
	 * The least-squares line y = a + b x of the points, sampled every step from the smallest x to
	 * the largest.
	 */
	public static Serie2D createLinearRegressionSerieFromArray(double[] x, double[] y, double step) {
		// n comes from x alone, so y must hold at least x.length values. min and max start at the
		// extremes so that the first x replaces both.
		int n = x.length;
		double sx = 0, sy = 0, min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		for (int i = 0; i < n; i++) {
			sx += x[i];
			sy += y[i];
			min = Math.min(min, x[i]);
			max = Math.max(max, x[i]);
		}
		// The second pass sums the products of deviations from the means, which is steadier than
		// working from raw sums of squares.
		double mx = sx / n, my = sy / n, sxy = 0, sxx = 0;
		for (int i = 0; i < n; i++) {
			sxy += (x[i] - mx) * (y[i] - my);
			sxx += (x[i] - mx) * (x[i] - mx);
		}
		// The slope is sxy/sxx; when every x is equal, sxx is 0 and the slope becomes 0, giving a
		// flat line at the mean y. Example: x = {0,1,2} and y = {1,3,5} give mx 1, my 3, sxy 4,
		// sxx 2, so b = 2 and a = 1, and the line runs from (0,1) to (2,5).
		double b = sxx == 0 ? 0 : sxy / sxx, a = my - b * mx;
		// The natural spline through two points is the straight line between them.
		return new InterpolateSerie2D(List.of(new Point2D.Double(min, a + b * min), new Point2D.Double(max, a + b * max)),
				step);
	}

	private static List<Point2D> points(double[] x, double[] y) {
		List<Point2D> points = new ArrayList<Point2D>();
		// Pairs values only up to the shorter array; three x values and two y values give two
		// points.
		for (int i = 0; i < Math.min(x.length, y.length); i++) {
			points.add(new Point2D.Double(x[i], y[i]));
		}
		return points;
	}
}
