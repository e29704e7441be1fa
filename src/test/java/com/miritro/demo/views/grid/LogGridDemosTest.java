/*
 * Paints the log grid demos and looks for their line and tick colours inside small pixel boxes,
 * whose positions come from a base-10 log axis laid over the device. The drawn helper tolerates
 * antialiasing by accepting any pixel close in colour with alpha above 10. Two tests also drive
 * the mouse wheel: one checks that lines follow a zoom, and the other that zooming far out and
 * back restores the window.
 */
package com.miritro.demo.views.grid;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.JennyPalette;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The log grid demos: decade lines and free metrics where a base-10 log scale puts them. */
class LogGridDemosTest {

	/** Whether a pixel of the box (view pixels, ends included) shows the colour, even faintly. */
	private static boolean drawn(BufferedImage image, Color c, int x0, int y0, int x1, int y1) {
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				Color p = new Color(image.getRGB(x, y), true);
				// An alpha above 10 lets faint antialiased edges count, and a summed channel
				// distance below 30 absorbs blending with whatever lies underneath.
				if (p.getAlpha() > 10 && Math.abs(p.getRed() - c.getRed()) + Math.abs(p.getGreen() - c.getGreen())
						+ Math.abs(p.getBlue() - c.getBlue()) < 30) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void logXGridDemoCrowdsEachDecadeToTheRightAndFollowsTheWheel() {
		// South room 30: device 600 x 400, a decade every 120 px; 2 lies log10(2) into 1..10.
		View2D view = new LogXGridDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 430);
		// The one-row box from 275 to 277 brackets 240 + 120 * log10(2), about 276.1.
		assertTrue(drawn(image, PetalPalette.PETAL3_HC, 275, 200, 277, 200));
		// The empty run from 280 to 294 shows that no line lies between 2 and 3.
		assertFalse(drawn(image, PetalPalette.PETAL3_HC, 280, 200, 294, 200), "3 is at 297");
		// Rows 405 to 407 lie below the 400 pixel device, in the 30 pixel south room, where the
		// tick for x 1 sits at column 240.
		assertTrue(drawn(image, JennyPalette.JENNY1, 239, 405, 241, 407));
		// Zoomed in 1.2^4 about x 1 (device 240): 2 comes to 240 + 36.1 * 2.0736.
		ViewTesting.wheel(view, 240, 200, -4);
		image = ViewTesting.paint(view, 600, 430);
		// After the four notches, 240 + 36.1 * 2.0736 is about 314.9, so the line now falls
		// between 314 and 316.
		assertTrue(drawn(image, PetalPalette.PETAL3_HC, 314, 200, 316, 200));
	}

	@Test
	void logXGridDemoComesBackFromAWheelZoomPastTheDoubles() {
		// About 26 notches out put x past 1e308: the rest are owed, so 40 in come back to the start.
		View2D view = new LogXGridDemo().createView2D();
		// Only the size is set, because this test checks the window bounds and never paints.
		ViewTesting.size(view, 600, 430);
		// Forty notches out, then forty in, all about device point (240, 200).
		for (int notches : new int[] { 1, -1 }) {
			for (int i = 0; i < 40; i++) {
				ViewTesting.wheel(view, 240, 200, notches);
			}
		}
		// At the start, x runs from 0.01 at pixel 0 to 1000 at pixel 600: two decades of 120
		// pixels left of 1 at 240, and three right of it.
		ViewTesting.assertBounds(view.getWindows().get(0), 0.01, 1000, 0, 100);
	}

	@Test
	void logYGridDemoCrowdsEachDecadeUpwards() {
		// West room 60: device 600 x 500 at (60, 0), a decade every 100 px; 20 at 200 - 30.1.
		BufferedImage image = ViewTesting.paint(new LogYGridDemo().createView2D(), 660, 500);
		// Row 200 is y 10, so 200 - 30.1 = 169.9 falls within rows 169 to 171. Column 360 lies
		// inside the device.
		assertTrue(drawn(image, PetalPalette.PETAL4_HC, 360, 169, 360, 171));
		// Columns 53 to 55 lie in the 60 pixel west room, where the tick for y 10 meets row 200.
		assertTrue(drawn(image, JennyPalette.JENNY1, 53, 199, 55, 201));
	}

	@Test
	void logXYGridDemoDrawsTranslucentDecadesOnBothAxes() {
		// Device 600 x 500 at (60, 0): x 2 at 60 + 276.1, y 20 at 500 - 330.1.
		BufferedImage image = ViewTesting.paint(new LogXYGridDemo().createView2D(), 660, 530);
		assertTrue(drawn(image, PetalPalette.PETAL3_HC, 335, 245, 337, 245));
		assertTrue(drawn(image, PetalPalette.PETAL4_HC, 105, 169, 105, 171));
		// Sampled at the line's own pixel, an alpha below 100 shows the decade lines are painted
		// translucent rather than opaque.
		assertTrue(new Color(image.getRGB(105, 170), true).getAlpha() < 100, "alpha 60");
		assertTrue(drawn(image, JennyPalette.JENNY1, 179, 505, 181, 507));
	}
}
