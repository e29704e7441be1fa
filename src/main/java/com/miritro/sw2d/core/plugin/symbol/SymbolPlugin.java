/*
 * Holds the symbol layers of a view and paints them on its device. Before each layer it sets the
 * graphics colour to the theme colour. Adding a layer asks for a device repaint.
 */
package com.miritro.sw2d.core.plugin.symbol;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Font;
import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Paints the symbol layers of a {@link SymbolView} on its device; group labels in the theme
 * colour.
 */
public class SymbolPlugin extends AbstractPlugin {

	/** Which way the symbols stand: Vertical, bars laid along x that rise along y. */
	public enum SymbolNature {
		Vertical
	}

	/**
	 * Copy-on-write, so layers can be added while a paint walks the list.
	 */
	private final List<BarSymbolLayer> layers = new CopyOnWriteArrayList<BarSymbolLayer>();
	/**
	 * The font given to each layer, used for the groups' labels.
	 */
	private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 11);

	SymbolPlugin() {
		setName("symbol");
	}

	void addLayer(BarSymbolLayer layer) {
		layers.add(layer);
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part != WindowPart.Device) {
			return;
		}
		for (BarSymbolLayer layer : layers) {
			// Set again before each layer, because painting a layer's bars leaves other colours
			// and paints on g2d.
			g2d.setColor(getThemeColor());
			layer.paintLayer(g2d, getWindow2D(), font);
		}
	}
}
