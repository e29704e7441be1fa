/*
 * Paints a label outline handed over by GlyphMetric in the label's own turned coordinates. The
 * gradient therefore runs from the text's top to its bottom whatever its angle on screen.
 */
package com.miritro.sw2d.core.glyphmetrics.painter.fill;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Fills the outline of a glyph's text with a gradient from a first colour at its top to a second
 * at its bottom.
 */
public class GlyphFill {

	private final Color color1;
	private final Color color2;

	public GlyphFill(Color color1, Color color2) {
		this.color1 = color1;
		this.color2 = color2;
	}

	/** Fills a text outline, given in the text's own (possibly turned) coordinates. */
	public void paintGlyph(Graphics2D g2d, Shape glyph) {
		Rectangle2D b = glyph.getBounds2D();
		// Equal colours are set as a plain colour, and no gradient is built.
		g2d.setPaint(color1.equals(color2) ? color1
				: new GradientPaint(0, (float) b.getMinY(), color1, 0, (float) b.getMaxY(), color2));
		g2d.fill(glyph);
	}
}
