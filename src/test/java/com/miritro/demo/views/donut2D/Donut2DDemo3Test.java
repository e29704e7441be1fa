/*
 * Paints the donut demo at 400 × 400. It checks the third slice's colour and its half alpha 62
 * pixels out along 350 degrees, and checks transparency at 55 pixels. It then drags 100 pixels
 * right and expects the window's minX at -3.
 */
package com.miritro.demo.views.donut2D;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Donut2DDemo3Test {

	@Test
	void theThirdSliceStandsOutByItsDivergenceAndADragPansTheDonut() {
		View2D view = new Donut2DDemo3().createView2D();
		BufferedImage image = ViewTesting.paint(view, 400, 400);
		// s3 spans 290 to 410 degrees; explose 10 and divergence 10 push its ring 20 pixels out along 350.
		double a = Math.toRadians(350);
		// Angles run anticlockwise from east, so the sine is subtracted from the centre row 200.
		// Reading with alpha keeps the half opacity visible.
		Color s3 = new Color(ViewTesting.rgb(image, 200 + 62 * Math.cos(a), 200 - 62 * Math.sin(a)), true);
		assertEquals(78, s3.getRed(), 10);
		assertEquals(148, s3.getGreen(), 10);
		assertEquals(44, s3.getBlue(), 10);
		assertEquals(128, s3.getAlpha(), 3);
		// 55 pixels out lies inside where the ring used to be before it was pushed out, so nothing
		// is painted there.
		assertEquals(0, ViewTesting.rgb(image, 200 + 55 * Math.cos(a), 200 - 55 * Math.sin(a)) >>> 24);

		ViewTesting.drag(view, 200, 200, 300, 200);
		assertEquals(-3, view.getWindows().get(0).getMinX(), 1e-9);
	}
}
