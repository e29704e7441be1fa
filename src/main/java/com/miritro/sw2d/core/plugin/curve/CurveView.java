/*
 * Builds one linear window over the given user bounds, registers a private curve plugin, an
 * outline and a legend plugin on it, then registers the window on the view. Plugins passed to
 * registerPlugin join that window after those three. addCurve writes straight into the curve
 * plugin's list and repaints. The plugin paints every curve first and every label after, so no
 * line covers another curve's labels.
 */
package com.miritro.sw2d.core.plugin.curve;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A view with one linear window holding its curves, an outline and a legend; the plugins
 * registered on the view join that window after them.
 */
public class CurveView extends View2D {

	private static final long serialVersionUID = 1L;

	private final Window2D window2D;
	private final CurvePlugin curvePlugin = new CurvePlugin();
	/**
	 * The legend made here is the one handed to the legend plugin, so getLegend returns the legend
	 * that is painted.
	 */
	private final Legend legend = new Legend("");

	CurveView(double minX, double maxX, double minY, double maxY) {
		super(40);
		window2D = new Window2D.Linear(minX, maxX, minY, maxY);
		window2D.registerPlugin(curvePlugin);
		window2D.registerPlugin(new OutlinePlugin());
		window2D.registerPlugin(new LegendPlugin(legend));
		registerWindow2D(window2D);
	}

	public Window2D getWindow2D() {
		return window2D;
	}

	public void addCurve(Curve curve) {
		// The enclosing class reaches the nested plugin's private list directly; the list is
		// copy-on-write, so adding during a paint is allowed.
		curvePlugin.curves.add(curve);
		curvePlugin.repaintDevice();
	}

	public Legend getLegend() {
		return legend;
	}

	public void registerPlugin(AbstractPlugin plugin) {
		window2D.registerPlugin(plugin);
	}

	/** Paints the curves in the order added. */
	private static class CurvePlugin extends AbstractPlugin {

		/**
		 * Copy-on-write, so curves added from another thread do not disturb a paint in progress.
		 */
		private final List<Curve> curves = new CopyOnWriteArrayList<Curve>();

		CurvePlugin() {
			setName("curves");
		}

		@Override
		protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
			// Curves are drawn only on the device, never in the margins.
			if (part == WindowPart.Device) {
				for (Curve curve : curves) {
					curve.paintCurve(g2d, getWindow2D());
				}
				// A second pass, so every curve's labels lie over all the lines.
				for (Curve curve : curves) {
					curve.paintMetricsLabels(g2d, getWindow2D());
				}
			}
		}
	}
}
