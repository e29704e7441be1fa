/*
 * Paints the zoom-box scatter demo on a 1000 by 600 image and checks that each serie's shape shows
 * its colour at given user points. User points go through the window to device pixels, and then
 * through `deviceRgb` into the image.
 */
package com.miritro.demo.views.scatter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.scatter.ScatterView;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ZoomBoxMultipleScatterCurveDemoTest {

	@Test
	void eachSerieShowsItsShapesAtItsPoints() {
		// The demo's zoom tour starts 600 ms after createView2D: on a slow run, paint a new view.
		ScatterView view;
		BufferedImage image;
		int attempts = 0;
		do {
			view = (ScatterView) new ZoomBoxMultipleScatterCurveDemo().createView2D();
			image = ViewTesting.paint(view, 1000, 600);
		} while (view.getWindow().getMaxY() != 18 && ++attempts < 3);
		assertColour(image, view, 1, 1.8, RosePalette.AEGEANBLUE);
		assertColour(image, view, 5.2, 7.3, RosePalette.CORALRED);
		assertColour(image, view, 3, 1, RosePalette.LEMONPEEL);
	}

	/**
	 * The pixel must be fully opaque, and each channel must be within 30 of the expected colour.
	 */
	private static void assertColour(BufferedImage image, ScatterView view, double x, double y, Color color) {
		Point2D p = view.getWindow().userToPixel(new Point2D.Double(x, y));
		Color c = new Color(ViewTesting.deviceRgb(image, view, p.getX(), p.getY()), true);
		assertEquals(255, c.getAlpha());
		assertEquals(color.getRed(), c.getRed(), 30);
		assertEquals(color.getGreen(), c.getGreen(), 30);
		assertEquals(color.getBlue(), c.getBlue(), 30);
	}
}
