/*
 * Checks which grid values each grid manager gives for a window's bounds, and where free lines
 * land on a log scale. Dynamic managers step from an origin over whatever the window shows, flow
 * managers keep a fixed range clipped to the window, static managers split the device into equal
 * parts, and a compound manager merges the grids of the managers it holds.
 */
package com.miritro.sw2d.core.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.Grid.GridOrientation;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.CompoundGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.FlowGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.FreeGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.GridManager;
import com.miritro.sw2d.core.plugin.grid.manager.StaticGridManager;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

class GridRulesTest {

	private static List<Double> values(GridManager manager, Window2D window) {
		// Only the values are compared; colours and orientations are checked separately where they
		// matter.
		return manager.getGrids(window).stream().map(Grid::getValue).toList();
	}

	@Test
	void dynamicLinesEveryStepFromTheOriginOverTheBoundsShown() {
		Window2D window = new Window2D.Linear(0, 3, -3000, 3000);
		// From origin 0 every 500 over -3000..3000, both bounds included: 6000 / 500 + 1 = 13
		// lines.
		assertEquals(13, values(new DynamicGridManager(GridOrientation.Horizontal, 0, 500), window).size());
		// Origin -0.5 with step 1 over x 0..3: -0.5 lies outside, leaving 0.5, 1.5 and 2.5.
		assertEquals(List.of(0.5, 1.5, 2.5), values(new DynamicGridManager(GridOrientation.Vertical, -0.5, 1), window));

		// Zooming y by 0.25 about 1000 maps -3000 to 1000 - 4000 * 0.25 = 0 and 3000 to 1500,
		// while x keeps its bounds.
		window.zoom(new Point2D.Double(0, 1000), 1, 0.25); // y 0 to 1500, bounds included
		assertEquals(List.of(0.0, 500.0, 1000.0, 1500.0),
				values(new DynamicGridManager(GridOrientation.Horizontal, 0, 500), window));
	}

	@Test
	void flowAndStaticLines() {
		Window2D window = new Window2D.Linear(-3000, 3000, -3000, 3000);
		FlowGridManager flow = new FlowGridManager(GridOrientation.Horizontal, -500, 1500, 500);
		StaticGridManager fixed = new StaticGridManager(GridOrientation.Vertical, 3);
		// The flow lines run from -500 to 1500 by 500, and the three static lines split
		// -3000..3000 into four equal parts.
		assertEquals(List.of(-500.0, 0.0, 500.0, 1000.0, 1500.0), values(flow, window));
		assertEquals(List.of(-1500.0, 0.0, 1500.0), values(fixed, window));

		window.setWindowBound(0, 400, -750, 750);
		// Flow lines keep their values, and those outside -750..750 are dropped.
		assertEquals(List.of(-500.0, 0.0, 500.0), values(flow, window));
		assertEquals(List.of(100.0, 200.0, 300.0), values(fixed, window));
		// On a log x from 1 to 10000, four decades split into four equal device parts put the
		// lines at 10, 100 and 1000.
		assertEquals(List.of(10.0, 100.0, 1000.0), values(fixed, new Window2D.LogX(1, 10000, 0, 1)), "equal on the device");
	}

	@Test
	void freeLinesOnALogWindowAtTheirLogScaledPlaces() {
		View2D view = new View2D();
		Window2D window = new Window2D.LogX(0.01, 1000, 0, 100);
		view.registerWindow2D(window);
		FreeGridManager free = new FreeGridManager();
		free.setGridColor(Color.GREEN);
		free.addGrid(0.001);
		free.addGrid(0.1);
		free.addGrid(10, Color.RED);
		free.addGrid(1000, "top");
		window.registerPlugin(new GridPlugin(free));
		// 0.001 lies below the window's 0.01 and is left out, while 1000 on the upper bound is
		// kept.
		assertEquals(List.of(0.1, 10.0, 1000.0), values(free, window));

		// five decades on 500 pixels
		BufferedImage image = ViewTesting.paint(view, 500, 200);
		// Five decades from 0.01 to 1000 on 500 pixels give 100 pixels a decade: 0.1 at x 100 in
		// the manager's default green, and 10 at x 300 in its own red.
		assertEquals(Color.GREEN.getRGB(), image.getRGB(100, 150));
		assertEquals(Color.RED.getRGB(), image.getRGB(300, 150));
	}

	@Test
	void aCompoundTurnsAllItsManagersAndKeepsTheirColours() {
		FreeGridManager low = new FreeGridManager(), high = new FreeGridManager();
		low.addGrid(-100, "LOW");
		low.setGridColor(Color.RED);
		high.addGrid(-60, "HIGH");
		high.setGridColor(Color.BLUE);
		CompoundGridManager compound = new CompoundGridManager(low, high);
		// The orientation set on the compound reaches the grids of every manager it holds.
		compound.setGridOrientation(GridOrientation.Horizontal);

		List<Grid> grids = compound.getGrids(new Window2D.Linear(0, 1, -120, 0));
		// The grids come in the order of the managers given, and each keeps the colour of the
		// manager it came from.
		assertEquals(List.of(-100.0, -60.0), grids.stream().map(Grid::getValue).toList());
		assertEquals(List.of(Color.RED, Color.BLUE), grids.stream().map(Grid::getGridColor).toList());
		assertEquals(GridOrientation.Horizontal, grids.get(1).getGridOrientation());
	}
}
