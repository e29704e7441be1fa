/*
 * Checks that a demo frame's show, followed by pack and setSize in the same event-dispatch task,
 * resizes the frame before it ever becomes visible. An anonymous subclass records isShowing at
 * every setBounds call, and the test compares that record after the event queue has drained.
 */
package com.miritro.sw2d.core.democomponent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.miritro.demo.views.marker.MarkerDemo;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Sw2dDemoFrameTest {

	/**
	 * show, then pack and setSize as a demo's main gives them: the frame takes its default size,
	 * the packed one and the given one before it is shown. Frames need a display (.ci/run gives one).
	 */
	@Test
	void packAndSetSizeAfterShowSizeTheFrameBeforeItIsShown() throws Exception {
		// Without a display the frame cannot be built, so the test is skipped instead of failed.
		assumeFalse(GraphicsEnvironment.isHeadless(), "a frame needs a display");
		List<Boolean> showingAtEachResize = new ArrayList<>();
		Sw2dDemoFrame frame = new Sw2dDemoFrame() {
			private static final long serialVersionUID = 1L;

			@Override
			public void setBounds(int x, int y, int width, int height) {
				// Recorded before the real resize, so each entry tells whether the frame was
				// already on screen when that size arrived.
				showingAtEachResize.add(isShowing());
				super.setBounds(x, y, width, height);
			}
		};
		try {
			SwingUtilities.invokeAndWait(() -> {
				frame.show(new MarkerDemo());
				frame.pack();
				frame.setSize(1024, 700);
			});
			// An empty task waits for any events queued by the first task to run first, so by now
			// the frame has had its chance to appear.
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(List.of(false, false, false), showingAtEachResize);
			assertTrue(frame.isShowing());
		} finally {
			// Disposed on the event thread even when an assertion fails, so that no window stays
			// open after the test.
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
