/*
 * Fills a shape in a colour, then strokes its edge in that colour's brighter tone, so the outline
 * lies over the fill.
 */
package com.miritro.sw2d.core.plugin.scatter.painter.fill;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Fills a scatter shape with the curve's colour and outlines it in a lighter tone.
 */
public class ScatterDefaultFill {

	public void paintShape(Graphics2D g2d, Color color, Shape shape) {
		g2d.setColor(color);
		g2d.fill(shape);
		g2d.setColor(color.brighter());
		g2d.draw(shape);
	}
}
