/*
 * Keeps area curves in a copy-on-write list and paints them only in the Device part. All areas are
 * painted first and all labels after, so no area covers another area's labels.
 */
package com.miritro.sw2d.core.plugin.area;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Paints area curves on the device, in the order added.
 */
public class AreaCurvePlugin extends AbstractPlugin {

	private final List<AreaCurve> areaCurves = new CopyOnWriteArrayList<AreaCurve>();

	public AreaCurvePlugin() {
		setName("area curves");
	}

	public void addAreaCurve(AreaCurve areaCurve) {
		// The curve is attached before it joins the list, so its setters can already repaint
		// through this plugin.
		areaCurve.setPlugin(this);
		areaCurves.add(areaCurve);
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		// Margins get nothing from this plugin.
		if (part == WindowPart.Device) {
			for (AreaCurve areaCurve : areaCurves) {
				areaCurve.paintArea(g2d, getWindow2D());
			}
			for (AreaCurve areaCurve : areaCurves) {
				areaCurve.paintMetricsLabels(g2d, getWindow2D());
			}
		}
	}
}
