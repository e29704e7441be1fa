/*
 * A series drawn as a line by a CurveDraw in a fixed colour, with glyph labels. All fields are
 * final. The device path is rebuilt from the series on every paint, so the line follows changes to
 * the window's mapping. The metrics path is built once from the series at construction.
 */
package com.miritro.sw2d.core.plugin.curve;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;
import com.miritro.sw2d.core.plot.CurveMetricsPath;
import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.curve.painter.draw.CurveDraw;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A series drawn as a line in a colour by a {@link CurveDraw}.
 */
public class Curve {

	private final Serie2D serie;
	private final Color themeColor;
	private final CurveDraw curveDraw;
	private final CurveMetricsPath metricsPath;

	public Curve(Serie2D serie, Color themeColor, CurveDraw curveDraw) {
		this.serie = serie;
		this.themeColor = themeColor;
		this.curveDraw = curveDraw;
		// Built once here, on this series; the labels added later accumulate in it.
		metricsPath = new CurveMetricsPath(serie);
	}

	public Color getThemeColor() {
		return themeColor;
	}

	/** Paints the curve on the device of a window (graphics in device pixels). */
	public void paintCurve(Graphics2D g2d, Window2D window) {
		// The draw painter must be non-null; it receives a fresh device path on each paint.
		curveDraw.paintCurve(g2d, this, serie.createDevicePath(window));
	}

	/** Adds a glyph label placed on the curve at its value's x. */
	public void addMetricsLabel(GlyphMetric metric) {
		metricsPath.addMetrics(metric);
	}

	/** Paints the glyph labels, over every curve. */
	void paintMetricsLabels(Graphics2D g2d, Window2D window) {
		metricsPath.paintPath(g2d, window);
	}
}
