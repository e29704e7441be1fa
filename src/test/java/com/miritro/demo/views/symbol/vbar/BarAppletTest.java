/*
 * Builds the bar applet, paints its content pane at 800 by 600, and samples pixels inside and just
 * above two bars to check their colour and height. Device coordinates are shifted by the device's
 * 40-pixel offset within the pane.
 */
package com.miritro.demo.views.symbol.vbar;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.miritro.sw2d.core.ViewTesting;

import java.awt.Color;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class BarAppletTest {

	/** Applets cannot be made headless: this runs only where there is a display (.ci/run gives one). */
	@Test
	void theContentPaneShowsEachGroupsBarsRisingFromTheBase() {
		// Skips the test rather than failing it when no display is present.
		assumeFalse(GraphicsEnvironment.isHeadless(), "an applet needs a display");
		BarApplet applet = new BarApplet();
		applet.init();
		Container pane = applet.getContentPane();
		BufferedImage image = ViewTesting.paint(pane, 800, 600);

		// device 720 x 520 at (40, 40), values -42..82; groups 83 wide, glues (720 - 249) / 4 wide.
		// G1's second bar (83, blue) spans device x 146.75..171.75, y 470 (base -30) up to 122.
		Color inside = new Color(image.getRGB(40 + 159, 40 + 300));
		// Device y 110 is above the bar's top at 122, so the pixel must not be blue.
		Color above = new Color(image.getRGB(40 + 159, 40 + 110));
		assertTrue(inside.getBlue() > 150 && inside.getBlue() > inside.getRed(), "blue bar: " + inside);
		assertTrue(above.getBlue() < 100, "above the bar: " + above);
		// G3's first bar (17, pink) from x 519.25, up to y 399
		Color pink = new Color(image.getRGB(40 + 531, 40 + 440));
		assertTrue(pink.getRed() > 150 && pink.getRed() > pink.getBlue(), "pink bar: " + pink);
		assertTrue(new Color(image.getRGB(40 + 531, 40 + 380)).getRed() < 100, "above the pink bar");
	}
}
