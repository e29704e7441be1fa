/*
 * Checks how a metrics path turns a value into a place along its length, and how a glyph metric
 * places and turns a label beside a path. The pointAt helper feeds locate's fractional index back
 * into the path's own user points, so both tests read positions exactly as the path computes them.
 */
package com.miritro.sw2d.core.glyphmetrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

import org.junit.jupiter.api.Test;

class GlyphMetricsRulesTest {

	/** The user point where a value lies on a path. */
	private static Point2D pointAt(GeneralMetricsPath path, double value) {
		List<Point2D> points = path.getUserPoints();
		// locate gives a fractional index into the points: the whole part picks a segment and the
		// fraction picks a place along it.
		double at = path.locate(value, points);
		// Clamping to the last segment lets a value at the very end, where the index equals the
		// last point, interpolate at fraction 1 instead of reading past the list.
		int i = Math.min((int) at, points.size() - 2);
		Point2D a = points.get(i), b = points.get(i + 1);
		return new Point2D.Double(a.getX() + (b.getX() - a.getX()) * (at - i), a.getY() + (b.getY() - a.getY()) * (at - i));
	}

	@Test
	void aValueRunsAlongThePathLengthFromMinToMax() {
		GeneralMetricsPath arc = new GeneralMetricsPath();
		arc.setMin(0);
		arc.setMax(260);
		// The arc's box gives centre (-400, -400) and radius 600; it starts at 90 degrees,
		// straight up on screen, and sweeps 260 degrees clockwise, so with min 0 and max 260 each
		// unit of value is one degree of arc.
		arc.append(new Arc2D.Double(-1000, -1000, 1200, 1200, 90, -260, Arc2D.OPEN));
		Point2D start = pointAt(arc, 0), quarter = pointAt(arc, 90), end = pointAt(arc, 260);
		assertEquals(-400, start.getX(), 0.5);
		assertEquals(-1000, start.getY(), 0.5);
		// A value of 90 is 90 degrees along, at angle 0: the centre plus the radius in x, (200,
		// -400).
		assertEquals(200, quarter.getX(), 0.5);
		assertEquals(-400, quarter.getY(), 0.5);
		assertEquals(-400 + 600 * Math.cos(Math.toRadians(-170)), end.getX(), 0.5);
		// A value beyond the maximum has no index, and locate returns NaN.
		assertTrue(Double.isNaN(arc.locate(300, arc.getUserPoints())), "past the maximum, off the path");

		GeneralMetricsPath line = new GeneralMetricsPath();
		line.append(new Line2D.Double(0, 0, 0, 100));
		assertEquals(30, pointAt(line, 30).getY(), 1e-9, "without a maximum the value is a length");
	}

	@Test
	void labelsStandOffThePathTangentOrRadial() {
		GlyphMetric metric = new GlyphMetric();
		metric.setDivergence(10);
		Point2D anchor = new Point2D.Double(100, 100);

		metric.setStylePosition(StylePosition.Tangent);
		// Tangent: the label is set off from the anchor by the divergence plus half of 12, the
		// label's extent across the path: 10 + 6 = 16.
		AffineTransform t = metric.placeLabel(anchor, Math.PI / 2, false, 40, 12);
		assertEquals(100 + 16, t.getTranslateX(), 1e-9, "a path going down has its left on the right of the screen");
		assertEquals(100, t.getTranslateY(), 1e-9);
		assertEquals(Math.PI / 2, Math.atan2(t.getShearY(), t.getScaleX()), 1e-9, "reads along the path");

		t = metric.placeLabel(anchor, Math.PI, true, 40, 12);
		assertEquals(100 + 16, t.getTranslateY(), 1e-9, "below a path going left");
		assertEquals(0, Math.atan2(t.getShearY(), t.getScaleX()), 1e-9, "auto-reverse keeps it upright");

		metric.setStylePosition(StylePosition.Radial);
		t = metric.placeLabel(anchor, 0, false, 40, 12);
		// Radial: the label runs along the normal, so its middle lies the divergence plus half of
		// 40 away: 100 - 10 - 20 = 70.
		assertEquals(100 - 10 - 20, t.getTranslateY(), 1e-9, "its near end the divergence above the path");
		assertEquals(-Math.PI / 2, Math.atan2(t.getShearY(), t.getScaleX()), 1e-9, "reads away from the path");

		metric.setDivergence(-10);
		metric.setStylePosition(StylePosition.Default);
		t = metric.placeLabel(anchor, 0, false, 40, 12);
		// The same 10 + 6 offset as tangent, with the sign of the divergence flipping the side.
		assertEquals(100 + 10 + 6, t.getTranslateY(), 1e-9, "a negative divergence goes to the other side");
		assertEquals(1, t.getScaleX(), 1e-9, "level");
	}
}
