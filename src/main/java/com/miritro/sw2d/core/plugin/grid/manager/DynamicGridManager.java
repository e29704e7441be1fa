/*
 * Places a line at the origin plus every whole multiple of the step that falls inside the window's
 * current bounds, recomputed on each call.
 */
package com.miritro.sw2d.core.plugin.grid.manager;

import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.Grid.GridOrientation;
import com.miritro.sw2d.core.window.Window2D;

import java.util.List;

/**
 * A line every step from an origin, across whatever part of the window is shown, so the lines
 * follow zoom and translate.
 */
public class DynamicGridManager extends GridManager {

	private final double origin;
	private final double step;

	public DynamicGridManager(GridOrientation gridOrientation, double origin, double step) {
		super(gridOrientation);
		this.origin = origin;
		this.step = step;
	}

	@Override
	public List<Grid> getGrids(Window2D window) {
		// Infinite limits leave the window bounds as the only clip; a zero or NaN step gives no
		// lines.
		return steppedGrids(window, origin, step, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
	}
}
