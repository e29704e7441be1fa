/*
 * Lays a white highlight over a vertical strip of a bar, clipped to the bar's own shape, so
 * rounded corners stay rounded. The highlight fades from left to right.
 */
package com.miritro.sw2d.core.plugin.symbol.painter.effect;

import com.miritro.sw2d.core.plugin.symbol.BarSymbol;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

/**
 * A glossy light over the left part of a bar, fading towards its middle.
 */
public class BarEffect4 {

	public void paintBar(Graphics2D g2d, BarSymbol bar, Shape shape) {
		Rectangle2D r = shape.getBounds2D();
		// Bars under 2 pixels wide get no highlight.
		if (r.getWidth() < 2) {
			return;
		}
		Area gloss = new Area(shape);
		// The strip runs from 10% to 55% of the width: a bar at x 100, 20 wide, gets 102 to 111.
		gloss.intersect(new Area(new Rectangle2D.Double(r.getX() + r.getWidth() * 0.1, r.getY(), r.getWidth() * 0.45, r.getHeight())));
		// Both points have y 0, so the paint varies only with x: alpha 150 at the bar's left edge,
		// falling to 0 at 55% of its width.
		g2d.setPaint(new GradientPaint((float) r.getX(), 0, new Color(255, 255, 255, 150),
				(float) (r.getX() + r.getWidth() * 0.55), 0, new Color(255, 255, 255, 0)));
		g2d.fill(gloss);
	}
}
