/*
 * Holds an outline colour and stroke, white and 1 pixel unless set, and applies both to the
 * Graphics2D before drawing the given shape.
 */
package com.miritro.sw2d.core.plugin.pie.painter.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * Outlines the one slice it is set on, in its colour and stroke.
 */
public class PieSliceDefaultDraw {

	private Color drawColor = Color.WHITE;
	private Stroke drawStroke = new BasicStroke(1f);

	public void setDrawColor(Color drawColor) {
		this.drawColor = drawColor;
	}

	public void setDrawStroke(Stroke drawStroke) {
		this.drawStroke = drawStroke;
	}

	/** Draws the outline of a slice's shape. */
	public void paintDraw(Graphics2D g2d, Shape slice) {
		// The colour and stroke stay set on g2d after the call.
		g2d.setColor(drawColor);
		g2d.setStroke(drawStroke);
		g2d.draw(slice);
	}
}
