/*
 * Keeps the tick values for AxisFreeMetrics in a copy-on-write list, so values added during a
 * paint do not disturb its loop, and hands out copies. Duplicates are kept, and adding a value
 * asks for no repaint.
 */
package com.miritro.sw2d.core.plugin.metrics.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Ticks with labels at the values given, wherever they fall on the axis (log axes too). */
public class FreeMetricsManager extends MetricsManager {

	private final List<Double> metrics = new CopyOnWriteArrayList<Double>();

	public void addMetrics(double value) {
		metrics.add(value);
	}

	public List<Double> getMetrics() {
		return new ArrayList<Double>(metrics);
	}
}
