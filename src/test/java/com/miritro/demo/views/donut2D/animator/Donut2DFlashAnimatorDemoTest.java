/*
 * Repaints the flash animator demo up to 150 times, 20 ms apart. It requires the lower of the red
 * slice's green and blue channels to reach 190 at least once.
 */
package com.miritro.demo.views.donut2D.animator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class Donut2DFlashAnimatorDemoTest {

	@Test
	void aSliceFlashesWhite() throws InterruptedException {
		View2D view = new Donut2DFlashAnimatorDemo().createView2D();
		// The red slice, second of four quarters from 50 degrees: its middle at 185, 75 pixels out.
		double a = Math.toRadians(185);
		int whitest = 0;
		for (int i = 0; i < 150 && whitest < 190; i++) {
			Color c = new Color(ViewTesting.rgb(ViewTesting.paint(view, 400, 400), 200 + 75 * Math.cos(a), 200 - 75 * Math.sin(a)));
			// The lower of green and blue is high only when the red slice has turned nearly white.
			whitest = Math.max(whitest, Math.min(c.getGreen(), c.getBlue()));
			Thread.sleep(20);
		}
		assertTrue(whitest >= 190, "the red slice's green and blue rise towards white: " + whitest);
	}
}
