/*
 * Zooms a 0..100 by 0..10 window on a 200 by 100 device by a percentage about a pixel. A positive
 * p divides each span by 1 + p/100 and keeps the user point under that pixel fixed. Pixel (100, 0)
 * is user (50, 10), so 100 gives 25..75 by 5..10. Pixel (0, 100) is user (0, 0), so 25 gives 0..80
 * by 0..8.
 */
package com.miritro.sw2d.core.plugin.zoom.percent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class ZoomPercentRulesTest {

	@Test
	void inByAPercentDividesTheSpansAboutThePointAndOutUndoesIt() {
		Window2D w = new Window2D.Linear(0, 100, 0, 10);
		View2D view = new View2D();
		view.registerWindow2D(w);
		ZoomPercentPlugin percent = new ZoomPercentPlugin();
		w.registerPlugin(percent);
		ViewTesting.size(view, 200, 100);
		percent.zoomPercent(new Point2D.Double(100, 0), 100);
		assertArrayEquals(new double[] { 25, 75, 5, 10 }, new double[] { w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY() }, 1e-9);
		// −100 doubles the spans about the same point, back to the start.
		percent.zoomPercent(new Point2D.Double(100, 0), -100);
		assertArrayEquals(new double[] { 0, 100, 0, 10 }, new double[] { w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY() }, 1e-9);
		percent.zoomPercent(new Point2D.Double(0, 100), 25);
		assertArrayEquals(new double[] { 0, 80, 0, 8 }, new double[] { w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY() }, 1e-9);
	}
}
