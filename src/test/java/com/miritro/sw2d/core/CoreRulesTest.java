/*
 * Checks core rules on bare windows and views: the four user-to-pixel mappings in both directions,
 * the device left between placeholders, where a legend is drawn for given constraints and margins,
 * and how the wheel plugin zooms with and without a synchronizer. Each window is shown through
 * `ViewTesting.view` or a sized View2D before it is mapped, because the mappings depend on the
 * device's size.
 */
package com.miritro.sw2d.core;

import static com.miritro.sw2d.core.ViewTesting.view;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints.LegendAlignment;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints.LegendPosition;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class CoreRulesTest {

	@Test
	void theFourMappingsGoBothWays() {
		// 20 x units over 200 pixels puts user 0 at pixel 100. Y is flipped: user 50 of 0..100 is
		// pixel 50, and pixel y 0 is user 100.
		Window2D linear = new Window2D.Linear(-10, 10, 0, 100);
		view(linear, 200, 100);
		assertEquals(new Point2D.Double(100, 50), linear.userToPixel(new Point2D.Double(0, 50)));
		assertEquals(new Point2D.Double(0, 100), linear.pixelToUser(new Point2D.Double(100, 0)));

		// Five decades over 500 pixels gives 100 pixels a decade. User 1 is two decades above 0.01
		// (pixel 200), pixel 300 is 10^1 = 10, and the linear y 75 sits 25 pixels from the top.
		Window2D logX = new Window2D.LogX(0.01, 1000, 0, 100);
		view(logX, 500, 100);
		assertEquals(200, logX.userToPixelX(1), 1e-9);
		assertEquals(10, logX.pixelToUserX(300), 1e-9);
		assertEquals(25, logX.userToPixelY(75), 1e-9);

		// Four decades over 400 pixels: 10 is one decade up, pixel 400 - 100 = 300; linear x 0..10
		// over 100 pixels maps pixel 50 to 5.
		Window2D logY = new Window2D.LogY(0, 10, 1, 10000);
		view(logY, 100, 400);
		assertEquals(300, logY.userToPixelY(10), 1e-9);
		assertEquals(5, logY.pixelToUserX(50), 1e-9);

		// Two decades over 100 pixels on each axis: 10 is halfway at 50, and the top pixel row is
		// 100.
		Window2D log = new Window2D.Log(1, 100, 1, 100);
		view(log, 100, 100);
		assertEquals(new Point2D.Double(50, 50), log.userToPixel(new Point2D.Double(10, 10)));
		assertEquals(100, log.pixelToUserY(0), 1e-9);
	}

	@Test
	void thePlaceholdersLeaveTheDevice() {
		View2D view = new View2D(10);
		view.setPlaceHolderAxisWest(120);
		view.setPlaceHolderAxisSouth(80);
		ViewTesting.size(view, 600, 400);
		// West 120 and south 80 as set; the other sides at 10, the constructor's argument, give a
		// width of 600 - 120 - 10 = 470 and a height of 400 - 10 - 80 = 310.
		assertEquals(new Rectangle(120, 10, 470, 310), view.getDeviceBounds());
		assertEquals(470, view.getDevice2D().getDeviceWidth());
		assertEquals(new Rectangle(120, 10, 470, 310), view.getDevice2D().getBounds());
	}

	@Test
	void aLegendEndsAtItsFractionInTheMarginWhereItFitsElseInsideTheDevice() {
		Window2D window = new Window2D.Linear(0, 1, 0, 1);
		Legend legend = new Legend("Legend");
		legend.setLegendFill(new LegendFill1(Color.RED, Color.RED));
		// South, with its end at 0.8 of the width (400 of 500), right-aligned.
		window.registerPlugin(new LegendPlugin(legend, new LegendConstraints(LegendPosition.South, 0.8f, LegendAlignment.Rigth)));
		View2D view = view(window, 500, 300);
		BufferedImage inside = ViewTesting.paint(view, 500, 300);
		// With no south margin the legend sits inside the device's bottom rows, and no red may
		// appear right of x 400.
		assertTrue(hasRed(inside, 300, 400, 270, 300), "drawn along the device's bottom, ending at 80%");
		assertTrue(!hasRed(inside, 401, 500, 0, 300));

		// A 40-pixel south margin leaves rows 260..299 free, where the legend now fits, and no red
		// may appear above row 260.
		view.setPlaceHolderAxisSouth(40);
		BufferedImage below = ViewTesting.paint(view, 500, 300);
		assertTrue(hasRed(below, 300, 400, 261, 300), "drawn in the south margin");
		assertTrue(!hasRed(below, 0, 500, 0, 260));

		// A fraction of 0.05 would end at 25 pixels. The legend is wider, so it starts at x 0
		// whole and reaches past 30.
		legend.setConstraints(new LegendConstraints(LegendPosition.South, 0.05f, LegendAlignment.Rigth));
		BufferedImage left = ViewTesting.paint(view, 500, 300);
		assertTrue(hasRed(left, 0, 12, 261, 300) && hasRed(left, 30, 50, 261, 300), "wider than its fraction: starts whole at the left");

		// At 0.5 of the height (about y 150), with an east margin of only 30 pixels, the legend is
		// drawn inside the device at x 400..470 instead.
		legend.setConstraints(new LegendConstraints(LegendPosition.East, 0.5f, LegendAlignment.Rigth));
		view.setPlaceHolderAxisEast(30);
		BufferedImage east = ViewTesting.paint(view, 500, 300);
		assertTrue(hasRed(east, 400, 470, 130, 170) && !hasRed(east, 470, 500, 0, 300), "wider than the east margin: inside the device");
	}

	/**
	 * Scans the half-open ranges x0..x1-1 and y0..y1-1 and returns at the first fairly opaque,
	 * strongly red, low-green pixel.
	 */
	private static boolean hasRed(BufferedImage image, int x0, int x1, int y0, int y1) {
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				Color c = new Color(image.getRGB(x, y), true);
				if (c.getAlpha() > 100 && c.getRed() > 150 && c.getGreen() < 80) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void theWheelZoomsAboutThePointerAndItsSynchronizerFollows() {
		Window2D a = new Window2D.Linear(0, 100, 0, 100);
		Window2D b = new Window2D.Linear(-50, 50, -50, 50);
		ZoomWheelPlugin wa = new ZoomWheelPlugin();
		ZoomWheelPlugin wb = new ZoomWheelPlugin();
		a.registerPlugin(wa);
		b.registerPlugin(wb);
		// Both views are 100 pixels square, so a is one user unit a pixel before any zoom.
		View2D va = view(a, 100, 100);
		view(b, 100, 100);

		// One notch in at (25, 75): the user x under pixel 25 stays 25, and the span shrinks by
		// STEP. B has no link yet, so it stays at 100.
		ViewTesting.wheel(va, 25, 75, -1);
		assertEquals(25, a.pixelToUserX(25), 1e-9, "the point under the pointer stays");
		assertEquals(100 / ZoomWheelPlugin.STEP, a.getMaxX() - a.getMinX(), 1e-9);
		assertEquals(100, b.getMaxX() - b.getMinX(), 1e-9, "not synchronized yet");

		// Links the two plugins before the next notch.
		ZoomWheelPlugin.createSynchronizer(wa, wb);
		// One notch out brings a back to 100. B, now linked, grows by STEP from its own 100 and
		// keeps its centre at 0.
		ViewTesting.wheel(va, 50, 50, 1);
		assertEquals(100, a.getMaxX() - a.getMinX(), 1e-9);
		assertEquals(100 * ZoomWheelPlugin.STEP, b.getMaxX() - b.getMinX(), 1e-9);
		assertEquals(0, b.getCenter().getX(), 1e-9);

		// Dividing b's y span of 100 * STEP by STEP gives back 100.
		wb.zoomIn();
		assertEquals(100, b.getMaxY() - b.getMinY(), 1e-9);
	}
}
