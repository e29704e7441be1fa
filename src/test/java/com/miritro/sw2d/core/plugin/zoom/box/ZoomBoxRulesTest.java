package com.miritro.sw2d.core.plugin.zoom.box;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class ZoomBoxRulesTest {

	private static ZoomBoxPlugin zoomBox(Window2D window) {
		View2D view = new View2D();
		view.registerWindow2D(window);
		ZoomBoxPlugin zoomBox = new ZoomBoxPlugin();
		window.registerPlugin(zoomBox);
		ViewTesting.size(view, 200, 100);
		return zoomBox;
	}

	private static void assertBounds(Window2D w, double... expected) {
		assertArrayEquals(expected, new double[] { w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY() }, 1e-9);
	}

	@Test
	void aDragZoomsToTheBoxWhicheverWayItIsDrawnAndTheHistoryStepsBack() {
		Window2D w = new Window2D.Linear(0, 20, 0, 10);
		ZoomBoxPlugin zoomBox = zoomBox(w);
		ViewTesting.drag(w.getView2D(), 150, 20, 50, 80);
		assertBounds(w, 5, 15, 2, 8);
		zoomBox.zoomBack();
		assertBounds(w, 0, 20, 0, 10);
		zoomBox.zoomForward();
		assertBounds(w, 5, 15, 2, 8);
		ViewTesting.click(w.getView2D(), 10, 10);
		assertBounds(w, 5, 15, 2, 8);
	}

	@Test
	void userTransactionsTakeUserPointsAndDeviceOnesPixels() {
		Window2D w = new Window2D.Linear(0, 20, 0, 10);
		ZoomBoxPlugin zoomBox = zoomBox(w);
		zoomBox.processZoomStart(new Point2D.Double(100, 0));
		zoomBox.processZoomBound(new Point2D.Double(200, 50));
		zoomBox.processZoomIn();
		assertBounds(w, 10, 20, 5, 10);
		zoomBox.setTransactionType(ZoomBoxPlugin.TransactionType.UserTransaction);
		zoomBox.processZoomStart(new Point2D.Double(12, 9));
		zoomBox.processZoomBound(new Point2D.Double(14, 6));
		zoomBox.processZoomIn();
		assertBounds(w, 12, 14, 6, 9);
	}

	@Test
	void aUserZoomGoesInAndBackOutOnALogWindowInSteps() {
		Window2D w = new Window2D.Log(1, 10000, 1, 100);
		ZoomBoxPlugin zoomBox = zoomBox(w);
		ZoomBoxPlugin.UserZoom userZoom = zoomBox.createUserZoom(10, 100, 2, 4);
		assertBounds(w, 1, 10000, 1, 100);
		userZoom.zoomIn(100);
		assertBounds(w, 10, 100, 2, 4);
		userZoom.zoomOut();
		assertBounds(w, 1, 10000, 1, 100);
		userZoom.zoomIn();
		assertBounds(w, 10, 100, 2, 4);
	}

	@Test
	void synchronizedZoomBoxesZoomAndStepBackTogether() {
		Window2D w1 = new Window2D.Linear(0, 20, 0, 10), w2 = new Window2D.Linear(0, 20, 0, 10);
		ZoomBoxPlugin z1 = zoomBox(w1), z2 = zoomBox(w2);
		ZoomBoxPlugin.createSynchronizer(z1, z2);
		ViewTesting.drag(w2.getView2D(), 50, 20, 150, 80);
		assertBounds(w1, 5, 15, 2, 8);
		assertBounds(w2, 5, 15, 2, 8);
		z1.zoomBack();
		assertBounds(w2, 0, 20, 0, 10);
	}
}
