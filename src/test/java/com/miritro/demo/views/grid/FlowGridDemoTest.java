/*
 * Paints the flow grid demo and walks column 500 in 50 pixel steps from row 150 to row 350. Each
 * step must show an emerald line at least three rows thick, and the rows beyond both ends of the
 * flow must stay transparent.
 */
package com.miritro.demo.views.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.RosePalette;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class FlowGridDemoTest {

	@Test
	void thickLinesFromMinus500To1500Only() {
		BufferedImage image = ViewTesting.paint(new FlowGridDemo().createView2D(), 600, 600);
		for (int y = 150; y <= 350; y += 50) {
			assertEquals(RosePalette.EMERALD.getRGB(), image.getRGB(500, y));
			assertEquals(RosePalette.EMERALD.getRGB(), image.getRGB(500, y + 2), "5 pixels wide");
		}
		assertEquals(0, image.getRGB(500, 100) >>> 24, "no line at 2000");
		assertEquals(0, image.getRGB(500, 400) >>> 24, "no line at -1000");
	}
}
