/*
 * Draws labelled majors at values the caller supplies. The values are added to the
 * FreeMetricsManager, read back on each paint and placed by the base class's pixel mapping, which
 * drops those that fall off the axis.
 */
package com.miritro.sw2d.core.plugin.metrics.axis;

import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.plugin.metrics.manager.FreeMetricsManager;

import java.util.ArrayList;
import java.util.List;

/** Axis ticks with labels at the values of its free metrics manager, placed by the window's scale. */
public class AxisFreeMetrics extends AxisMetricsPlugin {

	public AxisFreeMetrics(Axis axis) {
		super(axis, new FreeMetricsManager());
	}

	public void setMetricsLayoutManager(FreeMetricsManager manager) {
		setMetricsManager(manager);
	}

	@Override
	protected List<Metrics> computeMetrics(double min, double max, int pixels) {
		List<Metrics> ticks = new ArrayList<Metrics>();
		// The cast relies on the manager being a FreeMetricsManager, which the constructor and
		// setMetricsLayoutManager both install. min, max and pixels are not used.
		for (double v : ((FreeMetricsManager) getMetricsLayoutManager()).getMetrics()) {
			// The precision is |v|/1e6: 250 gives 5 decimals, and stripping the trailing zeros
			// leaves "250". A value of 0 gives 12 decimals and "0".
			ticks.add(new Metrics(v, Metrics.Nature.Major, Metrics.label(v, Math.abs(v) / 1e6)));
		}
		return ticks;
	}
}
