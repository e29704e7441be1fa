/*
 * Strokes a bar's shape in one fixed colour at width 1, whatever the bar's own colour. The group
 * calls it after the fill and effect, so the outline lies on top.
 */
package com.miritro.sw2d.core.plugin.symbol.painter.draw;

import com.miritro.sw2d.core.plugin.symbol.BarSymbol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Outlines a bar with one colour.
 */
public class BarDefaultDraw {

	private final Color color;

	public BarDefaultDraw(Color color) {
		this.color = color;
	}

	public void paintBar(Graphics2D g2d, BarSymbol bar, Shape shape) {
		g2d.setColor(color);
		// The stroke is reset each time, so a wider stroke left on g2d does not thicken the
		// outline.
		g2d.setStroke(new BasicStroke(1f));
		g2d.draw(shape);
	}
}
