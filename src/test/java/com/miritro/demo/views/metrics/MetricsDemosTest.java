/*
 * Paints each metrics demo through its own createView2D and uses the drawn helper to check that
 * ticks and base lines in the demo's colours appear in small pixel boxes. The box positions come
 * from each demo's device offset, size and value range. Several tests zoom with the wheel before
 * repainting, to check that dynamic rulers follow the window while static ones keep their pixel
 * spacing. THEME is read from a fresh linear window, so the default colour can be matched without
 * hard-coding it.
 */
package com.miritro.demo.views.metrics;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.JennyPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Each metrics demo through its own createView2D: ticks in its colours where its values map. */
class MetricsDemosTest {

	/** The theme colour of a window that sets none. */
	private static final Color THEME = new Window2D.Linear(0, 1, 0, 1).getThemeColor();

	/** Whether a pixel of the box (view pixels, ends included) shows the colour. */
	static boolean drawn(BufferedImage image, Color c, int x0, int y0, int x1, int y1) {
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				Color p = new Color(image.getRGB(x, y), true);
				// Unlike the log grid helper, this one needs an alpha above 50, so faint
				// antialiased fringes do not count.
				if (p.getAlpha() > 50 && Math.abs(p.getRed() - c.getRed()) + Math.abs(p.getGreen() - c.getGreen())
						+ Math.abs(p.getBlue() - c.getBlue()) < 30) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void milliMetricsDemo1MarksMajorsBelowAndFollowsTheWheel() {
		// Device 480 x 340 at (60, 0): x 0 at view 300, a major tick reaches 10 px below the device.
		View2D view = new MilliMetricsDemo1().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 400);
		// Column 300 is 60 + 240. Rows 347 and 348 are 7 and 8 pixels below the 340 pixel device,
		// within a major tick's 10 pixel reach.
		assertTrue(drawn(image, RosePalette.MELON, 299, 347, 301, 348));
		// View 396 is 96 device pixels right of 0, where the value is 1200 and the tick is a minor
		// one that is too short to reach row 347.
		assertFalse(drawn(image, RosePalette.MELON, 395, 347, 397, 348), "1200 is a minor tick");
		// One notch in about the device centre (240, 170) scales by 1.2, so 1200 / 1.2 = 1000 now
		// sits 96 pixels right of 0.
		ViewTesting.wheel(view, 240, 170, -1);
		image = ViewTesting.paint(view, 600, 400);
		assertTrue(drawn(image, RosePalette.MELON, 395, 347, 397, 348), "1000 comes to 1200's place");
	}

	@Test
	void milliMetricsDemo2ColoursBothSidesWhicheverTheOrder() {
		// Device 400 x 400 at (120, 0); y 0 at device 200.
		BufferedImage image = ViewTesting.paint(new MilliMetricsDemo2().createView2D(), 640, 480);
		// Both side rulers are expected in the brightened form of the palette colour.
		Color blue = RosePalette.CALYPSOBLUE.brighter();
		// Rows 199 to 201 bracket y 0 at device row 200. Columns 112 to 118 sit left of the device
		// edge at 120, and 522 to 528 sit right of its far edge at 520, one box per side.
		assertTrue(drawn(image, blue, 112, 199, 118, 201));
		assertTrue(drawn(image, blue, 522, 199, 528, 201));
	}

	@Test
	void multiMetricsDemo1StacksThreeSouthRulers() {
		// West default room 60: device 600 x 400 at (60, 0); base lines 10, 40 and 70 below it.
		BufferedImage image = ViewTesting.paint(new MultiMetricsDemo1().createView2D(), 660, 500);
		// The three boxes bracket the base line rows 410, 440 and 470.
		assertTrue(drawn(image, TangoPalette.CHAMELEON3, 100, 409, 102, 411));
		assertTrue(drawn(image, TangoPalette.BUTTER3, 100, 439, 102, 441));
		// After this base line, window 3's 0 tick is checked near view column 60 + 126.3, about
		// 186, just below the 470 row.
		assertTrue(drawn(image, TangoPalette.ORANGE3, 100, 469, 102, 471));
		// Window 3 spans -320..1200: its 0 falls at 600 * 320 / 1520 = 126.3.
		assertTrue(drawn(image, TangoPalette.ORANGE3, 185, 476, 187, 478));
	}

	@Test
	void dynMetricsDemo1HalvesItsMajorStepWhenZoomedIn() {
		// Device 480 x 400 at (80, 0): 6000 units leave 1000 as the first step 80 px wide.
		View2D view = new DynMetricsDemo1().createView2D();
		BufferedImage image = ViewTesting.paint(view, 640, 480);
		// Columns 72 to 78 straddle the device's left edge at view 80, where the west ruler
		// crosses row 200.
		assertTrue(drawn(image, TangoPalette.SKYBLUE2, 72, 199, 78, 201));
		// With 6000 units over 480 pixels, or 12.5 per pixel, and 0 at device 240 (view 320), 500
		// lands at view 360, where only a median tick is drawn.
		assertFalse(drawn(image, RosePalette.MELON, 359, 408, 361, 409), "500 is a median");
		// Six notches in about the device centre divide the span by 1.2^6, about 2.986.
		ViewTesting.wheel(view, 240, 200, -6);
		// After the zoom, 500 * 480 / 2009 is about 119.5 pixels right of 0 at device 240, so
		// 359.5 plus the 80 pixel offset gives view 439.5.
		image = ViewTesting.paint(view, 640, 480);
		// The span is now 6000 / 1.2^6 = 2009: majors every 500, 500 at 240 + 500 * 480 / 2009.
		assertTrue(drawn(image, RosePalette.MELON, 439, 408, 440, 409));
	}

	@Test
	void dynMetricsDemo1DrawsItsWestBaseLineNextToTheDevice() {
		BufferedImage image = ViewTesting.paint(new DynMetricsDemo1().createView2D(), 640, 480);
		for (int y = 0; y < 400; y += 5) {
			// Column 79 is the last one before the device at 80. Every fifth row down the full 400
			// pixel height must show the base line.
			assertTrue(drawn(image, TangoPalette.SKYBLUE2, 79, y, 79, y), "row " + y);
		}
	}

	@Test
	void staticMetricsDemo1KeepsItsFourPartsThroughAZoom() {
		View2D view = new StaticMetricsDemo1().createView2D();
		// Device 400 x 400 at (120, 0): ticks every 100 px, wherever the wheel zooms.
		ViewTesting.size(view, 640, 480);
		ViewTesting.wheel(view, 100, 100, -3);
		BufferedImage image = ViewTesting.paint(view, 640, 480);
		// Columns 120, 220, 320 and 420 are device x 0 to 300 in 100 pixel steps, and the zoom
		// must not shift them.
		for (int x = 120; x <= 420; x += 100) {
			// Rows 406 to 408 lie just below the 400 pixel device, where the ticks hang.
			assertTrue(drawn(image, THEME, x, 406, x + 1, 408));
		}
	}

	@Test
	void deviceMetricsDemo1DrawsItsRulerThroughMinus500() {
		// Device 600 x 500: y -500 at 300; zoomed 1.2^3 about the centre it comes to 336.4.
		View2D view = new DeviceMetricsDemo1().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 500);
		// Column 300 is the device's middle column, and rows 305 to 309 lie just below row 300,
		// where y -500 maps before the zoom.
		assertTrue(drawn(image, RosePalette.MELON, 299, 305, 301, 309));
		ViewTesting.wheel(view, 300, 250, -3);
		image = ViewTesting.paint(view, 600, 500);
		// Before the zoom, y -500 is 50 pixels below the centre row 250. Three notches make that
		// 50 * 1.728 = 86.4, giving row 336.4, and the line is found at column 50 as well.
		assertTrue(drawn(image, RosePalette.MELON, 50, 336, 50, 337));
	}

	@Test
	void deviceXYMetricsDemo1CrossesItsRulersAtTheOrigin() {
		// Device 400 x 400 at (120, 0): origin at device (200, 200).
		BufferedImage image = ViewTesting.paint(new DeviceXYMetricsDemo1().createView2D(), 640, 480);
		// With the origin at view (320, 200), x 1000 falls near column 387 and y 1000 near row
		// 120.
		assertTrue(drawn(image, THEME, 386, 204, 388, 207), "x 1000 below the x ruler");
		assertTrue(drawn(image, THEME, 324, 119, 327, 121), "y 1000 right of the y ruler");
	}

	@Test
	void logXFreeMetricsDemoPutsItsDecadesEquallyApart() {
		// South room 30: device 600 x 400, a decade every 120 px, the first on the left edge.
		BufferedImage image = ViewTesting.paint(new LogXFreeMetricsDemo().createView2D(), 600, 430);
		// Columns 0 to 480 step one 120 pixel decade at a time, and Math.max keeps the first box
		// from starting at column -1.
		for (int x = 0; x <= 480; x += 120) {
			assertTrue(drawn(image, JennyPalette.JENNY1, Math.max(0, x - 1), 405, x + 1, 407));
		}
		// Columns 200 to 220 lie about two thirds of the way into the second decade, where no
		// JENNY1 mark is drawn.
		assertFalse(drawn(image, JennyPalette.JENNY1, 200, 405, 220, 407));
	}

	@Test
	void logYFreeMetricsDemoPutsItsDecadesEquallyApart() {
		// West room 60: device 600 x 500 at (60, 0), a decade every 100 px up from the bottom.
		BufferedImage image = ViewTesting.paint(new LogYFreeMetricsDemo().createView2D(), 660, 500);
		for (int y = 0; y < 500; y += 100) {
			// Rows 0 to 400 step one decade at a time, and Math.max clamps the top box to row 0.
			assertTrue(drawn(image, JennyPalette.JENNY1, 53, Math.max(0, y - 1), 55, y + 1));
		}
	}

	@Test
	void logXYFreeMetricsDemoFeedsBothAxesFromOneManager() {
		BufferedImage image = ViewTesting.paint(new LogXYFreeMetricsDemo().createView2D(), 660, 530);
		assertTrue(drawn(image, JennyPalette.JENNY1, 179, 505, 181, 507), "x 1 at 60 + 120");
		assertTrue(drawn(image, JennyPalette.JENNY1, 53, 199, 55, 201), "y 10 at 500 - 300");
	}

	@Test
	void logXYFreeMetricsDemoDrawsTheTicksOfItsFarBoundsOnTheDeviceEdge() {
		// Device 600 x 500 at (60, 0): x 1000 falls on its last column, y 0.01 on its last row.
		BufferedImage image = ViewTesting.paint(new LogXYFreeMetricsDemo().createView2D(), 660, 530);
		// Column 659 is 60 + 599, the device's last column, and row 499 below is its last row.
		assertTrue(drawn(image, JennyPalette.JENNY1, 659, 505, 659, 507), "x 1000");
		assertTrue(drawn(image, JennyPalette.JENNY1, 53, 499, 55, 499), "y 0.01");
	}
}
