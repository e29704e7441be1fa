/*
 * Paints the dynamic grid demo at 600 by 600 and checks coloured lines at fixed pixels. It then
 * zooms out by one wheel notch and checks that a line appears near the top edge, where the first
 * paint was transparent.
 */
package com.miritro.demo.views.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.view.View2D;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class DynamicGridDemoTest {

	@Test
	void linesEveryStepFollowAWheelZoomOut() {
		View2D view = new DynamicGridDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		assertEquals(RosePalette.EMERALD.getRGB(), image.getRGB(550, 250), "y = 500");
		assertEquals(RosePalette.LIME.getRGB(), image.getRGB(400, 450), "x = 1000");
		assertEquals(0, image.getRGB(550, 8) >>> 24);

		// A positive notch about the device centre zooms out, and the asserted lower y bound of
		// -3600 confirms the wider window before the repaint.
		ViewTesting.wheel(view, 300, 300, 1);
		image = ViewTesting.paint(view, 600, 600);
		assertEquals(-3600, view.getWindows().get(0).getMinY(), 1e-9);
		assertNotEquals(0, image.getRGB(550, 8) >>> 24, "y = 3500 comes into view");
	}
}
