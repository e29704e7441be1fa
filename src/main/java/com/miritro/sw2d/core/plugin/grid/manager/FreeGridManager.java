/*
 * Keeps an open list of lines added by value, each with an optional label, colour and width. Each
 * call returns only those whose value lies inside the window's current bounds along the manager's
 * orientation. Lines outside the view are kept and come back once the view reaches them.
 */
package com.miritro.sw2d.core.plugin.grid.manager;

import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.Grid.GridOrientation;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lines at given values, each with its label, colour and stroke width where given (else the
 * manager's); vertical until told otherwise.
 */
public class FreeGridManager extends GridManager {

	/** A value with what was given with it; null where nothing was. */
	private static final class Line {
		final double value;
		final String label;
		final Color color;
		/**
		 * Boxed so that null can mean no width was given, which a primitive float cannot express.
		 */
		final Float width;

		Line(double value, String label, Color color, Float width) {
			this.value = value;
			this.label = label;
			this.color = color;
			this.width = width;
		}
	}

	/**
	 * Copy-on-write lets getGrids iterate while another thread adds; duplicates are kept and each
	 * yields its own Grid.
	 */
	private final List<Line> lines = new CopyOnWriteArrayList<Line>();

	public FreeGridManager() {
		super(GridOrientation.Vertical);
	}

	public void addGrid(double value) {
		lines.add(new Line(value, null, null, null));
	}

	public void addGrid(double value, String label) {
		lines.add(new Line(value, label, null, null));
	}

	public void addGrid(double value, Color color) {
		lines.add(new Line(value, null, color, null));
	}

	/** A line with its label, colour and stroke width in pixels. */
	public void addGrid(double value, String label, Color color, float width) {
		lines.add(new Line(value, label, color, width));
	}

	@Override
	public List<Grid> getGrids(Window2D window) {
		List<Grid> grids = new ArrayList<Grid>();
		double lower = lowerBound(window), upper = upperBound(window);
		for (Line line : lines) {
			// Both bounds are inclusive; a NaN value fails both tests and is never returned.
			if (line.value >= lower && line.value <= upper) {
				// A given width becomes a BasicStroke with default cap and join; null lets
				// createGrid fall back to the manager's stroke.
				grids.add(createGrid(line.value, line.label, line.color,
						line.width == null ? null : new BasicStroke(line.width)));
			}
		}
		return grids;
	}
}
