/*
 * Repaints the alpha animator demo until the first slice's opacity differs from the first reading,
 * for at most 60 tries 50 ms apart. It then requires the last reading to be at least 60.
 */
package com.miritro.demo.views.donut2D.animator;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;

import org.junit.jupiter.api.Test;

class Donut2DAlphaAnimatorDemoTest {

	/** The opacity of the first slice, a quarter from 50 degrees: its middle at 95, 75 pixels out. */
	private static int alpha(View2D view) {
		double a = Math.toRadians(95);
		// Each call paints the view afresh; the top byte of the ARGB value is the alpha.
		return ViewTesting.rgb(ViewTesting.paint(view, 400, 400), 200 + 75 * Math.cos(a), 200 - 75 * Math.sin(a)) >>> 24;
	}

	@Test
	void theSliceOpacityChangesOverTime() throws InterruptedException {
		View2D view = new Donut2DAlphaAnimatorDemo().createView2D();
		int before = alpha(view), after = before;
		for (int i = 0; i < 60 && after == before; i++) {
			Thread.sleep(50);
			after = alpha(view);
		}
		assertNotEquals(before, after);
		assertTrue(after >= 60, "alpha stays at a quarter or more: " + after);
	}
}
