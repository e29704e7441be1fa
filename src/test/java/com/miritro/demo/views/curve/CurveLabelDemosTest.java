package com.miritro.demo.views.curve;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class CurveLabelDemosTest {

	@Test
	void theFirstCurveCarriesItsGlyphAtTwoPointFive() {
		View2D view = new MultipleCurveLabelDemo().createView2D();
		assertGlyphAtTwoPointFive(ViewTesting.paint(view, 1024, 700), view);
	}

	@Test
	void theZoomedCurvesCarryTheGlyphWhenTheWindowIsBack() throws InterruptedException {
		View2D view = new ZoomBoxMultipleCurveDemo().createView2D();
		Window2D window = view.getWindows().get(0);
		// its thread zooms in and out from 600 ms on: paint while the window shows 0..10 x 0..18
		BufferedImage image = null;
		for (int tries = 0; image == null && tries < 400; tries++) {
			if (window.getMinX() == 0 && window.getMaxX() == 10 && window.getMaxY() == 18) {
				image = ViewTesting.paint(view, 1024, 700);
			}
			if (window.getMinX() != 0 || window.getMaxX() != 10 || window.getMaxY() != 18) {
				image = null;
				Thread.sleep(50);
			}
		}
		assertNotNull(image, "the window back to 0..10 x 0..18");
		assertGlyphAtTwoPointFive(image, view);
	}

	private static void assertGlyphAtTwoPointFive(BufferedImage image, View2D view) {
		Window2D window = view.getWindows().get(0);
		double user = SerieToolkit.createInterpolateSerieFromArray(new double[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 },
				new double[] { 6, 1.8, 15, 1.9, 3.4, 6.1, 4.2, 8.5, 9.9, 12, 8 }, 0.1).getPoints().stream()
				.filter(p -> Math.abs(p.getX() - 2.5) < 1e-6).findFirst().get().getY();
		double x = ViewTesting.viewX(view, window.userToPixelX(2.5)), y = ViewTesting.viewY(view, window.userToPixelY(user));
		assertTrue(near(image, x, y, 5, Color.WHITE, 40), "the round marker's white ring on the curve");
		assertTrue(near(image, x + 18, y - 3, 7, Color.WHITE, 60), "the label beside the falling curve");
	}

	/** Whether a pixel within r of an image point over black is within tol of a colour on each channel. */
	private static boolean near(BufferedImage image, double x, double y, int r, Color c, int tol) {
		for (int i = -r; i <= r; i++) {
			for (int j = -r; j <= r; j++) {
				Color p = new Color(image.getRGB((int) Math.round(x) + i, (int) Math.round(y) + j), true);
				double a = p.getAlpha() / 255.0;
				if (Math.abs(p.getRed() * a - c.getRed()) <= tol && Math.abs(p.getGreen() * a - c.getGreen()) <= tol
						&& Math.abs(p.getBlue() * a - c.getBlue()) <= tol) {
					return true;
				}
			}
		}
		return false;
	}
}
