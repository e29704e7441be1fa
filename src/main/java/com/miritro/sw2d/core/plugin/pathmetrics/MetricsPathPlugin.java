/*
 * Hands the graphics and the window to the path on each device paint, and the path does all the
 * drawing. Nothing is drawn before the plugin has a window.
 */
package com.miritro.sw2d.core.plugin.pathmetrics;

import com.miritro.sw2d.core.glyphmetrics.GeneralMetricsPath;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;

/**
 * Paints a metrics path, a general one or one along a curve, with its glyphs, in its window.
 */
public class MetricsPathPlugin extends AbstractPlugin {

	private final GeneralMetricsPath metricsPath;

	public MetricsPathPlugin(GeneralMetricsPath metricsPath) {
		this.metricsPath = metricsPath;
		setName("metrics path");
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part == WindowPart.Device && getWindow2D() != null) {
			metricsPath.paintPath(g2d, getWindow2D());
		}
	}
}
