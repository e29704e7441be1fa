/*
 * Holds a series, a base-line y, a colour, a fill painter, a draw painter and glyph labels, and
 * paints them for AreaCurvePlugin. The fields are volatile and the labels copy-on-write, so
 * setters called on any thread are seen by the painting thread. Each paint method reads the series
 * once into a local, so a single paint uses one series even if it is replaced meanwhile. Every
 * setter asks the owning plugin to repaint, which does nothing until addAreaCurve has attached
 * one.
 */
package com.miritro.sw2d.core.plugin.area;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.plot.CurveMetricsPath;
import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.area.painter.draw.AreaDefaultDraw;
import com.miritro.sw2d.core.plugin.area.painter.fill.AreaGradientFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The surface between a series and a horizontal base line (a user y), filled and then drawn by
 * its painters in its colour (else its plugin's). The series may be replaced from any thread.
 */
public class AreaCurve {

	private volatile Serie2D serie;
	private volatile double areaBase;
	private volatile Color themeColor;
	/**
	 * A gradient fill by default; the draw painter starts null, so only the fill shows until one
	 * is set.
	 */
	private volatile AreaGradientFill areaFill = new AreaGradientFill();
	private volatile AreaDefaultDraw areaDraw;
	private volatile AreaCurvePlugin plugin;
	private final List<GlyphMetric> metricsLabels = new CopyOnWriteArrayList<GlyphMetric>();

	/** An area without a series yet: it paints nothing until {@link #setSerie(Serie2D)}. */
	public AreaCurve() {
	}

	public AreaCurve(Serie2D serie) {
		this.serie = serie;
	}

	/** Replaces the series and repaints; safe from any thread. */
	public void setSerie(Serie2D serie) {
		this.serie = serie;
		repaint();
	}

	public void setAreaBase(double areaBase) {
		this.areaBase = areaBase;
		repaint();
	}

	public void setAreaFill(AreaGradientFill areaFill) {
		this.areaFill = areaFill;
		repaint();
	}

	public void setAreaDraw(AreaDefaultDraw areaDraw) {
		this.areaDraw = areaDraw;
		repaint();
	}

	/** The area's own colour, else its plugin's theme colour. */
	public Color getThemeColor() {
		AreaCurvePlugin p = plugin;
		// The plugin is read once into a local, so it cannot turn null between the test and the
		// call.
		return themeColor != null || p == null ? themeColor : p.getThemeColor();
	}

	public void setThemeColor(Color themeColor) {
		this.themeColor = themeColor;
		repaint();
	}

	/**
	 * Package-private; set by AreaCurvePlugin.addAreaCurve.
	 */
	void setPlugin(AreaCurvePlugin plugin) {
		this.plugin = plugin;
	}

	private void repaint() {
		AreaCurvePlugin p = plugin;
		if (p != null) {
			p.repaintDevice();
		}
	}

	/** Adds a glyph label placed on the area's upper edge at its value's x. */
	public void addMetricsLabel(GlyphMetric metric) {
		metricsLabels.add(metric);
		repaint();
	}

	/** Paints the glyph labels on the current series, over every area. */
	void paintMetricsLabels(Graphics2D g2d, Window2D window) {
		Serie2D s = serie;
		if (s != null && !metricsLabels.isEmpty()) {
			// A new metrics path is built on every paint, so the labels follow the series that is
			// current at that moment.
			CurveMetricsPath path = new CurveMetricsPath(s);
			for (GlyphMetric metric : metricsLabels) {
				path.addMetrics(metric);
			}
			path.paintPath(g2d, window);
		}
	}

	/** Fills the area, then draws it, on the device of a window. */
	void paintArea(Graphics2D g2d, Window2D window) {
		Serie2D s = serie;
		// With no points there is nothing to enclose; this also guards the get(0) calls below.
		if (s == null || s.getPoints().isEmpty()) {
			return;
		}
		List<Point2D> points = s.getPoints();
		Path2D curve = s.createDevicePath(window);
		// The base line is converted once here; the fill also uses it as the end of its gradient.
		double base = window.userToPixelY(areaBase);
		double x0 = window.userToPixelX(points.get(0).getX());
		double x1 = window.userToPixelX(points.get(points.size() - 1).getX());
		Path2D closing = new Path2D.Double();
		// The closing path starts at the curve's last device point and runs down the right side,
		// along the base, then up the left side to the first point. Example: points (0,2) and
		// (4,6) with base 0 go from x 4 at y 6 down to y 0, across to x 0, and up to y 2, all in
		// device pixels.
		closing.moveTo(x1, curve.getCurrentPoint().getY());
		closing.lineTo(x1, base);
		closing.lineTo(x0, base);
		closing.lineTo(x0, window.userToPixelY(points.get(0).getY()));
		Path2D area = new Path2D.Double(curve);
		// With connect true, the closing path's first moveTo becomes a lineTo from the curve's
		// end; closePath then returns to the first point.
		area.append(closing, true);
		area.closePath();
		if (areaFill != null) {
			// The fill goes first so the drawn lines stay on top of it.
			areaFill.paintArea(g2d, this, area, base);
		}
		if (areaDraw != null) {
			// The curve and the closing edges are passed separately, so the draw painter can style
			// them differently.
			areaDraw.paintArea(g2d, this, curve, closing);
		}
	}
}
