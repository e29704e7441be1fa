/*
 * Wraps one linear window whose x runs from 0 to 1 and whose y runs over the value range. It
 * registers the symbol plugin on that window only when the first layer is added. Other plugins go
 * onto the same window, before or after the symbols depending on when they are registered.
 */
package com.miritro.sw2d.core.plugin.symbol;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

/**
 * A view with one window for symbols: its y runs over the values, its x from 0 to 1 over the
 * device width, along which the layers lay their symbols out.
 */
public class SymbolView extends View2D {

	private static final long serialVersionUID = 1L;

	private final Window2D window2D;
	private final SymbolPlugin symbolPlugin = new SymbolPlugin();

	SymbolView(double minValue, double maxValue) {
		super(40);
		// x from 0 to 1 is what paintGroup relies on when it divides layout pixels by the device
		// width.
		window2D = new Window2D.Linear(0, 1, minValue, maxValue);
		registerWindow2D(window2D);
	}

	public Window2D getWindow2D() {
		return window2D;
	}

	public void registerPlugin(AbstractPlugin plugin) {
		window2D.registerPlugin(plugin);
	}

	/** Adds a layer; the symbols paint over the plugins registered before the first layer. */
	public void addLayer(BarSymbolLayer layer) {
		// The contains check registers the plugin once, on the first layer; later layers only join
		// its list.
		if (!window2D.getPluginRegistry().contains(symbolPlugin)) {
			window2D.registerPlugin(symbolPlugin);
		}
		symbolPlugin.addLayer(layer);
	}
}
