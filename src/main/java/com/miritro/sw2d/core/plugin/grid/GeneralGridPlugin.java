/*
 * Gives GridPlugin one shortcut per kind of grid manager. Each shortcut builds the manager, sets
 * its colour and appends it through addGridManager, which also repaints the device.
 */
package com.miritro.sw2d.core.plugin.grid;

import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.FlowGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.FreeGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.GridManager;

import java.awt.Color;

/**
 * One grid plugin holding grids of several kinds, each added with its orientation and colour; grids
 * added after the plugin joined its window are painted too.
 */
public class GeneralGridPlugin extends GridPlugin {

	public GeneralGridPlugin() {
		setName("general grid");
	}

	/** Lines every step from an origin, across whatever part of the window is shown. */
	public void addDynamicGrid(Grid.GridOrientation orientation, double origin, double step, Color color) {
		addManager(new DynamicGridManager(orientation, origin, step), color);
	}

	/** Lines from a start to an end by a step. */
	public void addFlowGrid(Grid.GridOrientation orientation, double start, double end, double step, Color color) {
		addManager(new FlowGridManager(orientation, start, end, step), color);
	}

	/** One line at a value. */
	public void addGrid(Grid.GridOrientation orientation, double value, Color color) {
		// A free manager holding just this one value. Each call adds a separate manager, so lines
		// added later paint over earlier ones.
		FreeGridManager manager = new FreeGridManager();
		manager.setGridOrientation(orientation);
		manager.addGrid(value);
		addManager(manager, color);
	}

	private void addManager(GridManager manager, Color color) {
		// The colour is set before the manager is listed, so a paint on another thread never finds
		// the manager without its colour.
		manager.setGridColor(color);
		addGridManager(manager);
	}
}
