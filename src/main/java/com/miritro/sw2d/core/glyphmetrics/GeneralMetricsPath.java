/*
 * Keeps a user-space path and a list of glyph metrics, and paints both onto a window each time
 * paintPath is called. paintPath flattens the path to a polyline with getUserPoints and maps each
 * point to device pixels through the window. It draws that line with the optional path painter,
 * then asks locate for each metric's fractional point index. From that index it hands the
 * interpolated device point and the segment angle to the metric. Subclasses change the polyline
 * and the placement by overriding getUserPoints and locate, as CurveMetricsPath does.
 */
package com.miritro.sw2d.core.glyphmetrics;

import com.miritro.sw2d.core.glyphmetrics.painter.path.MetricsPathDefaultDraw;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A path in user coordinates, made of the shapes appended, carrying glyph metrics. A metric's value
 * runs linearly along the path's length from the minimum at its start to the maximum at its end;
 * with no maximum set, the value is the user length from the start less the minimum. The path and
 * its glyphs follow the window's zoom and pan.
 */
public class GeneralMetricsPath {

	private final Path2D.Double path = new Path2D.Double();
	/**
	 * A copy-on-write list lets metrics be added while paintPath iterates over them, without a
	 * ConcurrentModificationException.
	 */
	private final List<GlyphMetric> metrics = new CopyOnWriteArrayList<GlyphMetric>();
	private MetricsPathDefaultDraw pathPainter;
	private boolean autoReverseGlyph;
	private double min;
	private double max = Double.NaN;

	/** Appends a shape, joined to the end of the path. */
	public void append(Shape shape) {
		synchronized (path) {
			path.append(shape, true);
		}
	}

	public void addMetric(GlyphMetric metric) {
		metrics.add(metric);
	}

	public void setPathPainter(MetricsPathDefaultDraw pathPainter) {
		this.pathPainter = pathPainter;
	}

	/** Turns labels that would read upside down, so the text stays upright. */
	public void setAutoReverseGlyph(boolean autoReverseGlyph) {
		this.autoReverseGlyph = autoReverseGlyph;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public void setMax(double max) {
		this.max = max;
	}

	/** The path as a polyline in user coordinates, curves flattened. */
	protected List<Point2D> getUserPoints() {
		List<Point2D> points = new ArrayList<Point2D>();
		synchronized (path) {
			Rectangle2D b = path.getBounds2D();
			// The flattening tolerance is one ten-thousandth of the larger side of the bounds, so
			// curves keep the same relative precision at any scale. An empty or degenerate path
			// falls back to 1e-9 so the tolerance stays positive.
			double flatness = Math.max(b.getWidth(), b.getHeight()) * 1e-4;
			double[] c = new double[6];
			for (PathIterator it = path.getPathIterator(null, flatness > 0 ? flatness : 1e-9); !it.isDone(); it.next()) {
				// A flattened iterator gives only move, line and close segments. Move and line
				// both leave their end point in c[0] and c[1]. A close repeats the list's first
				// point, so the closing edge has length.
				if (it.currentSegment(c) != PathIterator.SEG_CLOSE) {
					points.add(new Point2D.Double(c[0], c[1]));
				}
				else if (!points.isEmpty()) {
					points.add(points.get(0));
				}
			}
		}
		return points;
	}

	/**
	 * Where a value lies on the polyline, as a fractional point index (i + t is t of the way from
	 * point i to point i+1); NaN when the value is off the path.
	 */
	protected double locate(double value, List<Point2D> points) {
		// cumulated[i] is the polyline length from point 0 to point i: for (0,0), (3,4), (3,10) it
		// is 0, 5, 11. At least one point is needed, and paintPath only calls this with two or
		// more.
		double[] cumulated = new double[points.size()];
		for (int i = 1; i < points.size(); i++) {
			cumulated[i] = cumulated[i - 1] + points.get(i).distance(points.get(i - 1));
		}
		double length = cumulated[cumulated.length - 1];
		// With min 0, max 100 and length 11, a value of 50 gives s = 5.5. The negated range test
		// below also rejects a NaN s.
		double s = Double.isNaN(max) ? value - min : (value - min) / (max - min) * length;
		if (!(s >= 0 && s <= length)) {
			return Double.NaN;
		}
		for (int i = 1; i < points.size(); i++) {
			// Zero-length segments are skipped, so the division is never by zero. An s of 5.5
			// falls in segment 1 (5 to 11), giving 1 + 0.5 / 6, about 1.083.
			if (s <= cumulated[i] && cumulated[i] > cumulated[i - 1]) {
				return i - 1 + (s - cumulated[i - 1]) / (cumulated[i] - cumulated[i - 1]);
			}
		}
		// Reached only when every segment has zero length, so the whole path is one point and the
		// value sits on it.
		return 0;
	}

	/** Draws the path on a window's device, then each metric where its value lies. */
	public void paintPath(Graphics2D g2d, Window2D window) {
		List<Point2D> points = getUserPoints();
		// Fewer than two points leave no segment to place a glyph on, and a window without a
		// device size has nowhere to draw.
		if (points.size() < 2 || window.getDeviceWidth() <= 0 || window.getDeviceHeight() <= 0) {
			return;
		}
		List<Point2D> device = new ArrayList<Point2D>(points.size());
		Path2D.Double line = new Path2D.Double();
		for (Point2D p : points) {
			Point2D d = window.userToPixel(p);
			device.add(d);
			if (line.getCurrentPoint() == null) {
				line.moveTo(d.getX(), d.getY());
			}
			else {
				line.lineTo(d.getX(), d.getY());
			}
		}
		if (pathPainter != null) {
			// The painter gets a copy of the context, so its colour and stroke do not carry over
			// into the metrics painted below.
			Graphics2D g = (Graphics2D) g2d.create();
			pathPainter.paintPath(g, line);
			g.dispose();
		}
		for (GlyphMetric metric : metrics) {
			double at = locate(metric.getValue(), points);
			if (Double.isNaN(at)) {
				continue;
			}
			// A value at the very end gives at equal to the last index. For 3 points, at 2 becomes
			// i 1 with t 1, which keeps i + 1 in range.
			int i = Math.min((int) at, points.size() - 2);
			Point2D a = device.get(i), b = device.get(i + 1);
			double t = at - i;
			Point2D anchor = new Point2D.Double(a.getX() + (b.getX() - a.getX()) * t, a.getY() + (b.getY() - a.getY()) * t);
			metric.paintGlyph(g2d, anchor, Math.atan2(b.getY() - a.getY(), b.getX() - a.getX()), autoReverseGlyph);
		}
	}
}
