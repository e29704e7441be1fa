/*
 * Builds legends from text and colours, wrapping the colours in a LegendFill1 and keeping the
 * default placement.
 */
package com.miritro.sw2d.core.plugin.legend;

import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;

import java.awt.Color;
import java.awt.Font;

/**
 * Factories of legends.
 */
public class LegendToolkit {

	/** A legend with its text colour and symbol colour. */
	public static Legend createLegend(String text, Color textColor, Color symbolColor) {
		Legend legend = new Legend(text);
		legend.setLegendFill(new LegendFill1(textColor, symbolColor));
		return legend;
	}

	public static Legend createLegend(String text, Font font, Color textColor, Color symbolColor) {
		// Delegates so both forms build the fill the same way; only the font is added.
		Legend legend = createLegend(text, textColor, symbolColor);
		legend.setFont(font);
		return legend;
	}
}
