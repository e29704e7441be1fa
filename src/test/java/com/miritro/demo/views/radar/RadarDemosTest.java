/*
 * Paints each radar demo's view into an 800 by 600 image and reads colours at polar positions
 * around the radar's centre. The helpers chain together: `at` turns a distance and an angle into a
 * device pixel, `colorAt` and `color` read the ARGB value there, and `assertColor` compares it
 * channel by channel with a tolerance. The drag test paints, drags, then paints again, and
 * compares the same device pixel before and after the pan.
 */
package com.miritro.demo.views.radar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.radar.RadarView;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Each radar demo painted through its own view at 800 x 600: its radar of radius 200 sits at the
 * device's centre, and colours are read at a distance and an angle (degrees) from there.
 */
class RadarDemosTest {

	/** Surface1 (MANDARIN, alpha 50) covers the point 50 pixels out at 30 degrees, between A1 and A2. */
	@Test
	void theSurfaceFillsBetweenItsAnchors() {
		View2D view = new RadarSurface1Demo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 800, 600);
		assertColor(RosePalette.MANDARIN, 50, colorAt(view, image, 50, 30));
		// The image is TYPE_INT_ARGB, so a pixel nothing paints keeps alpha 0; this point, 150 out
		// at 150 degrees, must stay untouched.
		assertEquals(0, colorAt(view, image, 150, 150).getAlpha());
	}

	/** Only surface1 (AZALEA) reaches 90 pixels at 30 degrees; only surface2 (EMERALD) 55 at 115. */
	@Test
	void bothSurfacesFillTheirOwnPolygons() {
		View2D view = new RadarMultipleSurfaceDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 800, 600);
		assertColor(RosePalette.AZALEA, 80, colorAt(view, image, 90, 30));
		assertColor(RosePalette.EMERALD, 80, colorAt(view, image, 55, 115));
	}

	/** The 100 metric's round marker ends d4 (180 degrees); d1's 20 metric ticks it 40 pixels out. */
	@Test
	void theMetricsMarkTheirValues() {
		View2D view = new RadarWithoutToolkitDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 800, 600);
		assertColor(PetalPalette.PETAL1_HC, 255, colorAt(view, image, 200, 180));
		Point2D tick = at(view, 40, 0);
		// Three pixels above the tick's point (smaller y is higher on screen), so the read lands
		// on the tick mark rather than on the axis line.
		assertColor(PetalPalette.PETAL4_HC, 255, color(view, image, tick.getX(), tick.getY() - 3));
	}

	/** The locked translate plugin pans the radar with a drag: d1's axis follows the pointer. */
	@Test
	void aDragPansTheRadar() {
		View2D view = new SimpleRadar1Demo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 800, 600);
		assertTrue(colorAt(view, image, 100, 0).getAlpha() > 30);
		// Captured before the drag, so it keeps the axis's old device position to compare against
		// after the pan.
		Point2D axis = at(view, 100, 0);
		// The drag moves the pointer 60 pixels left and 40 up, so the axis is expected at the old
		// point shifted by (-60, -40), as the last assertion checks.
		ViewTesting.drag(view, 300, 300, 240, 260);
		image = ViewTesting.paint(view, 800, 600);
		assertEquals(0, color(view, image, axis.getX(), axis.getY()).getAlpha());
		assertTrue(color(view, image, axis.getX() - 60, axis.getY() - 40).getAlpha() > 30);
	}

	/**
	 * Polar to device pixel: the centre is the window's user origin mapped to pixels, and y is
	 * subtracted because device y grows downward. For example, 40 at 0 degrees gives (cx + 40,
	 * cy), and 100 at 90 degrees gives (cx, cy - 100).
	 */
	private static Point2D at(View2D view, double distance, double angleDegree) {
		Point2D c = ((RadarView) view).getWindow2D().userToPixel(new Point2D.Double(0, 0));
		double a = Math.toRadians(angleDegree);
		return new Point2D.Double(c.getX() + distance * Math.cos(a), c.getY() - distance * Math.sin(a));
	}

	/**
	 * Combines `at` and `color`, so distance and angle are measured from the radar's centre in
	 * device pixels.
	 */
	private static Color colorAt(View2D view, BufferedImage image, double distance, double angleDegree) {
		Point2D p = at(view, distance, angleDegree);
		return color(view, image, p.getX(), p.getY());
	}

	/**
	 * Shifts device coordinates into the view image through `deviceRgb` and keeps alpha, because
	 * the image's pixels are not premultiplied.
	 */
	private static Color color(View2D view, BufferedImage image, double x, double y) {
		return new Color(ViewTesting.deviceRgb(image, view, x, y), true);
	}

	/**
	 * Alpha must match within 6 and each channel within 12, which absorbs antialiasing and
	 * blending at the sampled pixel; one message serves all four checks.
	 */
	private static void assertColor(Color expected, int alpha, Color actual) {
		String message = "expected " + expected + " alpha " + alpha + " but was " + actual + " alpha " + actual.getAlpha();
		assertEquals(alpha, actual.getAlpha(), 6, message);
		assertEquals(expected.getRed(), actual.getRed(), 12, message);
		assertEquals(expected.getGreen(), actual.getGreen(), 12, message);
		assertEquals(expected.getBlue(), actual.getBlue(), 12, message);
	}
}
