/*
 * Spaces count lines evenly between the window's scaled min and max along the line axis, then maps
 * each back to a user value. The lines keep fixed device positions while their values change with
 * zoom and pan.
 */
package com.miritro.sw2d.core.plugin.grid.manager;

import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.Grid.GridOrientation;
import com.miritro.sw2d.core.window.Window2D;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed number of lines cutting the window into equal parts on the device, whatever the bounds
 * (equal in log units on a log axis).
 */
public class StaticGridManager extends GridManager {

	private final int count;

	public StaticGridManager(GridOrientation gridOrientation, int count) {
		super(gridOrientation);
		this.count = count;
	}

	@Override
	public List<Grid> getGrids(Window2D window) {
		boolean horizontal = getGridOrientation() == GridOrientation.Horizontal;
		double from = horizontal ? window.scaleY(window.getMinY()) : window.scaleX(window.getMinX());
		double to = horizontal ? window.scaleY(window.getMaxY()) : window.scaleX(window.getMaxX());
		List<Grid> grids = new ArrayList<Grid>();
		for (int i = 1; i <= count; i++) {
			// With count 3 the lines sit at 1/4, 2/4 and 3/4 of the way across; a count of 0 or
			// less gives no lines.
			double scaled = from + (to - from) * i / (count + 1);
			grids.add(createGrid(horizontal ? window.unscaleY(scaled) : window.unscaleX(scaled)));
		}
		return grids;
	}
}
