/*
 * Sizes each zoom demo through `view`, drives a drag, click, popup item or wheel notch, and checks
 * the first window's bounds. The two self-running demos are polled with `waitFor` until their maxX
 * falls to the target.
 */
package com.miritro.demo.views.zoom;

import static com.miritro.sw2d.core.ViewTesting.bounds;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;

import org.junit.jupiter.api.Test;

/** Each zoom demo through its createView2D, sized as its frame (placeholders 100: a 900 by 600 device). */
class ZoomDemosTest {

	private static View2D view(View2D view) {
		ViewTesting.size(view, 1100, 800);
		return view;
	}

	/**
	 * Polls at most 300 times, 20 ms apart (about 6 s), while maxX is still above the target. It
	 * does not fail on timeout; the assertion that follows does.
	 */
	private static void waitFor(View2D view, double maxX) throws InterruptedException {
		for (int i = 0; i < 300 && bounds(view)[1] > maxX; i++) {
			Thread.sleep(20);
		}
	}

	@Test
	void theLockedZoomBoxZoomsToTheBoxDragged() {
		View2D view = view(new ZoomBoxManualDemo().createView2D());
		// On 900 by 600 pixels, 225..675 and 150..450 are the middle halves of each axis, which is
		// -5..5 on the 20-unit spans.
		ViewTesting.drag(view, 225, 150, 675, 450);
		assertArrayEquals(new double[] { -5, 5, -5, 5 }, bounds(view), 1e-9);
	}

	@Test
	void aDragPastTheEdgeZoomsToTheEdge() {
		View2D view = view(new ZoomBoxManualDemo().createView2D());
		// Pixels 675 and 375 are user x 5 and y -2.5. The end (1000, 700) lies past the 900 by 600
		// device, so the box stops at the edges, x 10 and y -10.
		ViewTesting.drag(view, 675, 375, 1000, 700);
		assertArrayEquals(new double[] { 5, 10, -10, -2.5 }, bounds(view), 1e-9);
	}

	@Test
	void theProgrammaticZoomEndsOnTwoToFour() throws InterruptedException {
		View2D view = view(new ZoomBoxProgrammaticallyDemo().createView2D());
		// Waits until maxX reaches 4.
		waitFor(view, 4);
		assertArrayEquals(new double[] { 2, 4, 2, 4 }, bounds(view), 1e-9);
	}

	@Test
	void boxXZoomsXAndBoxYZoomsY() {
		View2D x = view(new ZoomBoxXDemo().createView2D()), y = view(new ZoomBoxYDemo().createView2D());
		ViewTesting.drag(x, 225, 150, 675, 450);
		ViewTesting.drag(y, 225, 150, 675, 450);
		assertArrayEquals(new double[] { -5, 5, -10, 10 }, bounds(x), 1e-9);
		assertArrayEquals(new double[] { -10, 10, -5, 5 }, bounds(y), 1e-9);
	}

	@Test
	void theXBarsPlusButtonZoomsXInAStep() {
		View2D view = view(new ZoomObjectifBarWidgetDemo().createView2D());
		// One step of the X bar's plus button at (492, 20): 10 times 0.96 is 9.6.
		ViewTesting.click(view, 492, 20);
		assertArrayEquals(new double[] { -9.6, 9.6, -10, 10 }, bounds(view), 1e-9);
	}

	@Test
	void theObjectifPopupZoomsInAboutTheCentre() {
		View2D view = view(new ZoomObjectifContextMenuDemo().createView2D());
		// Zooms 10 to 8 on both axes about the centre.
		ViewTesting.popupItem(view, 100, 100, "Objectif zoom in").doClick();
		assertArrayEquals(new double[] { -8, 8, -8, 8 }, bounds(view), 1e-9);
	}

	@Test
	void thePadPulledUpZoomsYIn() {
		View2D view = view(new ZoomObjectifPadWidgetDemo().createView2D());
		ViewTesting.click(view, 853, 520);
		assertArrayEquals(new double[] { -10, 10, -9.6, 9.6 }, bounds(view), 1e-9);
	}

	@Test
	void thePercentPopupZoomsInByAHundredPercentAboutThePointClicked() {
		View2D view = view(new ZoomPercentContextMenuDemo().createView2D());
		// Pixel (675, 150) is user (5, 5), three quarters across and a quarter down. The span
		// halves to 10 and keeps that point's position: x 5 - 7.5 = -2.5 to 7.5, and likewise for
		// y.
		ViewTesting.popupItem(view, 675, 150, "Zoom in by", "100 %").doClick();
		assertArrayEquals(new double[] { -2.5, 7.5, -2.5, 7.5 }, bounds(view), 1e-9);
	}

	@Test
	void theWheelZoomsInAboutThePointer() {
		View2D view = view(new ZoomWheelDemo().createView2D());
		// The device centre is user (0, 0), so one notch divides each bound by 1.2.
		ViewTesting.wheel(view, 450, 300, -1);
		assertArrayEquals(new double[] { -10 / 1.2, 10 / 1.2, -10 / 1.2, 10 / 1.2 }, bounds(view), 1e-9);
	}

	@Test
	void theWheelZoomsInTwentyStepsByItself() throws InterruptedException {
		View2D view = view(new ZoomWheelProgrammaticallyDemo().createView2D());
		// The 1e-9 margin lets the wait stop when floating rounding leaves maxX a hair above the
		// exact value.
		waitFor(view, 10 / Math.pow(1.2, 20) + 1e-9);
		assertEquals(10 / Math.pow(1.2, 20), bounds(view)[1], 1e-9);
	}
}
