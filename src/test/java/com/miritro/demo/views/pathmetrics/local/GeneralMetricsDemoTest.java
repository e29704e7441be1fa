/*
 * Paints the general metrics demo and maps two points of its arc, (-400, -1000) and (200, -400),
 * through the first window into image pixels. It checks for white arc pixels at both points and
 * for a PETAL1_HC label 27 pixels below the start.
 */
package com.miritro.demo.views.pathmetrics.local;

import static com.miritro.sw2d.core.ViewTesting.near;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import com.miritro.sw2d.core.palette.PetalPalette;

import org.junit.jupiter.api.Test;

class GeneralMetricsDemoTest {

	@Test
	void theArcRunsFromZeroAtItsBottomWithZeBelow() {
		View2D view = new GeneralMetricsDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 1024, 700);
		Window2D window = view.getWindows().get(0);
		Point2D start = window.userToPixel(new Point2D.Double(-400, -1000));
		Point2D right = window.userToPixel(new Point2D.Double(200, -400));
		// The start's image coordinates are kept because the label check reuses them.
		double x = ViewTesting.viewX(view, start.getX()), y = ViewTesting.viewY(view, start.getY());
		assertTrue(near(image, x, y, 1, Color.WHITE, 40), "the arc starts at the bottom of its circle");
		assertTrue(near(image, ViewTesting.viewX(view, right.getX()), ViewTesting.viewY(view, right.getY()), 1, Color.WHITE, 40));
		assertTrue(near(image, x, y + 27, 10, PetalPalette.PETAL1_HC, 60), "ZE 20 pixels outside, below the start");
	}
}
