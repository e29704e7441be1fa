/*
 * Reuses GeneralMetricsPath's painting, but takes its polyline from a series' points and places a
 * metric by x instead of by length. The inherited min and max play no part in placement.
 */
package com.miritro.sw2d.core.plot;

import com.miritro.sw2d.core.glyphmetrics.GeneralMetricsPath;
import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.plot.serie.Serie2D;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Glyph metrics along a series (the sampled points of an interpolated one): a metric's value is an
 * x, and its glyph sits where the series first reaches that x.
 */
public class CurveMetricsPath extends GeneralMetricsPath {

	private final Serie2D serie;

	public CurveMetricsPath(Serie2D serie) {
		this.serie = serie;
	}

	public void addMetrics(GlyphMetric metric) {
		addMetric(metric);
	}

	@Override
	protected List<Point2D> getUserPoints() {
		// Builds a new list of the series' points on every paint.
		return new ArrayList<Point2D>(serie.getPoints());
	}

	@Override
	protected double locate(double value, List<Point2D> points) {
		for (int i = 1; i < points.size(); i++) {
			double x0 = points.get(i - 1).getX(), x1 = points.get(i).getX();
			// The product is zero or negative when the value lies between x0 and x1 inclusive.
			// With x0 2, x1 4 and value 3 the result is i - 1 + 0.5. Segments with equal x are
			// skipped, which avoids dividing by zero.
			if (x0 != x1 && (x0 - value) * (x1 - value) <= 0) {
				return i - 1 + (value - x0) / (x1 - x0);
			}
		}
		return Double.NaN;
	}
}
