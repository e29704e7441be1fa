/*
 * Rebuilds the demo's interpolated series from its twelve control points, finds the curve's y at x
 * 560 by linear interpolation, and checks for a white marker dot there and a red label beside it
 * in the painted view. It also checks the text of the first entry in the device's context menu.
 */
package com.miritro.demo.views.pathmetrics.curve;

import static com.miritro.sw2d.core.ViewTesting.near;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plot.serie.InterpolateSerie2D;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class CurveMetricsDemoTest {

	@Test
	void theGlyphAt560SitsOnTheCurveAndThePopupOffersTheCapture() {
		View2D view = new CurveMetricsDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 1024, 700);
		Window2D window = view.getWindows().get(0);
		// The expected position is right only if these points and the 50 given to
		// InterpolateSerie2D match the series the demo plots.
		double[] xs = { -3000, -2500, -2000, -1500, -1000, -500, 500, 1000, 1500, 2000, 2500, 3000 };
		double[] ys = { 1456, -897, 678, -967, 700, -1000, 800, -799, 1200, -3000, 1190, -1790 };
		Vector<Point2D.Double> points = new Vector<Point2D.Double>();
		for (int i = 0; i < xs.length; i++) {
			points.add(new Point2D.Double(xs[i], ys[i]));
		}
		List<Point2D> serie = new InterpolateSerie2D(points, 50).getPoints();
		// userToPixelX maps the user x to a device pixel, and viewX moves it into the painted
		// image.
		double x = ViewTesting.viewX(view, window.userToPixelX(560));
		double y = ViewTesting.viewY(view, window.userToPixelY(yAt(serie, 560)));
		assertTrue(near(image, x, y, 1, Color.WHITE, 60), "the default marker's dot on the yellow curve");
		// The label is sought 26 pixels right of the dot and 4 up, within 10 pixels, and with a
		// looser colour tolerance than the dot.
		assertTrue(near(image, x + 26, y - 4, 10, Color.RED, 90), "the label beside the falling curve");

		JMenuItem item = (JMenuItem) view.getDevice2D().createContextMenu(new Point2D.Double(10, 10)).getComponent(0);
		assertEquals("Capture as PNG image...", item.getText());
	}

	/** The y of a series at an x, between its points. */
	private static double yAt(List<Point2D> points, double x) {
		// Uses the first segment whose x range holds x, so an x on a shared end takes the earlier
		// segment. For a at (500, 800) and b at (1000, -799), x 560 gives 800 - 1599 * 60 / 500 =
		// 608.1. The result is NaN when no segment holds x, including for fewer than two points.
		for (int i = 1; i < points.size(); i++) {
			Point2D a = points.get(i - 1), b = points.get(i);
			if (a.getX() <= x && x <= b.getX()) {
				return a.getY() + (b.getY() - a.getY()) * (x - a.getX()) / (b.getX() - a.getX());
			}
		}
		return Double.NaN;
	}
}
