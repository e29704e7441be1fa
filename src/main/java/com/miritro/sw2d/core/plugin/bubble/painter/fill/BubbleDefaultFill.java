/*
 * Fills a bubble with its own colour through a radial gradient whose focus sits up and to the
 * left, making that side brighter and the rim darker.
 */
package com.miritro.sw2d.core.plugin.bubble.painter.fill;

import com.miritro.sw2d.core.plugin.bubble.Bubble;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * Fills a bubble with its colour, lit from the upper left: lighter there, darker at the rim.
 */
public class BubbleDefaultFill {

	public void paintBubble(Graphics2D g2d, Bubble bubble, Ellipse2D circle) {
		Color c = bubble.getColor();
		float r = (float) circle.getWidth() / 2;
		Point2D centre = new Point2D.Double(circle.getCenterX(), circle.getCenterY());
		// The focus is offset by a third of the radius; example: r 30 puts it 10 pixels left of
		// and 10 above the centre.
		Point2D focus = new Point2D.Double(centre.getX() - r / 3, centre.getY() - r / 3);
		// A radius of zero or less cannot make a radial gradient, so a flat colour is used.
		// Otherwise the stops run from brighter at the focus, to the colour itself at 70%, to
		// darker at the rim.
		g2d.setPaint(r <= 0 ? c : new RadialGradientPaint(centre, r, focus, new float[] { 0f, 0.7f, 1f },
				new Color[] { c.brighter(), c, c.darker() }, RadialGradientPaint.CycleMethod.NO_CYCLE));
		g2d.fill(circle);
	}
}
