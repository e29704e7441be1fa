/*
 * Sizes each translate demo to 600 by 600, drives its bar, compass, pad, drag or popup, and checks
 * the first window's bounds against the step sizes worked out in the class comment.
 */
package com.miritro.demo.views.translate;

import static com.miritro.sw2d.core.ViewTesting.assertBounds;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/**
 * The translate demos on a 600 by 600 view: placeholders of 100 leave a 400 by 400 device, where
 * a 20-unit window has 20 pixels a unit and a widget's step of 8 pixels is 0.4 units.
 */
class TranslateWidgetDemosTest {

	/**
	 * Sizing lays out the view, so the widgets get their positions before any click.
	 */
	private static Window2D sized(View2D view) {
		ViewTesting.size(view, 600, 600);
		return view.getWindows().get(0);
	}

	@Test
	void theBarsShiftTheWindowRightThenUpAndADragPans() {
		View2D view = new TranslateBarWidgetDemo().createView2D();
		Window2D w = sized(view);
		// One step moves x by 0.4 to -9.6..10.4. The next click moves y the same way, and the
		// combined result is checked once.
		ViewTesting.click(view, 242, 380);
		ViewTesting.click(view, 380, 158);
		assertBounds(w, -9.6, 10.4, -9.6, 10.4);
		// A 40-pixel drag to the right is 2 units, so the window moves 2 units left: -11.6..8.4.
		ViewTesting.drag(view, 200, 200, 240, 200);
		assertBounds(w, -11.6, 8.4, -9.6, 10.4);
	}

	@Test
	void theCompassShiftsTheWayPressedWithItsEmeraldRing() {
		View2D view = new TranslateCompassWidgetDemo().createView2D();
		Window2D w = sized(view);
		// One step east: x becomes -9.6..10.4, and y is unchanged.
		ViewTesting.click(view, 78, 48);
		assertBounds(w, -9.6, 10.4, -10, 10);
		// Paints the view and reads device pixel (48, 78); green must be within 60 of EMERALD's
		// green and higher than red.
		Color ring = new Color(ViewTesting.deviceRgb(ViewTesting.paint(view, 600, 600), view, 48, 48 + 30));
		assertTrue(Math.abs(ring.getGreen() - RosePalette.EMERALD.getGreen()) < 60 && ring.getGreen() > ring.getRed(),
				"the ring is emerald: " + ring);
	}

	@Test
	void thePadShiftsTheWindowDown() {
		View2D view = new TranslatePadWidgetDemo().createView2D();
		Window2D w = sized(view);
		// One step down: y becomes -10.4..9.6.
		ViewTesting.click(view, 346, 82);
		assertBounds(w, -10, 10, -10.4, 9.6);
	}

	@Test
	void theContextMenuDemoPansByDragAndByItsPopup() {
		View2D view = new TranslateContextMenuDemo().createView2D();
		Window2D w = sized(view);
		// A 40-pixel drag down moves the window 2 units up: -8..12.
		ViewTesting.drag(view, 200, 200, 200, 240);
		assertBounds(w, -10, 10, -8, 12);
		assertTrue(ViewTesting.popupItem(view, 100, 100, "Lock translate").isSelected(), "shown locked");
		// The popup's shift moves the window 2 units left: -12..8.
		ViewTesting.popupItem(view, 100, 100, "Shift left").doClick(0);
		assertBounds(w, -12, 8, -8, 12);
	}
}
