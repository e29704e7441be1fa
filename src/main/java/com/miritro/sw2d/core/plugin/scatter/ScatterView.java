/*
 * Builds a View2D around one linear window. On that window it registers a private plugin that
 * paints the added scatter curves, then an outline plugin. Plugins passed to registerPlugin go
 * onto the same window, after those two. Adding a curve appends it to the plugin's list and asks
 * for a device repaint, so it shows at once.
 */
package com.miritro.sw2d.core.plugin.scatter;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A view with one linear window holding its scatter curves and an outline; the plugins registered
 * on the view join that window after them.
 */
public class ScatterView extends View2D {

	private static final long serialVersionUID = 1L;

	private final Window2D window;
	private final ScatterPlugin scatterPlugin = new ScatterPlugin();

	ScatterView(double minX, double maxX, double minY, double maxY) {
		super(40);
		window = new Window2D.Linear(minX, maxX, minY, maxY);
		// The scatter plugin is registered first, ahead of the outline and of any plugin added
		// later.
		window.registerPlugin(scatterPlugin);
		window.registerPlugin(new OutlinePlugin());
		registerWindow2D(window);
	}

	public Window2D getWindow() {
		return window;
	}

	public void addScatterCurve(ScatterCurve curve) {
		scatterPlugin.curves.add(curve);
		// Without this repaint a new curve would appear only at the next repaint asked for
		// elsewhere.
		scatterPlugin.repaintDevice();
	}

	public void registerPlugin(AbstractPlugin plugin) {
		window.registerPlugin(plugin);
	}

	/** Paints the scatter curves in the order added. */
	private static class ScatterPlugin extends AbstractPlugin {

		/**
		 * Copy-on-write, so curves added while paintPlugin iterates cause no
		 * ConcurrentModificationException; a paint loops over the list as it stood when it began.
		 */
		private final List<ScatterCurve> curves = new CopyOnWriteArrayList<ScatterCurve>();

		ScatterPlugin() {
			setName("scatter curves");
		}

		@Override
		protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
			// Scatter curves are drawn only on the device part; every other window part gets
			// nothing.
			if (part == WindowPart.Device) {
				for (ScatterCurve curve : curves) {
					curve.paintScatter(g2d, getWindow2D());
				}
			}
		}
	}
}
