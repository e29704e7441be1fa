/*
 * Lays a row of groups, struts and glues across the device width. A first pass adds up the fixed
 * widths and counts the glues. The room left is then shared equally among the glues. A second pass
 * walks the row, has each group paint itself at its running offset, and advances by each part's
 * width.
 */
package com.miritro.sw2d.core.plugin.symbol;

import com.miritro.sw2d.core.window.Window2D;

import java.awt.Font;
import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bar groups and the gaps between them, laid along the device width: struts and groups take
 * their fixed room, and the glues share what is left equally.
 */
public class BarSymbolLayer {

	private final List<SymbolComponent> symbols = new CopyOnWriteArrayList<SymbolComponent>();

	/** Adds a group, a glue or a strut, after those added before. */
	public void addSymbol(SymbolComponent symbol) {
		symbols.add(symbol);
	}

	void paintLayer(Graphics2D g2d, Window2D window, Font font) {
		int width = window.getDeviceWidth();
		// A device of no width paints nothing, which also keeps groups from dividing by zero.
		if (width <= 0) {
			return;
		}
		double fixed = 0;
		int glues = 0;
		for (SymbolComponent s : symbols) {
			if (s.isGlue()) {
				glues++;
			}
			// Glues add nothing here, since they carry no strut; groups ignore the 0 and use their
			// own thickness.
			fixed += s.getFixedWidth(0);
		}
		// Width 500, fixed 300 and 4 glues give 50 each. When the fixed parts exceed the width,
		// glues get 0 and the row runs past the right edge.
		double share = glues == 0 ? 0 : Math.max(0, width - fixed) / glues;
		double x = 0;
		for (SymbolComponent s : symbols) {
			// Only groups draw; struts and glues just move the offset.
			if (s instanceof BarSymbolGroup) {
				((BarSymbolGroup) s).paintGroup(g2d, window, x, width, font);
			}
			x += s.isGlue() ? share : s.getFixedWidth(0);
		}
	}
}
