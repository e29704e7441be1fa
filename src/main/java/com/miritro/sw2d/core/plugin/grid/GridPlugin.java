/*
 * Keeps an ordered list of grid managers. On each device paint it asks every manager for its lines
 * under the window as it stands, and draws them in manager order.
 */
package com.miritro.sw2d.core.plugin.grid;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.GridManager;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Paints on the device the lines its grid managers place for the window's bounds as they stand,
 * so that they follow zoom and translate; lines without a colour take the theme colour.
 */
public class GridPlugin extends AbstractPlugin {

	/**
	 * Copy-on-write, so that managers can be added while a paint iterates over the list.
	 */
	private final List<GridManager> gridManagers = new CopyOnWriteArrayList<GridManager>();

	public GridPlugin(GridManager gridManager) {
		this();
		// Added without a repaint, unlike addGridManager.
		gridManagers.add(gridManager);
	}

	protected GridPlugin() {
		setName("grid");
	}

	/** Adds a manager whose lines are painted after those of the managers added before. */
	protected void addGridManager(GridManager gridManager) {
		gridManagers.add(gridManager);
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		Window2D window = getWindow2D();
		if (part != WindowPart.Device || window == null) {
			return;
		}
		for (GridManager manager : gridManagers) {
			for (Grid grid : manager.getGrids(window)) {
				// The plugin's theme colour is the fallback for any line whose own colour is null.
				grid.paintGrid(g2d, window, getThemeColor());
			}
		}
	}
}
