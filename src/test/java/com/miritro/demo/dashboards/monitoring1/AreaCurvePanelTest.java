/*
 * Checks that the monitoring panel fills its spectrum in red and changes to other spectra over
 * time. It paints the panel twice, 450 ms apart, and compares the pixels.
 */
package com.miritro.demo.dashboards.monitoring1;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AreaCurvePanelTest {

	@Test
	void spectraAreLoadedAndReplayed() throws Exception {
		AreaCurvePanel panel = new AreaCurvePanel();
		// Waits before the first paint, because the panel changes its content on its own over
		// time.
		Thread.sleep(400);
		BufferedImage first = ViewTesting.paint(panel, 900, 600);
		assertTrue(redPixels(first) > 2000, "the area under the spectrum is filled red");
		Thread.sleep(450);
		BufferedImage later = ViewTesting.paint(panel, 900, 600);
		assertTrue(redPixels(later) > 2000);
		// Compares hashes of the two whole pixel arrays; equal hashes would mean both paints show
		// the same image.
		assertNotEquals(Arrays.hashCode(pixels(first)), Arrays.hashCode(pixels(later)), "the next spectra are shown");
	}

	private static int redPixels(BufferedImage image) {
		int count = 0;
		for (int p : pixels(image)) {
			int r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
			// A pixel counts as red when its red channel beats both green and blue by more than
			// 40.
			if (r > g + 40 && r > b + 40) {
				count++;
			}
		}
		return count;
	}

	private static int[] pixels(BufferedImage image) {
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}
}
