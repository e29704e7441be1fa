package com.miritro.demo.views.stripe;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.event.InputEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

/** The views span 0..10 by 0..18 on a 500 by 360 device: 50 pixels a unit across, 20 up. */
class Stripe2And3DemoTest {

	private static double[] bounds(Window2D w) {
		return new double[] { w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY() };
	}

	@Test
	void stripe2ZoomsWithALeftDragAndPansWithARightOne() {
		View2D view = new Stripe2Demo().createView2D();
		ViewTesting.size(view, 500, 360);
		Window2D w = view.getWindows().get(0);
		ViewTesting.drag(view, 100, 60, 300, 260);
		assertArrayEquals(new double[] { 2, 6, 5, 15 }, bounds(w), 1e-9);
		ViewTesting.drag(view, InputEvent.BUTTON3_DOWN_MASK, 300, 100, 200, 100);
		assertArrayEquals(new double[] { 2.8, 6.8, 5, 15 }, bounds(w), 1e-9);
	}

	@Test
	void stripe3MarksALeftClickWithoutZooming() {
		View2D view = new Stripe3Demo().createView2D();
		ViewTesting.size(view, 500, 360);
		Window2D w = view.getWindows().get(0);
		ViewTesting.click(view, 250, 180);
		assertArrayEquals(new double[] { 0, 10, 0, 18 }, bounds(w), 1e-9);
		MarkerPlugin marker = (MarkerPlugin) w.getPluginRegistry().stream().filter(p -> p instanceof MarkerPlugin)
				.findFirst().get();
		assertEquals(new Point2D.Double(5, 9), marker.getMarkers().get(0));
	}
}
