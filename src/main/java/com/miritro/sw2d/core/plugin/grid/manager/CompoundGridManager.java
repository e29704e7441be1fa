/*
 * Concatenates the lines of several managers into one list, each line keeping the colour and
 * stroke its own manager gives it. Setting an orientation on the compound pushes it down to every
 * member.
 */
package com.miritro.sw2d.core.plugin.grid.manager;

import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.Grid.GridOrientation;
import com.miritro.sw2d.core.window.Window2D;

import java.util.ArrayList;
import java.util.List;

/**
 * Several managers as one: their lines, each in its manager's colour, and one orientation for all.
 */
public class CompoundGridManager extends GridManager {

	private final List<GridManager> gridManagers;

	public CompoundGridManager(GridManager... gridManagers) {
		// Vertical only seeds the compound's own field; members keep their orientations until
		// setGridOrientation is called on the compound.
		super(GridOrientation.Vertical);
		// List.of fixes the members in the order given and throws NullPointerException on a null
		// array or member.
		this.gridManagers = List.of(gridManagers);
	}

	@Override
	public void setGridOrientation(GridOrientation gridOrientation) {
		super.setGridOrientation(gridOrientation);
		for (GridManager manager : gridManagers) {
			manager.setGridOrientation(gridOrientation);
		}
	}

	@Override
	public List<Grid> getGrids(Window2D window) {
		List<Grid> grids = new ArrayList<Grid>();
		for (GridManager manager : gridManagers) {
			grids.addAll(manager.getGrids(window));
		}
		return grids;
	}
}
