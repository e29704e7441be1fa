/*
 * Taps the objectif's bar and pad widgets on a 300 by 300 device over 0..100 by 0..10 and checks
 * the bounds. Each zoom in trims 2% of the span from each end about the centre, taking 0..100 to
 * 2..98 or 0..10 to 0.2..9.8. An out step brings the span back.
 */
package com.miritro.sw2d.core.plugin.zoom.objectif;

import static com.miritro.sw2d.core.ViewTesting.assertBounds;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import org.junit.jupiter.api.Test;

class ZoomObjectifRulesTest {

	private static ZoomObjectifPlugin objectif(Window2D window) {
		View2D view = new View2D();
		view.registerWindow2D(window);
		ZoomObjectifPlugin objectif = new ZoomObjectifPlugin();
		objectif.registerWidget(new ObjectifX(), new ObjectifY(), new ObjectifPad());
		window.registerPlugin(objectif);
		ViewTesting.size(view, 300, 300);
		return objectif;
	}

	private static void tap(Window2D w, double x, double y) {
		ViewTesting.click(w.getView2D(), x, y);
	}

	@Test
	void barButtonsZoomTheirAxisAboutTheCentreAStepAPress() {
		Window2D w = new Window2D.Linear(0, 100, 0, 10);
		objectif(w);
		tap(w, 192, 20);
		assertBounds(w, 2, 98, 0, 10);
		tap(w, 108, 20);
		assertBounds(w, 0, 100, 0, 10);
		tap(w, 20, 108);
		assertBounds(w, 0, 100, 0.2, 9.8);
	}

	@Test
	void thePadPulledRightZoomsXInAndTheSynchronizedLensFollows() {
		Window2D w1 = new Window2D.Linear(0, 100, 0, 10), w2 = new Window2D.Linear(0, 100, 0, 10);
		ZoomObjectifPlugin.createSynchronizer(objectif(w1), objectif(w2));
		// The tap lands on w2, yet w1 zooms the same way.
		tap(w2, 285, 253);
		assertBounds(w1, 2, 98, 0, 10);
		assertBounds(w2, 2, 98, 0, 10);
	}
}
