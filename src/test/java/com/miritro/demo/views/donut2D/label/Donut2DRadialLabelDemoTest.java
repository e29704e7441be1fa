/*
 * Paints the radial label demo into a 400 by 400 image and samples pixels along the 110 degree ray
 * from the centre at (200, 200). It expects a dark label box 80 pixels out, the first slice's
 * colour 42 pixels out, and nothing on the opposite side.
 */
package com.miritro.demo.views.donut2D.label;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Donut2DRadialLabelDemoTest {

	@Test
	void theLabelSitsOnTheFirstSliceMiddleRadiusBeyondTheRing() {
		BufferedImage image = ViewTesting.paint(new Donut2DRadialLabelDemo().createView2D(), 400, 400);
		// s1 faces 110 degrees; the box lies beyond the point 60 + 20 pixels out, its bottom about there.
		double a = Math.toRadians(110);
		// Screen y grows downward, so the sine is subtracted. The extra 3 pixels upward move the
		// sample inside the box.
		Color box = new Color(ViewTesting.rgb(image, 200 + 80 * Math.cos(a), 200 - 80 * Math.sin(a) - 3), true);
		assertTrue(box.getAlpha() > 60 && box.getRed() < 60 && box.getGreen() < 60 && box.getBlue() < 60, box.toString());
		Color s1 = new Color(ViewTesting.rgb(image, 200 + 42 * Math.cos(a), 200 - 42 * Math.sin(a)), true);
		assertEquals(139, s1.getRed(), 10);
		assertEquals(196, s1.getGreen(), 10);
		// The point 80 pixels out at 290 degrees must be fully transparent, so the label shows
		// only on the first slice's side.
		assertEquals(0, ViewTesting.rgb(image, 200 - 80 * Math.cos(a), 200 + 80 * Math.sin(a)) >>> 24);
	}
}
