/*
 * Checks the first slice's label at the height of its link elbow. The image must be transparent at
 * x = 10, and a dark, partly opaque label box must already show at x = 24.
 */
package com.miritro.demo.views.donut2D.label;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Donut2DBorderLabelDemoTest {

	@Test
	void theLabelBoxStartsItsMarginFromTheWestSide() {
		BufferedImage image = ViewTesting.paint(new Donut2DBorderLabelDemo().createView2D(), 400, 400);
		// s1 faces 110 degrees (west); its link elbow, 10 + 90 + 16 pixels out, sets the label's middle.
		double y = 200 - 116 * Math.sin(Math.toRadians(110));
		// The first 10 pixels from the west side stay empty at that height.
		assertEquals(0, ViewTesting.rgb(image, 10, y) >>> 24);
		Color box = new Color(ViewTesting.rgb(image, 24, y), true);
		assertTrue(box.getAlpha() > 20 && box.getRed() < 60 && box.getGreen() < 60 && box.getBlue() < 60, box.toString());
	}
}
