/*
 * Lights the lower half of the circle from its bottom edge, then lays a fading gloss ellipse
 * across the top.
 */
package com.miritro.sw2d.core.plugin.bubble.painter.effect;

import com.miritro.sw2d.core.plugin.bubble.Bubble;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.geom.Ellipse2D;

/**
 * A light reflected up from under the bubble, and a thin gloss across its top.
 */
public class BubbleEffect4 extends BubbleEffect {

	@Override
	public void paintBubble(Graphics2D g2d, Bubble bubble, Ellipse2D circle) {
		double r = circle.getWidth() / 2;
		if (r < 2) {
			return;
		}
		// Centred on the bottom point with radius r, the light fades to clear at the circle's
		// centre, so only the lower half brightens.
		g2d.setPaint(new RadialGradientPaint((float) circle.getCenterX(), (float) circle.getMaxY(), (float) r,
				new float[] { 0f, 1f }, new Color[] { white(120), white(0) }));
		g2d.fill(circle);
		// The gloss is 1.2r wide, centred, 0.08r below the top and 0.6r high. Example: r 50 gives
		// a 60×30 ellipse 4 pixels below the top.
		Ellipse2D gloss = new Ellipse2D.Double(circle.getCenterX() - r * 0.6, circle.getY() + r * 0.08, r * 1.2, r * 0.6);
		g2d.setPaint(new GradientPaint(0, (float) gloss.getY(), white(150), 0, (float) gloss.getMaxY(), white(10)));
		g2d.fill(gloss);
	}
}
