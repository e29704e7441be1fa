/*
 * Turns a signed percentage into one span factor and zooms both axes about a fixed user point.
 */
package com.miritro.sw2d.core.plugin.zoom.percent;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.geom.Point2D;

/**
 * Zooms by set percentages, from its popup items, about the point right-clicked: in by p% divides
 * each axis span by 1 + p/100, out by p% multiplies it by as much, so one undoes the other.
 */
public class ZoomPercentPlugin extends AbstractPlugin {

	/** The percentages the popup offers. */
	static final int[] PERCENTS = { 10, 25, 50, 100 };

	public ZoomPercentPlugin() {
		setName("zoom percent");
	}

	/** Zooms in by a percentage (out if negative) about a device point, which stays in place. */
	void zoomPercent(Point2D devicePoint, int percent) {
		Window2D w = getWindow2D();
		if (w != null) {
			// For 25 the factor is 1/1.25 = 0.8 (in), and for -25 it is 1.25 (out). A percentage
			// of 0 gives 1, which changes nothing.
			double factor = Math.pow(1 + Math.abs(percent) / 100.0, percent > 0 ? -1 : 1);
			// The device point is converted to user coordinates, so that spot stays under the
			// pointer.
			w.zoom(w.pixelToUser(devicePoint), factor, factor);
		}
	}
}
