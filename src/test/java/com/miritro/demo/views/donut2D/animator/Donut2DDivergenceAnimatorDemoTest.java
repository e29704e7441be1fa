/*
 * Waits for the divergence animator to push the first slice's divergence to 50. It then checks
 * that the slice is painted further out along 110 degrees and that its old ring position is empty.
 */
package com.miritro.demo.views.donut2D.animator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DPlugin;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Donut2DDivergenceAnimatorDemoTest {

	@Test
	void theFirstSliceIsPulledOutOfTheRing() throws InterruptedException {
		View2D view = new Donut2DDivergenceAnimatorDemo().createView2D();
		// The donut plugin is the fourth one registered in the first window, at index 3.
		Donut2DPlugin plugin = (Donut2DPlugin) view.getWindows().get(0).getPluginRegistry().get(3);
		Donut2DSlice s1 = plugin.getDonuts().get(0).getSlices().get(0);
		// Polls every 20 ms for at most 250 tries, about 5 seconds, and stops as soon as the
		// divergence reaches 50.
		for (int i = 0; i < 250 && s1.getDivergence() < 50; i++) {
			Thread.sleep(20);
		}
		assertTrue(s1.getDivergence() >= 50);
		BufferedImage image = ViewTesting.paint(view, 400, 400);
		// s1 faces 110 degrees: its ring, 60 to 90 pixels, is now some 50 pixels further out.
		double a = Math.toRadians(110);
		Color red = new Color(ViewTesting.rgb(image, 200 + 130 * Math.cos(a), 200 - 130 * Math.sin(a)));
		assertTrue(red.getRed() > red.getGreen() + 50 && red.getRed() > red.getBlue() + 50, red.toString());
		// At 75 pixels, the middle of the old ring, alpha must be 0.
		assertEquals(0, ViewTesting.rgb(image, 200 + 75 * Math.cos(a), 200 - 75 * Math.sin(a)) >>> 24);
	}
}
