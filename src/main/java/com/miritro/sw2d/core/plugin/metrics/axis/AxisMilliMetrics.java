/*
 * Fixed-step ruler. The three setters fill steps, which Metrics.milli reads on every paint as
 * major, median and minor by index, so each change shows at the repaint its setter asks for.
 */
package com.miritro.sw2d.core.plugin.metrics.axis;

import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.plugin.metrics.manager.MetricsManager;

import java.util.List;

/**
 * Axis ticks at base + k step for a major, a median and a minor step; labels on the majors.
 * A step left unset (0) draws no ticks.
 */
public class AxisMilliMetrics extends AxisMetricsPlugin {

	private final double base;
	/**
	 * Indexes 0, 1 and 2 map to Nature Major, Median and Minor. All three start at 0, so nothing
	 * is drawn until a step is set.
	 */
	private final double[] steps = new double[3];

	public AxisMilliMetrics(double base, Axis axis) {
		super(axis, new MetricsManager());
		this.base = base;
	}

	public void setMajor(double major) {
		steps[0] = major;
		repaintDevice();
	}

	public void setMedian(double median) {
		steps[1] = median;
		repaintDevice();
	}

	public void setMinor(double minor) {
		steps[2] = minor;
		repaintDevice();
	}

	@Override
	protected List<Metrics> computeMetrics(double min, double max, int pixels) {
		return Metrics.milli(base, steps, min, max, pixels);
	}
}
