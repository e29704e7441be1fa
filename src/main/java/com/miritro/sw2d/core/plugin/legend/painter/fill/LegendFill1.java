/*
 * Draws a legend as a square symbol as tall as the font's ascent, a 6-pixel gap, then the text. It
 * reports the same width so the legend plugin can lay legends out before painting them; the two
 * methods must share their arithmetic, or layout and drawing will disagree.
 */
package com.miritro.sw2d.core.plugin.legend.painter.fill;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Paints a legend as a rounded square in its symbol colour, then the text in its text colour.
 */
public class LegendFill1 {

	private final Color textColor;
	private final Color symbolColor;

	public LegendFill1(Color textColor, Color symbolColor) {
		this.textColor = textColor;
		this.symbolColor = symbolColor;
	}

	/** The width that {@link #paintLegend} takes for a text in a font. */
	public double getWidth(Graphics2D g2d, String text, Font font) {
		double h = g2d.getFontMetrics(font).getAscent();
		// An ascent of 12 and text 40 pixels wide give a width of 58.
		return h + 6 + g2d.getFontMetrics(font).stringWidth(text);
	}

	/** Paints the legend with its baseline at y, from x. */
	public void paintLegend(Graphics2D g2d, String text, Font font, double x, double y) {
		double h = g2d.getFontMetrics(font).getAscent();
		// A null symbol colour leaves the square's space blank, since getWidth and the text offset
		// do not change.
		if (symbolColor != null) {
			g2d.setColor(symbolColor);
			g2d.fill(new RoundRectangle2D.Double(x, y - h, h, h, 4, 4));
		}
		g2d.setFont(font);
		g2d.setColor(textColor);
		// The graphics' font and colour are left changed for whatever paints next.
		g2d.drawString(text, (float) (x + h + 6), (float) y);
	}
}
