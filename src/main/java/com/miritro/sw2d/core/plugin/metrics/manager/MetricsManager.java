/*
 * Plain mutable settings that Metrics.paint reads on every paint. The setters here only store
 * values, so callers such as AxisMetricsPlugin ask for the repaint. Colours start null, so the
 * theme colour is used until one is set.
 */
package com.miritro.sw2d.core.plugin.metrics.manager;

import java.awt.Color;
import java.awt.Font;

/**
 * The look of a ruler's ticks and labels: marker, label and base-line colours (null takes the
 * plugin's theme colour), the fonts of the major and median labels (medians get labels only once
 * they have a font) and whether labels are kept within the ruler's length (the default) or may
 * run past its ends. One manager may serve several rulers.
 */
public class MetricsManager {

	private Color metricsMarkerColor, metricsLabelColor, metricsBaseLineColor;
	/**
	 * Majors get a plain 10-point sans-serif font by default; medians start with none, so they
	 * carry no label.
	 */
	private Font metricsMajorFont = new Font(Font.SANS_SERIF, Font.PLAIN, 10), metricsMedianFont;
	/**
	 * Locked by default, and unlockLabel is one-way, since nothing here sets the flag back to
	 * true.
	 */
	private boolean labelLocked = true;

	public Color getMetricsMarkerColor() {
		return metricsMarkerColor;
	}

	public void setMetricsMarkerColor(Color color) {
		metricsMarkerColor = color;
	}

	public Color getMetricsLabelColor() {
		return metricsLabelColor;
	}

	public void setMetricsLabelColor(Color color) {
		metricsLabelColor = color;
	}

	public Color getMetricsBaseLineColor() {
		return metricsBaseLineColor;
	}

	public void setMetricsBaseLineColor(Color color) {
		metricsBaseLineColor = color;
	}

	public Font getMetricsMajorFont() {
		return metricsMajorFont;
	}

	public void setMetricsMajorFont(Font font) {
		metricsMajorFont = font;
	}

	public Font getMetricsMedianFont() {
		return metricsMedianFont;
	}

	public void setMetricsMedianFont(Font font) {
		metricsMedianFont = font;
	}

	public boolean isLabelLocked() {
		return labelLocked;
	}

	/** Lets labels run past the ends of the ruler instead of being pushed inside. */
	public void unlockLabel() {
		labelLocked = false;
	}
}
