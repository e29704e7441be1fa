/*
 * Paints the white bubble demo at 600 × 400. It checks the bubbles' colours near their user points
 * and a white device where no bubble lies. It also checks that the legend's light grey square sits
 * in the band below the device, under the axis labels.
 */
package com.miritro.demo.views.bubble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class WhiteBubbleSimpleDemoTest {

	@Test
	void theBubblesSitOnTheirUserPointsOverTheWhiteDevice() {
		View2D view = new WhiteBubbleSimpleDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 400);
		Window2D window = view.getWindows().get(0);
		// The whole test reads positions through this window, so the device width is pinned first.
		assertEquals(360, window.getDeviceWidth(), "one unit a pixel");

		// the green bubble (10, 20), radius 50, left of its centre; the red one (75, -80) below it
		Color green = new Color(ViewTesting.deviceRgb(image, view, window.userToPixelX(10) - 25, window.userToPixelY(20)));
		assertTrue(green.getGreen() > 120 && green.getRed() < 150 && green.getBlue() < 80, "green: " + green);
		// Probed 20 rows below the red centre, which on the device is further down the image.
		Color red = new Color(ViewTesting.deviceRgb(image, view, window.userToPixelX(75), window.userToPixelY(-80) + 20));
		assertTrue(red.getRed() > 200 && red.getGreen() < 120, "red: " + red);
		assertEquals(Color.WHITE.getRGB(), ViewTesting.deviceRgb(image, view, window.userToPixelX(-150), window.userToPixelY(40)),
				"no bubble there");
	}

	@Test
	void theLegendSitsBelowTheSouthLabels() {
		// Device 360 x 320 at (120, 0): the axis asks 30 px under it for its labels.
		BufferedImage image = ViewTesting.paint(new WhiteBubbleSimpleDemo().createView2D(), 600, 400);
		// top starts past the last row, so a missing legend fails the range check.
		int top = 400;
		// Only rows from 320, the device's bottom, are scanned for exact LIGHT_GRAY pixels, and
		// top keeps the first row that has one.
		for (int y = 320; y < 400; y++) {
			for (int x = 0; x < 600; x++) {
				top = image.getRGB(x, y) == Color.LIGHT_GRAY.getRGB() ? Math.min(top, y) : top;
			}
		}
		// 350 is the device's bottom at 320 plus the 30 pixels the axis labels take.
		assertTrue(top >= 350 && top < 400, "the legend's grey square starts at " + top);
	}
}
