/*
 * Places lines from start towards end at fixed values, clipped to the part of the window that is
 * shown.
 */
package com.miritro.sw2d.core.plugin.grid.manager;

import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.Grid.GridOrientation;
import com.miritro.sw2d.core.window.Window2D;

import java.util.List;

/**
 * Lines from a start to an end by a step, both ends included; they stay at their values whatever
 * the window shows.
 */
public class FlowGridManager extends GridManager {

	private final double start;
	private final double end;
	private final double step;

	public FlowGridManager(GridOrientation gridOrientation, double start, double end, double step) {
		super(gridOrientation);
		this.start = start;
		this.end = end;
		this.step = step;
	}

	@Override
	public List<Grid> getGrids(Window2D window) {
		// Start and end may come in either order, and steps count from start: start 0, end 10 and
		// step 3 give 0, 3, 6 and 9, since 10 is not on a step.
		return steppedGrids(window, start, step, Math.min(start, end), Math.max(start, end));
	}
}
