/*
 * Sizes the translate dashboard, pans the top view with a drag and the bottom view with a compass
 * click, and checks after each that both windows hold identical bounds.
 */
package com.miritro.demo.views.synchronizer.translate;

import static com.miritro.sw2d.core.ViewTesting.bounds;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class TranslateSynchronizerDemoTest {

	/**
	 * Assumes the dashboard's i-th child is a JPanel whose first child is the view.
	 */
	private static View2D view(JPanel dashboard, int i) {
		return (View2D) ((JPanel) dashboard.getComponent(i)).getComponent(0);
	}

	@Test
	void aPanInEitherViewPansBoth() {
		JPanel dashboard = new TranslateSynchronizerDashboard();
		ViewTesting.size(dashboard, 800, 800);
		View2D top = view(dashboard, 0), bottom = view(dashboard, 1);

		// A drag 100 pixels to the left.
		ViewTesting.drag(top, 200, 100, 100, 100);
		assertTrue(bounds(top)[0] > -10, "dragged left, the window moves right");
		// Without a tolerance, so the synchronized bounds must match exactly.
		assertArrayEquals(bounds(top), bounds(bottom));

		// A left click on the compass's south part in the bottom view, at device point (48, 78).
		ViewTesting.click(bottom, 48, 78);
		assertTrue(bounds(bottom)[2] < -10, "the compass pressed south moves the window down");
		assertArrayEquals(bounds(bottom), bounds(top));
	}
}
