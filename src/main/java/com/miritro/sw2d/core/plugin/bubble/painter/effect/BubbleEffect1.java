/*
 * Fills the circle with a white radial gradient centred up and to the left of the bubble's centre,
 * fading from alpha 190 to 0 over half the radius.
 */
package com.miritro.sw2d.core.plugin.bubble.painter.effect;

import com.miritro.sw2d.core.plugin.bubble.Bubble;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.geom.Ellipse2D;

/**
 * A soft round highlight in the upper left of the bubble.
 */
public class BubbleEffect1 extends BubbleEffect {

	@Override
	public void paintBubble(Graphics2D g2d, Bubble bubble, Ellipse2D circle) {
		double r = circle.getWidth() / 2;
		// Circles under 2 pixels in radius get no highlight, which also keeps the gradient radius
		// at 1 pixel or more.
		if (r < 2) {
			return;
		}
		// The centre is offset by a third of the radius; example: r 30 moves it 10 pixels left and
		// up, and the gradient radius is 15.
		float cx = (float) (circle.getCenterX() - r / 3), cy = (float) (circle.getCenterY() - r / 3);
		g2d.setPaint(new RadialGradientPaint(cx, cy, (float) r / 2, new float[] { 0f, 1f },
				new Color[] { white(190), white(0) }));
		g2d.fill(circle);
	}
}
