/*
 * Passes the same colour twice. GlyphFill detects that and paints a plain colour instead of a
 * gradient.
 */
package com.miritro.sw2d.core.glyphmetrics.painter.fill;

import java.awt.Color;

/**
 * Fills a glyph's text with one colour.
 */
public class GlyphDefaultFill extends GlyphFill {

	public GlyphDefaultFill(Color color) {
		super(color, color);
	}
}
