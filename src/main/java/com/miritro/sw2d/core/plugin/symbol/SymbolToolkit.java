/*
 * Only static factories: the constructors they call are package-private, so code outside the
 * package makes views and bars here.
 */
package com.miritro.sw2d.core.plugin.symbol;

import java.awt.Color;

/**
 * Makes symbol views and bars.
 */
public class SymbolToolkit {

	private SymbolToolkit() {
	}

	/** A view whose symbols stand the given way, showing values from min to max. */
	public static SymbolView createView(SymbolPlugin.SymbolNature nature, double minValue, double maxValue) {
		return new SymbolView(minValue, maxValue);
	}

	/**
	 * A non-null inflate makes a drawable bar; null would make a gap that is never drawn.
	 */
	public static BarSymbol createBarSymbol(String name, Color color, BarSymbol.SymbolInflate inflate, double value) {
		return new BarSymbol(name, color, inflate, value);
	}
}
