/*
 * Base of the grid managers. It holds the orientation, colour and stroke shared by every line a
 * manager makes, and supplies the helpers subclasses build getGrids from: lowerBound and
 * upperBound for the visible range along the line axis, createGrid to stamp a line, and
 * steppedGrids to lay lines at a regular step. The fields are volatile, so a setter called on one
 * thread is seen by the thread that paints.
 */
package com.miritro.sw2d.core.plugin.grid.manager;

import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.Grid.GridOrientation;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

/**
 * Places grid lines of one orientation for a window's bounds, in its colour and stroke (null: the
 * plugin's theme colour and a 1 pixel line).
 */
public abstract class GridManager {

	/** Past this many lines in view a manager places none: they would fill the device. */
	protected static final int MAX_LINES = 4096;

	private volatile GridOrientation gridOrientation;
	private volatile Color gridColor;
	private volatile Stroke gridStroke;

	protected GridManager(GridOrientation gridOrientation) {
		this.gridOrientation = gridOrientation;
	}

	public GridOrientation getGridOrientation() {
		return gridOrientation;
	}

	public void setGridOrientation(GridOrientation gridOrientation) {
		this.gridOrientation = gridOrientation;
	}

	public void setGridColor(Color gridColor) {
		this.gridColor = gridColor;
	}

	public void setGridStroke(Stroke gridStroke) {
		this.gridStroke = gridStroke;
	}

	/** The lines within the window's bounds as they stand, bounds included. */
	public abstract List<Grid> getGrids(Window2D window);

	/** A line at a value in this manager's orientation, colour and stroke. */
	protected Grid createGrid(double value) {
		return createGrid(value, null, null, null);
	}

	/** A line in this manager's orientation, with the manager's colour and stroke where none is given. */
	protected Grid createGrid(double value, String label, Color color, Stroke stroke) {
		// A null colour or stroke falls back to the manager's own, which may itself be null.
		return new Grid(gridOrientation, value, color != null ? color : gridColor, stroke != null ? stroke : gridStroke,
				label);
	}

	/** The lowest bound shown along the axis the lines stand on (y for horizontal lines). */
	protected double lowerBound(Window2D window) {
		// Min and max keep lower at or below upper even when a window's min exceeds its max.
		return gridOrientation == GridOrientation.Horizontal ? Math.min(window.getMinY(), window.getMaxY())
				: Math.min(window.getMinX(), window.getMaxX());
	}

	protected double upperBound(Window2D window) {
		return gridOrientation == GridOrientation.Horizontal ? Math.max(window.getMinY(), window.getMaxY())
				: Math.max(window.getMinX(), window.getMaxX());
	}

	/**
	 * Lines at origin + k step for every whole k whose value lies between two values and within the
	 * window; none when there would be more than {@link #MAX_LINES}.
	 */
	protected List<Grid> steppedGrids(Window2D window, double origin, double step, double from, double to) {
		List<Grid> grids = new ArrayList<Grid>();
		// Intersects the caller's range with the visible one: from 0, to 10 and a window spanning
		// 5 to 20 give 5 to 10.
		double lower = Math.max(from, lowerBound(window)), upper = Math.min(to, upperBound(window));
		// The sign of the step is ignored, so -2 lays the same lines as 2.
		double size = Math.abs(step);
		// Negated tests also return empty when the step or a bound is NaN, or when the ranges do
		// not meet.
		if (!(size > 0) || !(upper >= lower)) {
			return grids;
		}
		// The tolerance is in step units and lets rounding error count a bound line: with origin
		// 0, step 0.1 and upper 0.3 the ratio is 2.9999999999999996, which floor alone would make
		// 2, dropping the line at 0.3.
		double tolerance = 1e-9;
		long first = (long) Math.ceil((lower - origin) / size - tolerance);
		long last = (long) Math.floor((upper - origin) / size + tolerance);
		// The count is last - first + 1: first 0 and last 4096 give 4097 lines, so none are
		// returned.
		if (last - first >= MAX_LINES) {
			return grids;
		}
		// When no multiple falls in range, first exceeds last and the loop makes nothing.
		for (long k = first; k <= last; k++) {
			// Each value is computed from k rather than by adding the step repeatedly, so error
			// does not build up along the lines.
			grids.add(createGrid(origin + k * size));
		}
		return grids;
	}
}
