package com.miritro.demo.views.curve;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.plugin.curve.CurveView;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.Comparator;

import org.junit.jupiter.api.Test;

class CurveDemosTest {

	private static final double[] X = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
	private static final double[] Y = { 6, 1.8, 15, 1.9, 3.4, 6.1, 4.2, 8.5, 9.9, 12, 8 };

	/** Whether a pixel within one of the device pixel of a user point is close to a colour. */
	private static boolean drawn(BufferedImage image, CurveView view, double x, double y, Color color) {
		Point2D p = view.getWindow2D().userToPixel(new Point2D.Double(x, y));
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				int rgb = ViewTesting.rgb(image, ViewTesting.viewX(view, p.getX()) + dx, ViewTesting.viewY(view, p.getY()) + dy);
				if ((rgb >>> 24) > 100 && Math.abs((rgb >> 16 & 0xff) - color.getRed()) < 40
						&& Math.abs((rgb >> 8 & 0xff) - color.getGreen()) < 40 && Math.abs((rgb & 0xff) - color.getBlue()) < 40) {
					return true;
				}
			}
		}
		return false;
	}

	private static BufferedImage assertFourFannedCurves(CurveView view) {
		BufferedImage image = ViewTesting.paint(view, 900, 600);
		assertTrue(drawn(image, view, 4, 8, RosePalette.CALYPSOBLUE));
		assertTrue(drawn(image, view, 6.2, 3.5, RosePalette.LEAFGREEN));
		assertTrue(drawn(image, view, 4.4, 7, RosePalette.FOXGLOWE));
		assertTrue(drawn(image, view, 8.6, 0.5, RosePalette.MANDARIN));
		return image;
	}

	@Test
	void multipleLineCurvesJoinTheirPoints() {
		CurveView view = (CurveView) new MultipleLineCurveDemo().createView2D();
		BufferedImage image = assertFourFannedCurves(view);
		assertTrue(drawn(image, view, 1.5, 8, RosePalette.CALYPSOBLUE), "straight from (1, 1) to (2, 15)");
	}

	@Test
	void multipleSplineCurvesPassThroughTheirPoints() {
		assertFourFannedCurves((CurveView) new MultipleSplineCurveDemo().createView2D());
	}

	@Test
	void thePeakTrackerRingsTheHighestPointOfTheThreeTrackedSeries() {
		CurveView view = (CurveView) new PeakTrackerMultipleCurveDemo().createView2D();
		BufferedImage image = assertFourFannedCurves(view);
		double[][] xs = { { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 }, { 0, 1.2, 2.2, 3.2, 4.2, 5.2, 6.2, 7.2, 8.2, 9.2, 10.2 },
				{ 0, 1.6, 2.6, 3.6, 4.6, 5.6, 6.6, 7.6, 8.6, 9.6, 10.6 } };
		double[][] ys = { { 0, 1, 15, 1, 8, 1, 4, 1, 2, 1, 0 }, { 0, 1, 14.5, 1, 7.5, 1, 3.5, 1, 1.5, 1, 0 },
				{ 0, 1, 13.5, 1, 6.5, 1, 2.5, 1, .5, 1, 0 } };
		for (int i = 0; i < 3; i++) {
			Point2D peak = SerieToolkit.createInterpolateSerieFromArray(xs[i], ys[i], 0.1).getPoints().stream()
					.max(Comparator.comparingDouble(Point2D::getY)).get();
			Point2D p = view.getWindow2D().userToPixel(peak);
			boolean ring = false;
			for (int dy = 3; dy <= 5; dy++) {
				int rgb = ViewTesting.rgb(image, ViewTesting.viewX(view, p.getX()), ViewTesting.viewY(view, p.getY()) - dy);
				ring |= (rgb >>> 24) > 120 && (rgb >> 16 & 0xff) > 180 && (rgb >> 8 & 0xff) > 180 && (rgb & 0xff) > 180;
			}
			assertTrue(ring == (i < 2), "white ring above the peak of tracked series only: " + i);
		}
	}

	@Test
	void theRegressionLineRunsFromItsInterceptToTheLastX() {
		CurveView view = (CurveView) new SimpleRegressionDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 900, 600);
		assertTrue(drawn(image, view, 1.2, 4.7318 + 0.45 * 1.2, NanoChromatique.BLUE));
		assertTrue(drawn(image, view, 9.3, 4.7318 + 0.45 * 9.3, NanoChromatique.BLUE));
		assertFalse(drawn(image, view, 2, 15, NanoChromatique.BLUE), "the raw points are not drawn");
	}

	@Test
	void theSimpleSplinePassesThroughItsPoints() {
		CurveView view = (CurveView) new SimpleSplineDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 900, 600);
		for (int i : new int[] { 1, 3, 4, 6, 7, 8 }) {
			assertTrue(drawn(image, view, X[i], Y[i], NanoChromatique.BLUE), "point " + i);
		}
	}
}
