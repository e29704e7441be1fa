/*
 * Paints the general grid demo once and samples one pixel for each grid it combines: a dynamic
 * line, a flow line, a transparent spot past the flow's end, and a single static line near the
 * left edge.
 */
package com.miritro.demo.views.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.TangoPalette;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class GeneralGridDemoTest {

	@Test
	void theThreeGridsAddedAfterRegistration() {
		BufferedImage image = ViewTesting.paint(new GeneralGridDemo().createView2D(), 600, 600);
		assertEquals(TangoPalette.BUTTER2.getRGB(), image.getRGB(500, 200), "dynamic, y = 1000");
		assertEquals(TangoPalette.CHAMELEON3.getRGB(), image.getRGB(320, 450), "flow, x = 200");
		assertEquals(0, image.getRGB(420, 450) >>> 24, "the flow ends at 1000");
		assertEquals(TangoPalette.SKYBLUE2.getRGB(), image.getRGB(20, 450), "one line at x = -2800");
	}
}
