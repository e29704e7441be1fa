/*
 * Paints the first stripe demo and samples pixels in two adjacent bands and on the grid lines
 * between them, reading straight from image coordinates.
 */
package com.miritro.demo.views.stripe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Stripe1DemoTest {

	@Test
	void whiteAndScarletBandsWithGridLinesOnTheirEdges() {
		// 0..10 by 0..18 on 400 by 360: 2.5 is 100 pixels across and 50 high
		BufferedImage image = ViewTesting.paint(new Stripe1Demo().createView2D(), 400, 360);
		// At 20 pixels a unit up, image y 335 is user y 1.25 (first band, 0..2.5) and y 285 is
		// 3.75 (next band); x 50 is user 1.25.
		Color white = new Color(image.getRGB(50, 335), true), scarlet = new Color(image.getRGB(50, 285), true);
		assertEquals(24, white.getAlpha(), 1, "alpha 80 of 255 times 0.3");
		assertTrue(white.getRed() > 240 && white.getBlue() > 240);
		assertEquals(24, scarlet.getAlpha(), 1);
		assertTrue(scarlet.getRed() > 150 && scarlet.getBlue() < 10);
		// Image y 310 is user y (360 - 310) / 20 = 2.5, the band edge where a grid line is drawn.
		assertTrue(new Color(image.getRGB(50, 310), true).getAlpha() > 60, "grid at y = 2.5");
		// Image x 100 is user x 100 / 50 = 2.5.
		assertTrue(new Color(image.getRGB(100, 335), true).getAlpha() > 60, "grid at x = 2.5");
	}
}
