/*
 * Checks the translate plugin through drags, direct pans, synchronizers and popup items. It also
 * checks how a window routes mouse gestures among plugins by role, button and lock. Each view gets
 * the device size passed to ViewTesting.view, so pixels per unit follow from the window bounds.
 */
package com.miritro.sw2d.core.translate;

import static com.miritro.sw2d.core.ViewTesting.assertBounds;
import static com.miritro.sw2d.core.ViewTesting.popupItem;
import static com.miritro.sw2d.core.ViewTesting.view;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;
import com.miritro.sw2d.core.plugin.marker.context.MarkerDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslateDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class TranslateRulesTest {

	@Test
	void aDragCarriesTheUserPointUnderThePointerOnLinearAndLogWindows() {
		Window2D linear = new Window2D.Linear(-10, 10, -10, 10);
		linear.registerPlugin(new TranslatePlugin());
		// At 10 pixels a unit the pointer moves 5 units right and 2 up. The window slides 5 left
		// and 2 down, so the point under the pointer follows it.
		ViewTesting.drag(view(linear, 200, 200), 100, 100, 150, 80);
		assertBounds(linear, -15, 5, -12, 8);

		Window2D log = new Window2D.Log(1, 1000, 1, 100);
		log.registerPlugin(new TranslatePlugin());
		// Each decade spans 100 pixels on both log axes. Moving 100 left and 100 up therefore
		// multiplies x by 10 and divides y by 10.
		ViewTesting.drag(view(log, 300, 200), 200, 100, 100, 0);
		assertBounds(log, 10, 10000, 0.1, 10);
	}

	/** A plugin of a role that counts the gestures it is given. */
	private static class Recorder extends AbstractPlugin {
		final MouseRole role;
		int drags;

		Recorder(MouseRole role) {
			this.role = role;
		}

		@Override
		public MouseRole getMouseRole() {
			return role;
		}

		@Override
		public void mouseDragged(MouseEvent e) {
			drags++;
		}
	}

	@Test
	void theLeftButtonGoesToTheLockedPluginElseByRole() {
		Window2D w = new Window2D.Linear(0, 100, 0, 100);
		Recorder zoomBox = new Recorder(AbstractPlugin.MouseRole.ZoomBox);
		TranslatePlugin translate = new TranslatePlugin();
		MarkerPlugin marker = new MarkerPlugin();
		w.registerPlugin(zoomBox);
		w.registerPlugin(translate);
		w.registerPlugin(marker);
		View2D view = view(w, 100, 100);

		// Here one pixel is one unit. A plain left drag goes to the ZoomBox role, the right button
		// pans 10 units, the middle button moves nothing, and a click reaches the marker.
		ViewTesting.drag(view, 50, 50, 60, 50);
		assertTrue(zoomBox.drags > 0, "a left drag draws the zoom box");
		assertBounds(w, 0, 100, 0, 100);
		ViewTesting.drag(view, InputEvent.BUTTON3_DOWN_MASK, 50, 50, 60, 50);
		assertBounds(w, -10, 90, 0, 100);
		ViewTesting.drag(view, InputEvent.BUTTON2_DOWN_MASK, 50, 50, 60, 50);
		assertBounds(w, -10, 90, 0, 100);
		ViewTesting.click(view, 50, 50);
		assertEquals(1, marker.getMarkers().size(), "a click marks");

		// Once translate holds the lock, the left button pans and the click adds no marker.
		translate.lockSelected();
		zoomBox.drags = 0;
		ViewTesting.drag(view, 50, 50, 60, 50);
		assertEquals(0, zoomBox.drags);
		assertBounds(w, -20, 80, 0, 100);
		ViewTesting.click(view, 50, 50);
		assertEquals(1, marker.getMarkers().size(), "the locked translate takes the click");

		marker.lockSelected();
		assertFalse(translate.isLockSelected(), "one lock a device");
	}

	@Test
	void synchronizedPluginsPanTheirWindowsTheSameDistance() {
		Window2D a = new Window2D.Linear(-10, 10, -10, 10);
		Window2D b = new Window2D.Linear(-10, 10, -10, 10);
		TranslatePlugin ta = new TranslatePlugin();
		TranslatePlugin tb = new TranslatePlugin();
		a.registerPlugin(ta);
		b.registerPlugin(tb);
		View2D va = view(a, 200, 200);
		view(b, 400, 100);

		TranslatePlugin.createSynchronizer(ta, tb);
		// The 20 pixel drag on a is 2 units, and b moves the same 2 units though its device is 400
		// wide. The windows move by user distance, not by pixels.
		ViewTesting.drag(va, 100, 100, 80, 100);
		assertBounds(a, -8, 12, -10, 10);
		assertBounds(b, -8, 12, -10, 10);
		// b's y scale is 100 pixels for 20 units, so 25 pixels are 5 units, and a rises by that
		// much too.
		tb.pan(0, 25);
		assertBounds(a, -8, 12, -5, 15);
	}

	@Test
	void thePopupLocksCentresAndShifts() {
		Window2D w = new Window2D.Linear(-10, 10, -10, 10);
		TranslatePlugin translate = new TranslatePlugin();
		translate.registerContext(new TranslateDefaultDeviceContext());
		MarkerPlugin marker = new MarkerPlugin();
		marker.registerContext(new MarkerDefaultDeviceContext());
		w.registerPlugin(marker);
		w.registerPlugin(translate);
		View2D view = view(w, 200, 200);

		popupItem(view, 50, 50, "Lock translate").doClick(0);
		assertTrue(translate.isLockSelected());
		popupItem(view, 50, 50, "Lock translate").doClick(0);
		assertFalse(translate.isLockSelected());
		popupItem(view, 50, 50, "Lock marker").doClick(0);
		assertTrue(marker.isLockSelected());

		popupItem(view, 50, 50, "Center here").doClick(0);
		// Pixel (50, 50) at 10 pixels a unit is user (−5, 5), giving bounds −15..5 by −5..15. Each
		// shift then moves a tenth of the span, which is 2 units.
		assertEquals(new Point2D.Double(-5, 5), w.getCenter());
		popupItem(view, 50, 50, "Shift right").doClick(0);
		popupItem(view, 50, 50, "Shift up").doClick(0);
		assertBounds(w, -13, 7, -3, 17);
		popupItem(view, 50, 50, "Mark here").doClick(0);
		// The same pixel is now user (−13 + 5, 17 − 5) = (−8, 12).
		assertEquals(new Point2D.Double(-8, 12), marker.getMarkers().get(0));
	}
}
