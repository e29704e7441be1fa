/*
 * Checks how axis ticks are generated from a base and three steps, how tick labels are formatted
 * from their step, and how axes and placeholders reserve room around the device. Ticks get the
 * nature of the coarsest step they fall on, and steps too fine for the pixels available are
 * dropped.
 */
package com.miritro.sw2d.core.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin.Axis;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.plugin.metrics.geom.Metrics.Nature;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Rectangle;
import java.util.List;

import org.junit.jupiter.api.Test;

class MetricsRulesTest {

	/**
	 * Counts the ticks of one nature.
	 */
	private static long count(List<Metrics> ticks, Nature nature) {
		return ticks.stream().filter(t -> t.getNature() == nature).count();
	}

	@Test
	void milliTicksRunFromTheBaseByEachStepAndKeepTheCoarserNature() {
		List<Metrics> ticks = Metrics.milli(0, new double[] { 1000, 500, 100 }, -3000, 3000, 600);
		// Every 1000 from -3000 to 3000 gives 7 majors; every 500 gives 13 ticks, 6 of them not
		// already majors; every 100 gives 61, leaving 48 minors.
		assertEquals(7, count(ticks, Nature.Major), "-3000 and 3000 on the bounds count");
		assertEquals(6, count(ticks, Nature.Median));
		assertEquals(48, count(ticks, Nature.Minor));
		assertEquals(-3000, ticks.get(0).getValue());
		assertEquals("-3000", ticks.get(0).getLabel());

		// 7.6 majors of 200 from 0 over -320..1200; an unset median draws nothing.
		ticks = Metrics.milli(0, new double[] { 200, 0, 10 }, -320, 1200, 600);
		// The majors run from -200 to 1200 by 200, which is 8 ticks.
		assertEquals(8, count(ticks, Nature.Major));
		assertEquals(0, count(ticks, Nature.Median));
		// Every 10 from -320 to 1200 gives 1520 / 10 + 1 = 153 ticks, less the 8 majors.
		assertEquals(153 - 8, count(ticks, Nature.Minor));

		// 60 minors would come closer than 2 pixels on 100: only majors and medians are left.
		ticks = Metrics.milli(50, new double[] { 1000, 500, 100 }, -3000, 3000, 100);
		// With base 50, majors at -2950..2950 by 1000 and medians at -2450..2550 give 6 + 6 = 12.
		assertEquals(12, ticks.size());
		assertEquals(-2950, ticks.get(0).getValue());
	}

	@Test
	void labelsShowTheDecimalsOfTheirStepAndNoMore() {
		assertEquals("1000", Metrics.label(1000, 1000));
		assertEquals("2.5", Metrics.label(2.5, 2.5));
		// The sum is slightly off 0.3 in floating point, but the label keeps only the one decimal
		// of its step.
		assertEquals("0.3", Metrics.label(0.1 + 0.2, 0.1));
		// A tiny negative value still reads "0", not "-0".
		assertEquals("0", Metrics.label(-1e-13, 500));
		assertEquals("0.01", Metrics.label(0.01, 0.01 / 1e6));
		// The value is -1041.6666; a step above one gives a whole number, so it rounds to -1042.
		assertEquals("-1042", Metrics.label(-2083.3333 + 1041.6667, 1041.6667));
	}

	@Test
	void aSideWithoutPlaceholderTakesTheRoomOfItsAxesOnly() {
		View2D view = new View2D();
		Window2D window = new Window2D.Linear(0, 1, 0, 1);
		window.registerPlugin(new AxisMilliMetrics(0, Axis.AxisWest));
		window.registerPlugin(new AxisMilliMetrics(0, Axis.AxisSouth));
		view.registerWindow2D(window);
		ViewTesting.size(view, 400, 300);
		// With no placeholders the west axis takes 60 pixels and the south axis 30: 400 - 60 = 340
		// and 300 - 30 = 270.
		assertEquals(new Rectangle(60, 0, 340, 270), view.getDeviceBounds());
		view.setPlaceHolderAxisWest(10);
		view.setPlaceHolderAxisNorth(5);
		// The placeholders replace the west axis's 60 with 10 and add 5 at the north, and south
		// keeps its 30: 300 - 5 - 30 = 265.
		assertEquals(new Rectangle(10, 5, 390, 265), view.getDeviceBounds());
	}
}
