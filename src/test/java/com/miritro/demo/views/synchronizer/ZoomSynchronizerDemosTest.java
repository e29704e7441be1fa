/*
 * Sizes each zoom dashboard like its frame, collects its views depth-first, and drives gestures on
 * one view to check whether the other view's window follows. Index 0 of the collected list is
 * taken as the top view and index 1 as the bottom one, so the collection order decides which view
 * each test drives. Gesture positions are derived from each view's own device size.
 */
package com.miritro.demo.views.synchronizer;

import static com.miritro.sw2d.core.ViewTesting.bounds;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.miritro.demo.views.synchronizer.zoombox.ZoomBoxSynchronizerDashboard;
import com.miritro.demo.views.synchronizer.zoomlens.ZoomLensSynchronizerDashboard;
import com.miritro.demo.views.synchronizer.zoomwheel.ZoomWheelSynchronizerDashboard;
import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/** The zoom dashboards as their frames show them (1100 by 800): the top view and the bottom one. */
class ZoomSynchronizerDemosTest {

	/**
	 * Must size the dashboard first: device sizes are read later to place gestures, and they stay
	 * unset until layout.
	 */
	private static List<View2D> views(JPanel dashboard) {
		ViewTesting.size(dashboard, 1100, 800);
		List<View2D> views = new ArrayList<View2D>();
		collect(dashboard, views);
		return views;
	}

	/**
	 * Depth-first in component order, and it does not search inside a View2D it has found, so
	 * nested components of a view are never collected.
	 */
	private static void collect(Container c, List<View2D> views) {
		for (Component child : c.getComponents()) {
			if (child instanceof View2D) {
				views.add((View2D) child);
			}
			else if (child instanceof Container) {
				collect((Container) child, views);
			}
		}
	}

	private static int width(View2D view) {
		return view.getDevice2D().getDeviceWidth();
	}

	private static int height(View2D view) {
		return view.getDevice2D().getDeviceHeight();
	}

	@Test
	void aBoxDraggedInTheTopViewZoomsBoth() {
		List<View2D> views = views(new ZoomBoxSynchronizerDashboard());
		View2D top = views.get(0);
		// Drags over the middle half of the device, which on a 20-unit span gives -5..5. Tolerance
		// is 0.05 because the box corners are rounded to whole pixels.
		ViewTesting.drag(top, width(top) / 4.0, height(top) / 4.0, width(top) * 0.75, height(top) * 0.75);
		assertArrayEquals(new double[] { -5, 5, -5, 5 }, bounds(views.get(0)), 0.05, "pixels round the box");
		assertArrayEquals(bounds(views.get(0)), bounds(views.get(1)), 1e-9);
	}

	@Test
	void theTopXBarZoomsBothViews() {
		List<View2D> views = views(new ZoomLensSynchronizerDashboard());
		View2D bottom = views.get(1);
		// Clicks 42 pixels right of the centre, 20 pixels down, on the bottom view. The expected
		// 9.6 is 10 times 0.96, one zoom step on x only, applied to both windows.
		ViewTesting.click(bottom, width(bottom) / 2.0 + 42, 20);
		assertArrayEquals(new double[] { -9.6, 9.6, -10, 10 }, bounds(views.get(0)), 1e-9);
		assertArrayEquals(new double[] { -9.6, 9.6, -10, 10 }, bounds(views.get(1)), 1e-9);
	}

	@Test
	void theWheelZoomsBothViewsButTheBoxOnlyItsOwn() {
		List<View2D> views = views(new ZoomWheelSynchronizerDashboard());
		View2D top = views.get(0), bottom = views.get(1);
		// One notch towards the user's screen at the device centre: each bound is divided by 1.2,
		// so 10 becomes 8.33.
		ViewTesting.wheel(top, width(top) / 2.0, height(top) / 2.0, -1);
		double z = 10 / 1.2;
		assertArrayEquals(new double[] { -z, z, -z, z }, bounds(bottom), 1e-9);
		// A box over the middle half halves the bottom window's span. The top window keeps z,
		// which shows the box is not synchronized.
		ViewTesting.drag(bottom, width(bottom) / 4.0, height(bottom) / 4.0, width(bottom) * 0.75, height(bottom) * 0.75);
		assertArrayEquals(new double[] { -z / 2, z / 2, -z / 2, z / 2 }, bounds(bottom), 0.05);
		assertArrayEquals(new double[] { -z, z, -z, z }, bounds(top), 1e-9);
	}
}
