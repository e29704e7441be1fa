/*
 * Checks that an area curve fills the pixels between its serie and its base and nothing else. A
 * 100 by 100 view of 0..10 gives 10 pixels a unit, so the serie at 8 lies at pixel row 20 and the
 * base 3 at row 70.
 */
package com.miritro.sw2d.core.plugin.area;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class AreaCurveTest {

	@Test
	void theAreaFillsFromTheSerieDownToItsBase() {
		View2D view = new View2D();
		Window2D window = new Window2D.Linear(0, 10, 0, 10);
		AreaCurvePlugin plugin = new AreaCurvePlugin();
		window.registerPlugin(plugin);
		view.registerWindow2D(window);
		AreaCurve area = new AreaCurve();
		area.setThemeColor(Color.RED);
		area.setAreaBase(3);
		plugin.addAreaCurve(area);
		// Before a serie is set the plugin paints nothing: the pixel's alpha stays 0.
		assertEquals(0, ViewTesting.paint(view, 100, 100).getRGB(50, 50) >>> 24, "no serie, nothing painted");

		area.setSerie(SerieToolkit.createSerieFromArray(new double[] { 0, 10 }, new double[] { 8, 8 }));
		BufferedImage image = ViewTesting.paint(view, 100, 100);
		int inside = image.getRGB(50, 50);
		// Row 50 lies between rows 20 and 70; the test checks opacity, a strong red channel and no
		// blue.
		assertTrue(inside >>> 24 > 0 && (inside >> 16 & 0xff) > 200 && (inside & 0xff) == 0, "red between 8 and 3");
		assertEquals(0, image.getRGB(50, 10) >>> 24, "nothing above the serie");
		// Row 85 is 1.5 units, below the base.
		assertEquals(0, image.getRGB(50, 85) >>> 24, "nothing below the base");
	}
}
