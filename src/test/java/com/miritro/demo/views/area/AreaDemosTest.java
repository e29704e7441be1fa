/*
 * Paints each area demo at 1000 × 600 and probes single pixels at user points mapped through the
 * demo's window. A fill colour is judged by its alpha and by closeness on each channel.
 * assertThreeAreas is the shared check for the three-area demos. The peak test recomputes each
 * series' interpolated maximum with SerieToolkit and looks just above it for a white ring.
 */
package com.miritro.demo.views.area;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.plugin.area.AreaCurveView;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.Comparator;

import org.junit.jupiter.api.Test;

class AreaDemosTest {

	/** The colour at a user point, or that many pixels above it. */
	private static int rgb(BufferedImage image, AreaCurveView view, double x, double y, int above) {
		// userToPixel gives a device pixel, which is passed to deviceRgb. Subtracting above moves
		// up the image, because rows grow downwards.
		Point2D p = view.getWindow().userToPixel(new Point2D.Double(x, y));
		return ViewTesting.deviceRgb(image, view, p.getX(), p.getY() - above);
	}

	/** Whether the area colour fills the pixel of a user point, well above the base. */
	private static boolean filled(BufferedImage image, AreaCurveView view, double x, double y, Color color) {
		int rgb = rgb(image, view, x, y, 0);
		// Requires alpha over 100 and each channel within 40 of the colour, so a faint or blended
		// edge pixel does not count.
		return (rgb >>> 24) > 100 && Math.abs((rgb >> 16 & 0xff) - color.getRed()) < 40
				&& Math.abs((rgb >> 8 & 0xff) - color.getGreen()) < 40 && Math.abs((rgb & 0xff) - color.getBlue()) < 40;
	}

	private static BufferedImage assertThreeAreas(AreaCurveView view) {
		BufferedImage image = ViewTesting.paint(view, 1000, 600);
		assertTrue(filled(image, view, 3, 14, PetalPalette.PETAL1_HC));
		assertTrue(filled(image, view, 9, 9, PetalPalette.PETAL8_HC));
		assertTrue(filled(image, view, 7, 8, NanoChromatique.GREEN));
		return image;
	}

	@Test
	void multipleLineAreasFillUnderTheirPoints() {
		AreaCurveView view = (AreaCurveView) new MultipleLineAreaDemo().createView2D();
		BufferedImage image = assertThreeAreas(view);
		// At x = 2.6 the straight segment from (2, 1.9) to (3, 15) is at about 9.76, so (2.6, 8)
		// lies under it.
		assertTrue(filled(image, view, 2.6, 8, PetalPalette.PETAL1_HC), "straight from (2, 1.9) to (3, 15)");
	}

	@Test
	void multipleSplineAreasFillUnderTheirSplines() {
		assertThreeAreas((AreaCurveView) new MultipleSplineAreaDemo().createView2D());
	}

	@Test
	void thePeakTrackerRingsTheHighestPointOfEachArea() {
		AreaCurveView view = (AreaCurveView) new PeakTrackerMultipleSplineAreaDemo().createView2D();
		BufferedImage image = assertThreeAreas(view);
		double[][] xs = { { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 }, { 0, 1, 2, 3, 4, 5.2, 6, 7, 8, 9, 10 },
				{ 0, 1.4, 2, 3, 4, 5, 6, 6.5, 7, 8, 9, 10 } };
		double[][] ys = { { 2, 1.8, 1.9, 15, 0.4, 1.4, 1.2, 0.2, 0.6, 0.4, 0.7 }, { 3, 1, 5, 4, 4.8, 7.3, 2, 3, 7, 10, 6 },
				{ 0.4, 7.5, 5, 1, 2.8, 1, 4, 7, 9, 2, 4, 1 } };
		for (int i = 0; i < 3; i++) {
			// The highest point of the series, interpolated at step 0.1, is where the ring is
			// expected.
			Point2D peak = SerieToolkit.createInterpolateSerieFromArray(xs[i], ys[i], 0.1).getPoints().stream()
					.max(Comparator.comparingDouble(Point2D::getY)).get();
			boolean ring = false;
			// Any of the rows 3 to 5 pixels above the peak may hold the ring, which allows for
			// rounding of its position.
			for (int dy = 3; dy <= 5; dy++) {
				int rgb = rgb(image, view, peak.getX(), peak.getY(), dy);
				// A ring pixel must be mostly opaque and near white on all three channels.
				ring |= (rgb >>> 24) > 120 && (rgb >> 16 & 0xff) > 180 && (rgb >> 8 & 0xff) > 180 && (rgb & 0xff) > 180;
			}
			assertTrue(ring, "white ring above the peak of area " + i);
		}
	}

	@Test
	void theSimpleSplineAreaReachesDownToItsBase() {
		AreaCurveView view = (AreaCurveView) new SimpleSplineAreaDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 1000, 600);
		assertTrue(filled(image, view, 9, 9.5, FilPalette.GREEN4));
		// At x = 9, some fill (alpha 40 or more) must show down near the window's bottom.
		assertTrue((rgb(image, view, 9, 0.2, 0) >>> 24) >= 40, "filled down to the base at the window's bottom");
		// y = 11 lies above the curve at x = 9, so that pixel must be nearly transparent.
		assertTrue((rgb(image, view, 9, 11, 0) >>> 24) < 40, "nothing above the spline");
	}
}
