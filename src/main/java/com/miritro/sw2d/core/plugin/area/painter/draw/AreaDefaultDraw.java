/*
 * Strokes an area's device shapes with the colours and strokes fixed at construction. The closing
 * edges are drawn only when a base colour was given. They are drawn before the curve, so the curve
 * line lies over them where they meet.
 */
package com.miritro.sw2d.core.plugin.area.painter.draw;

import com.miritro.sw2d.core.plugin.area.AreaCurve;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Draws an area's curve line, and, if given a second colour, its closing edges: the two sides
 * and the base.
 */
public class AreaDefaultDraw {

	private final Color curveColor;
	private final BasicStroke curveStroke;
	private final Color baseColor;
	private final BasicStroke baseStroke;

	public AreaDefaultDraw(Color curveColor, BasicStroke curveStroke) {
		// No base colour, so the closing edges are never drawn.
		this(curveColor, curveStroke, null, null);
	}

	public AreaDefaultDraw(Color curveColor, Color baseColor) {
		// Both the curve and the closing edges get a 1-pixel stroke.
		this(curveColor, new BasicStroke(1f), baseColor, new BasicStroke(1f));
	}

	public AreaDefaultDraw(Color curveColor, BasicStroke curveStroke, Color baseColor, BasicStroke baseStroke) {
		this.curveColor = curveColor;
		this.curveStroke = curveStroke;
		this.baseColor = baseColor;
		this.baseStroke = baseStroke;
	}

	/** Draws the curve line and the closing edges, in device pixels. */
	public void paintArea(Graphics2D g2d, AreaCurve areaCurve, Shape curve, Shape closing) {
		// The closing edges go first, so the curve line covers them where they meet.
		if (baseColor != null) {
			g2d.setColor(baseColor);
			g2d.setStroke(baseStroke);
			g2d.draw(closing);
		}
		g2d.setColor(curveColor);
		g2d.setStroke(curveStroke);
		g2d.draw(curve);
	}
}
