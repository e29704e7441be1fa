package com.miritro.demo.views.view;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.miritro.sw2d.core.palette.FilPalette;

class ViewBackgroundDemoTest {

	@Test
	void theAreaCarriesItsGlyphLabelAtOnePointFive() {
		View2D view = new ViewBackgroundDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 1100, 600);
		Window2D window = view.getWindows().get(0);
		List<Point2D> serie = SerieToolkit.createInterpolateSerieFromArray(new double[] { 0, 1, 2, 3, 4, 5.2, 6, 7, 8, 9, 10 },
				new double[] { 3, 1, 5, 4, 4.8, 7.3, 2, 3, 7, 10, 6 }, 0.1).getPoints();
		double x = ViewTesting.viewX(view, window.userToPixelX(1.5));
		double y = ViewTesting.viewY(view, window.userToPixelY(yAt(serie, 1.5)));
		assertTrue(near(image, x, y, 1, FilPalette.GREEN5, 20), "the round marker on the curve");
		assertTrue(near(image, x - 14, y - 14, 7, Color.WHITE, 60), "the label above the rising curve");
	}

	/** The y of a series at an x, between its points. */
	private static double yAt(List<Point2D> points, double x) {
		for (int i = 1; i < points.size(); i++) {
			Point2D a = points.get(i - 1), b = points.get(i);
			if (a.getX() <= x && x <= b.getX()) {
				return a.getY() + (b.getY() - a.getY()) * (x - a.getX()) / (b.getX() - a.getX());
			}
		}
		return Double.NaN;
	}

	/** Whether a pixel within r of an image point over black is within tol of a colour on each channel. */
	private static boolean near(BufferedImage image, double x, double y, int r, Color c, int tol) {
		for (int i = -r; i <= r; i++) {
			for (int j = -r; j <= r; j++) {
				Color p = new Color(image.getRGB((int) Math.round(x) + i, (int) Math.round(y) + j), true);
				double a = p.getAlpha() / 255.0;
				if (Math.abs(p.getRed() * a - c.getRed()) <= tol && Math.abs(p.getGreen() * a - c.getGreen()) <= tol
						&& Math.abs(p.getBlue() * a - c.getBlue()) <= tol) {
					return true;
				}
			}
		}
		return false;
	}
}
