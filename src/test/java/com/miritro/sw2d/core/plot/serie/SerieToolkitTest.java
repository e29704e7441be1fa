/*
 * Checks the spline and regression series built from arrays: the spline goes through every given
 * point with samples no wider than the step, and the regression gives the least-squares line
 * sampled across the x range.
 */
package com.miritro.sw2d.core.plot.serie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.util.List;

import org.junit.jupiter.api.Test;

class SerieToolkitTest {

	@Test
	void theSplinePassesThroughTheGivenPointsSampledEveryStep() {
		double[] x = { 0, 1, 2, 3, 4, 5.2, 6, 7, 8, 9, 10 };
		double[] y = { 3, 1, 5, 4, 4.8, 7.3, 2, 3, 7, 10, 6 };
		List<Point2D> points = SerieToolkit.createInterpolateSerieFromArray(x, y, 0.1).getPoints();
		for (int i = 0; i < x.length; i++) {
			// Exact equality: each given point must appear itself among the samples.
			assertTrue(points.contains(new Point2D.Double(x[i], y[i])), "through point " + i);
		}
		for (int i = 1; i < points.size(); i++) {
			double dx = points.get(i).getX() - points.get(i - 1).getX();
			// Samples go strictly forward in x, and no gap is wider than the step.
			assertTrue(dx > 0 && dx <= 0.1 + 1e-9);
		}
		// Natural spline through (0,0) (1,1) (2,0): second derivative -3 at x 1, so 0.6875 at x 0.5.
		List<Point2D> arch = SerieToolkit.createInterpolateSerieFromArray(new double[] { 0, 1, 2 },
				new double[] { 0, 1, 0 }, 0.5).getPoints();
		assertEquals(5, arch.size());
		// On [0, 1] the spline is -0.5x^3 + 1.5x, so at x 0.5 it is -0.0625 + 0.75 = 0.6875.
		assertEquals(0.6875, arch.get(1).getY(), 1e-12);
		assertEquals(0.6875, arch.get(3).getY(), 1e-12);
	}

	@Test
	void theRegressionIsTheLeastSquaresLine() {
		double[] x = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		double[] y = { 6, 1.8, 15, 1.9, 3.4, 6.1, 4.2, 8.5, 9.9, 12, 8 };
		List<Point2D> line = SerieToolkit.createLinearRegressionSerieFromArray(x, y, 0.1).getPoints();
		// Samples every 0.1 from 0 to 10 inclusive: 100 steps give 101 points.
		assertEquals(101, line.size());
		// The mean of y, 76.8 / 11, less the slope times the mean of x, 0.45 * 5, gives the
		// intercept.
		double intercept = 4.7318181818, slope = 0.45;
		for (Point2D p : line) {
			assertEquals(intercept + slope * p.getX(), p.getY(), 1e-9);
		}
		assertEquals(0, line.get(0).getX(), 1e-12);
		assertEquals(10, line.get(100).getX(), 1e-12);
	}
}
