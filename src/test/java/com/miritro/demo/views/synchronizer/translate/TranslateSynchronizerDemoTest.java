package com.miritro.demo.views.synchronizer.translate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class TranslateSynchronizerDemoTest {

	private static View2D view(JPanel dashboard, int i) {
		return (View2D) ((JPanel) dashboard.getComponent(i)).getComponent(0);
	}

	private static List<Double> bounds(View2D view) {
		Window2D w = view.getWindows().get(0);
		return List.of(w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY());
	}

	@Test
	void aPanInEitherViewPansBoth() {
		JPanel dashboard = new TranslateSynchronizerDashboard();
		ViewTesting.size(dashboard, 800, 800);
		View2D top = view(dashboard, 0), bottom = view(dashboard, 1);

		ViewTesting.drag(top, 200, 100, 100, 100);
		assertTrue(bounds(top).get(0) > -10, "dragged left, the window moves right");
		assertEquals(bounds(top), bounds(bottom));

		int width = bottom.getDevice2D().getWidth();
		ViewTesting.press(bottom, width - 48, 78);
		ViewTesting.release(bottom, width - 48, 78);
		assertTrue(bounds(bottom).get(2) < -10, "the compass pressed south moves the window down");
		assertEquals(bounds(bottom), bounds(top));
	}
}
