/*
 * Supplies adaptive ticks to the axis ruler. The base class calls computeMetrics on each paint
 * with the window's range and pixel length; majorStep picks the major step, and Metrics.milli lays
 * out the major, median and minor ticks.
 */
package com.miritro.sw2d.core.plugin.metrics.axis;

import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.plugin.metrics.manager.MetricsManager;

import java.util.List;

/**
 * Axis ticks from a base whose major step adapts to the range shown: the step unit times 1, 2
 * or 5 times a power of ten, the smallest that leaves majors {@link #MAJOR_PIXELS} apart; a
 * median halves each major and minors split it into ten.
 */
public class AxisDynMetrics extends AxisMetricsPlugin {

	/** The least distance in pixels between two majors. */
	private static final int MAJOR_PIXELS = 80;

	/**
	 * base anchors the tick grid and unit scales every step, so a unit of 0.25 gives majors of
	 * 0.25, 0.5 and 1.25 times a power of ten.
	 */
	private final double base, unit;

	public AxisDynMetrics(double base, double unit, Axis axis) {
		super(axis, new MetricsManager());
		this.base = base;
		this.unit = unit;
	}

	/** The major step for a range of span user units over pixels. */
	private double majorStep(double span, int pixels) {
		// least is the user distance that MAJOR_PIXELS covers: a span of 100 over 400 pixels gives
		// 20. Math.max(1, pixels) keeps the division finite.
		double least = Math.abs(span) * MAJOR_PIXELS / Math.max(1, pixels);
		double decade = unit * Math.pow(10, Math.floor(Math.log10(least / unit)));
		for (double m : new double[] { 1, 2, 5, 10 }) {
			// For unit 1 and least 20 the decade is 10, so 10 falls short and 20 passes, making
			// the major 20. The small tolerance keeps rounding from pushing an exact multiple up a
			// step.
			if (decade * m >= least * (1 - 1e-9)) {
				return decade * m;
			}
		}
		return decade * 10;
	}

	@Override
	protected List<Metrics> computeMetrics(double min, double max, int pixels) {
		// An empty range or ruler, or a unit of 0 or less, gets no ticks; a unit of 0 or less
		// would otherwise reach log10 with a value of 0 or less.
		if (unit <= 0 || pixels <= 0 || max == min) {
			return List.of();
		}
		double major = majorStep(max - min, pixels);
		return Metrics.milli(base, new double[] { major, major / 2, major / 10 }, min, max, pixels);
	}
}
