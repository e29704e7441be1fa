/*
 * Lays out bar symbols on a vertical symbol view and checks each bar's device bounds after a
 * paint. Groups hold bars and fixed struts, and glues in the layer spread the groups. The shapes
 * are read only after painting the view.
 */
package com.miritro.sw2d.core.symbol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.symbol.BarSymbol;
import com.miritro.sw2d.core.plugin.symbol.BarSymbolGroup;
import com.miritro.sw2d.core.plugin.symbol.BarSymbolLayer;
import com.miritro.sw2d.core.plugin.symbol.SymbolComponent;
import com.miritro.sw2d.core.plugin.symbol.SymbolPlugin;
import com.miritro.sw2d.core.plugin.symbol.SymbolToolkit;
import com.miritro.sw2d.core.plugin.symbol.SymbolView;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class SymbolRulesTest {

	private static BarSymbol bar(double value) {
		return SymbolToolkit.createBarSymbol("b", Color.RED, BarSymbol.SymbolInflate.Ascent, value);
	}

	@Test
	void strutsKeepTheirGapGluesShareTheRestAndBarsRiseFromTheBaseByTheirValue() {
		SymbolView view = SymbolToolkit.createView(SymbolPlugin.SymbolNature.Vertical, 0, 100);
		BarSymbol a = bar(50), b = bar(20), c = bar(30), d = bar(-10);
		BarSymbolGroup g1 = new BarSymbolGroup("g1"), g2 = new BarSymbolGroup("g2");
		g1.setThickness(20);
		g1.setBase(10);
		g1.addSymbol(a);
		g1.addSymbol(SymbolComponent.createStrut(BarSymbol.class, 10));
		g1.addSymbol(b);
		g2.setThickness(20);
		g2.setBase(40);
		g2.addSymbol(c);
		g2.addSymbol(d);
		BarSymbolLayer layer = new BarSymbolLayer();
		layer.addSymbol(SymbolComponent.createGlue(BarSymbol.class));
		layer.addSymbol(g1);
		layer.addSymbol(SymbolComponent.createGlue(BarSymbol.class));
		layer.addSymbol(g2);
		view.addLayer(layer);
		// After the first 205 pixel glue, a fills 205..225, the strut 10 pixels, and b 235..255.
		// Bars rise from their group's base, y 10 being pixel 500 − 50 = 450, at 5 pixels a unit,
		// so a's 50 reaches row 200.
		ViewTesting.paint(view, 580, 580); // device 500 x 500, 5 pixels a unit

		// groups 50 and 40 wide: the two glues share 410
		assertEquals(new Rectangle2D.Double(205, 200, 20, 250), a.getShape().getBounds2D());
		assertEquals(new Rectangle2D.Double(235, 350, 20, 100), b.getShape().getBounds2D());
		// The second glue ends at 460, where g2's base 40 is pixel 300. From there c rises 150 and
		// d's −10 hangs 50 below.
		assertEquals(new Rectangle2D.Double(460, 150, 20, 150), c.getShape().getBounds2D());
		assertEquals(new Rectangle2D.Double(480, 300, 20, 50), d.getShape().getBounds2D(), "a negative value hangs");

		view.getWindow2D().zoom(new Point2D.Double(0, 0), 0.5, 1); // x twice as wide from the left
		ViewTesting.paint(view, 580, 580);
		// The zoom doubles every x position and width, taking a from 205 wide 20 to 410 wide 40,
		// while y stays put.
		assertEquals(new Rectangle2D.Double(410, 200, 40, 250), a.getShape().getBounds2D());
	}
}
