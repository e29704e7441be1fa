/*
 * Checks that the red slice is drawn exploded along 110 degrees, with nothing at its unexploded
 * inner edge. It also checks that the slice's yellow link crosses x = 130 at the height of a point
 * 106 pixels out.
 */
package com.miritro.demo.views.donut2D.fill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Donut2DRadialFillDemoTest {

	@Test
	void theRedSliceIsLinkedToItsLabelAtTheWestSide() {
		BufferedImage image = ViewTesting.paint(new Donut2DRadialFillDemo().createView2D(), 400, 400);
		// s1 spans 50 to 170 degrees: exploded 10 pixels along 110, its ring 60 to 90 pixels from the centre.
		double a = Math.toRadians(110);
		Color red = new Color(ViewTesting.rgb(image, 200 + 75 * Math.cos(a), 200 - 75 * Math.sin(a)));
		assertTrue(red.getRed() > red.getGreen() + 50 && red.getRed() > red.getBlue() + 50, red.toString());
		// The explosion moves the ring out by 10 pixels, so 55 pixels out is now empty.
		assertEquals(0, ViewTesting.rgb(image, 200 + 55 * Math.cos(a), 200 - 55 * Math.sin(a)) >>> 24);
		// The link runs west at the height of a point 16 pixels beyond the ring, in LEMONPEEL.
		Color link = new Color(ViewTesting.rgb(image, 130, 200 - 106 * Math.sin(a)), true);
		assertTrue(link.getAlpha() > 100 && link.getRed() > 150 && link.getGreen() > 150 && link.getBlue() < 120,
				link.toString());
	}
}
