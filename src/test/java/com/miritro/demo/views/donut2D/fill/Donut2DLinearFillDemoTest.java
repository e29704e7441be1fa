/*
 * Checks that each of the three slices shows its brightened Spectral colour 52 pixels out, just
 * inside the ring's inner edge. The summed channel difference must be under 30.
 */
package com.miritro.demo.views.donut2D.fill;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.Spectral;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Donut2DLinearFillDemoTest {

	@Test
	void eachSliceShowsItsColourAtTheInnerEdgeOfItsThird() {
		BufferedImage image = ViewTesting.paint(new Donut2DLinearFillDemo().createView2D(), 400, 400);
		Color[] colors = { Spectral.SPECTRAL_RED.brighter(), Spectral.SPECTRAL_BLUE2.brighter(), Spectral.SPECTRAL_PURPLE1.brighter() };
		for (int i = 0; i < 3; i++) {
			// Thirds from 50 degrees: their middles at 110, 230 and 350; the ring spans 50 to 80 pixels.
			double a = Math.toRadians(110 + 120 * i);
			// Each probe is 2 pixels past the inner radius of 50, along the middle of its slice.
			Color c = new Color(ViewTesting.rgb(image, 200 + 52 * Math.cos(a), 200 - 52 * Math.sin(a)));
			assertTrue(Math.abs(c.getRed() - colors[i].getRed()) + Math.abs(c.getGreen() - colors[i].getGreen())
					+ Math.abs(c.getBlue() - colors[i].getBlue()) < 30, "slice " + i + ": " + c);
		}
	}
}
