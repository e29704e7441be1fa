/*
 * Zooms the static grid demo two notches in about (100, 300) before painting. It then expects
 * white lines at columns 150, 300 and 450 and a transparent pixel between them, so the lines
 * ignore the zoom.
 */
package com.miritro.demo.views.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class StaticGridDemoTest {

	@Test
	void threeThemeColouredLinesStayPutUnderAZoom() {
		View2D view = new StaticGridDemo().createView2D();
		ViewTesting.size(view, 600, 600);
		ViewTesting.wheel(view, 100, 300, -2);
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		for (int x : new int[] { 150, 300, 450 }) {
			assertEquals(Color.WHITE.getRGB(), image.getRGB(x, 450));
		}
		assertEquals(0, image.getRGB(225, 450) >>> 24);
	}
}
