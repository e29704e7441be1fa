/*
 * Paints a translucent white ellipse over the upper half of the circle, fading from top to bottom.
 */
package com.miritro.sw2d.core.plugin.bubble.painter.effect;

import com.miritro.sw2d.core.plugin.bubble.Bubble;

import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A glossy cap over the top of the bubble, fading downwards.
 */
public class BubbleEffect2 extends BubbleEffect {

	@Override
	public void paintBubble(Graphics2D g2d, Bubble bubble, Ellipse2D circle) {
		double w = circle.getWidth(), h = circle.getHeight();
		// The cap is 70% of the width with a 15% inset on each side, starts 4% down, and is half
		// the height. Example: a 100×100 circle at (0,0) gives a 70×50 cap at (15,4).
		Ellipse2D cap = new Ellipse2D.Double(circle.getX() + w * 0.15, circle.getY() + h * 0.04, w * 0.7, h * 0.5);
		// The gradient runs from the cap's top edge, at alpha 170, to its bottom edge, where it is
		// clear.
		g2d.setPaint(new GradientPaint(0, (float) cap.getY(), white(170), 0, (float) cap.getMaxY(), white(0)));
		g2d.fill(cap);
	}
}
