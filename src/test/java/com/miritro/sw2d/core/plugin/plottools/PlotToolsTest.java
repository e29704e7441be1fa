/*
 * Paints series with the peak tracker and drives the serie tracker with synthetic pointer moves,
 * checking results at exact pixels. Each test registers a plugin on a linear window over 0..10 on
 * both axes with a 100 by 100 device. One user unit is then 10 pixels, and user y lands at pixel
 * row 100 minus ten times y.
 */
package com.miritro.sw2d.core.plugin.plottools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plot.serie.SerieToolkit;
import com.miritro.sw2d.core.plugin.plottools.peaktracker.PeakTrackerPlugin;
import com.miritro.sw2d.core.plugin.plottools.serietracker.SerieTrackerEvent;
import com.miritro.sw2d.core.plugin.plottools.serietracker.SerieTrackerListener;
import com.miritro.sw2d.core.plugin.plottools.serietracker.SerieTrackerPlugin;
import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PlotToolsTest {

	private static View2D view(Window2D window) {
		return ViewTesting.view(window, 100, 100);
	}

	@Test
	void thePeakTrackerMarksTheHighestAndLowestPointsInView() {
		Window2D window = new Window2D.Linear(0, 10, 0, 10);
		PeakTrackerPlugin tracker = new PeakTrackerPlugin();
		tracker.setThemeColor(Color.BLUE);
		tracker.registerSerie(SerieToolkit.createSerieFromArray(new double[] { 1, 3, 5, 7, 9 },
				new double[] { 2, 9, 1, 6, 4 }));
		window.registerPlugin(tracker);
		View2D view = view(window);
		BufferedImage image = ViewTesting.paint(view, 100, 100);
		// The peak (3, 9) lands at x 3 × 10 = 30 and row 100 − 90 = 10, and the trough (5, 1)
		// lands at (50, 90).
		assertEquals(Color.BLUE.getRGB(), image.getRGB(30, 10), "highest (3, 9)");
		assertEquals(Color.BLUE.getRGB(), image.getRGB(50, 90), "lowest (5, 1)");

		// Narrowing x to 6..10 drops the points at x 1, 3 and 5, so only (7, 6) and (9, 4) are in
		// view and they become the extremes. At 25 pixels a unit they land at (25, 40) and (75,
		// 60).
		window.setWindowBound(6, 10, 0, 10);
		image = ViewTesting.paint(view, 100, 100);
		assertEquals(Color.BLUE.getRGB(), image.getRGB(25, 40), "highest in view (7, 6)");
		assertEquals(Color.BLUE.getRGB(), image.getRGB(75, 60), "lowest in view (9, 4)");
	}

	@Test
	void theSerieTrackerFollowsTheSerieNearestThePointer() {
		Window2D window = new Window2D.Linear(0, 10, 0, 10);
		SerieTrackerPlugin tracker = new SerieTrackerPlugin();
		Serie2D low = SerieToolkit.createSerieFromArray(new double[] { 0, 10 }, new double[] { 2, 2 });
		Serie2D high = SerieToolkit.createSerieFromArray(new double[] { 0, 10 }, new double[] { 4, 12 });
		List<String> told = new ArrayList<String>();
		tracker.registerSerie(low);
		// The listener is added after low is registered, yet the expected list opens with low's
		// registration, so earlier registrations still reach it.
		tracker.addSerieTrackerListener(new SerieTrackerListener() {
			public void serieRegistered(SerieTrackerEvent e) {
				told.add("registered " + (e.getSerie() == high));
			}

			public void serieTracked(SerieTrackerEvent e) {
				told.add("tracked " + (e.getSerie() == high));
			}

			public void currentTrack(SerieTrackerEvent e) {
				told.add("track " + tracker.getCurrentTrackUser());
			}
		});
		tracker.registerSerie(high);
		window.registerPlugin(tracker);
		View2D view = view(window);

		// Pixel (50, 25) is user (5, 7.5). High passes through (5, 8), half a unit away, while low
		// is 5.5 away, so high is tracked and its point maps back to device (50, 20).
		move(view, 50, 25);
		assertEquals(new Point2D.Double(5, 8), tracker.getCurrentTrackUser());
		assertEquals(new Point2D.Double(50, 20), tracker.getCurrentTrackDevice());
		// The second move stays nearest high and only repeats the track event. The third, at user
		// (2.5, 3), is 1 from low and 3 from high at y 6, so the serie changes.
		move(view, 50, 30);
		move(view, 25, 70);
		assertEquals(List.of("registered false", "registered true", "tracked true", "track Point2D.Double[5.0, 8.0]",
				"track Point2D.Double[5.0, 8.0]", "tracked false", "track Point2D.Double[2.5, 2.0]"), told);
	}

	private static void move(View2D view, int x, int y) {
		view.getDevice2D().dispatchEvent(new MouseEvent(view.getDevice2D(), MouseEvent.MOUSE_MOVED,
				System.currentTimeMillis(), 0, x, y, 0, false, MouseEvent.NOBUTTON));
	}
}
