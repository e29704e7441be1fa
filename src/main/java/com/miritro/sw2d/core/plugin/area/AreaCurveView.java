/*
 * Builds one linear window over the given user bounds and registers the area-curve, outline and
 * legend plugins on it in that order. Only then is the window registered on the view. Plugins
 * passed to registerPlugin go to the same window, after those three.
 */
package com.miritro.sw2d.core.plugin.area;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

/**
 * A view with one linear window holding its area curves, an outline and a legend plugin; the
 * plugins registered on the view join that window after them.
 */
public class AreaCurveView extends View2D {

	private static final long serialVersionUID = 1L;

	private final Window2D window;
	private final AreaCurvePlugin areaCurvePlugin = new AreaCurvePlugin();
	private final OutlinePlugin outlinePlugin = new OutlinePlugin();
	private final LegendPlugin legendPlugin = new LegendPlugin();

	AreaCurveView(double minX, double maxX, double minY, double maxY) {
		super(40);
		window = new Window2D.Linear(minX, maxX, minY, maxY);
		window.registerPlugin(areaCurvePlugin);
		window.registerPlugin(outlinePlugin);
		window.registerPlugin(legendPlugin);
		// The window is registered only after its three plugins are on it, so the view receives it
		// complete.
		registerWindow2D(window);
	}

	public Window2D getWindow() {
		return window;
	}

	public LegendPlugin getLegendPlugin() {
		return legendPlugin;
	}

	public OutlinePlugin getOutlinePlugin() {
		return outlinePlugin;
	}

	public void addAreaCurve(AreaCurve areaCurve) {
		// Attaches the curve to the view's own area plugin, so the curve repaints this view's
		// device.
		areaCurvePlugin.addAreaCurve(areaCurve);
	}

	public void registerPlugin(AbstractPlugin plugin) {
		window.registerPlugin(plugin);
	}
}
