/*
 * Paints two background demos at 1100 by 600 and checks that at user x 1.5 the round marker and
 * its white label appear at the curve's interpolated height. The two tests share one assertion
 * helper.
 */
package com.miritro.demo.views.view;

import static com.miritro.sw2d.core.ViewTesting.near;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ViewBackgroundDemosTest {

	@Test
	void theRoundBackgroundAreaCarriesItsGlyphAtOnePointFive() {
		assertGlyphAtOnePointFive(new ViewBackgroundDemo().createView2D());
	}

	@Test
	void theTabBackgroundAreaCarriesItsGlyphAtOnePointFive() {
		assertGlyphAtOnePointFive(new ViewTabBackgroundDemo().createView2D());
	}

	private static void assertGlyphAtOnePointFive(View2D view) {
		BufferedImage image = ViewTesting.paint(view, 1100, 600);
		Window2D window = view.getWindows().get(0);
		// Interpolates the listed points at step 0.1 and takes the y of the point whose x is
		// within 1e-6 of 1.5. The search fails with NoSuchElementException if no such point is
		// produced.
		double user = SerieToolkit.createInterpolateSerieFromArray(new double[] { 0, 1, 2, 3, 4, 5.2, 6, 7, 8, 9, 10 },
				new double[] { 3, 1, 5, 4, 4.8, 7.3, 2, 3, 7, 10, 6 }, 0.1).getPoints().stream()
				.filter(p -> Math.abs(p.getX() - 1.5) < 1e-6).findFirst().get().getY();
		// User coordinates go to device pixels through the window, then to view pixels by adding
		// the device's offset.
		double x = ViewTesting.viewX(view, window.userToPixelX(1.5)), y = ViewTesting.viewY(view, window.userToPixelY(user));
		// Searches a 3 by 3 square around the point for GREEN5 within 20 per channel.
		assertTrue(near(image, x, y, 1, FilPalette.GREEN5, 20), "the round marker on the curve");
		// Searches a 15 by 15 square centred 14 pixels up and left for white within 60.
		assertTrue(near(image, x - 14, y - 14, 7, Color.WHITE, 60), "the label above the rising curve");
	}
}
