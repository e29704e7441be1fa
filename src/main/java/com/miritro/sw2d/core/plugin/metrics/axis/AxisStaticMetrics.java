/*
 * Fixed-count ruler: computeMetrics recomputes divisions + 1 major ticks from min to max on every
 * paint, each labelled to the precision of one division.
 */
package com.miritro.sw2d.core.plugin.metrics.axis;

import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.plugin.metrics.manager.MetricsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Axis ticks that split the axis into a fixed number of equal parts: they stay at the same
 * device places while their labels follow the window's range.
 */
public class AxisStaticMetrics extends AxisMetricsPlugin {

	private final int divisions;

	public AxisStaticMetrics(int divisions, Axis axis) {
		super(axis, new MetricsManager());
		// At least one division, so the step never divides by zero.
		this.divisions = Math.max(1, divisions);
	}

	@Override
	protected List<Metrics> computeMetrics(double min, double max, int pixels) {
		List<Metrics> ticks = new ArrayList<Metrics>();
		double step = (max - min) / divisions;
		for (int i = 0; i <= divisions; i++) {
			// The last tick takes max itself, so rounding in min + i step cannot shift it. For 0
			// to 1 in 3 parts the labels are "0", "0.33", "0.67" and "1".
			double v = i == divisions ? max : min + i * step;
			ticks.add(new Metrics(v, Metrics.Nature.Major, Metrics.label(v, Math.abs(step))));
		}
		return ticks;
	}
}
