/*
 * Darkens the outer rim of the circle with a radial gradient, then paints a small opaque-ish white
 * spot up and to the left of the centre.
 */
package com.miritro.sw2d.core.plugin.bubble.painter.effect;

import com.miritro.sw2d.core.plugin.bubble.Bubble;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.geom.Ellipse2D;

/**
 * A shaded rim round the bubble and a small bright spot near its top.
 */
public class BubbleEffect3 extends BubbleEffect {

	@Override
	public void paintBubble(Graphics2D g2d, Bubble bubble, Ellipse2D circle) {
		double r = circle.getWidth() / 2;
		if (r < 2) {
			return;
		}
		// The gradient is transparent out to 75% of the radius and then darkens to alpha 110 at
		// the rim.
		g2d.setPaint(new RadialGradientPaint((float) circle.getCenterX(), (float) circle.getCenterY(), (float) r,
				new float[] { 0f, 0.75f, 1f }, new Color[] { new Color(0, 0, 0, 0), new Color(0, 0, 0, 0), new Color(0, 0, 0, 110) }));
		g2d.fill(circle);
		// The spot is a quarter of the radius wide and 0.7 of that high, centred r/2.5 left of and
		// r/2 above the centre. Example: r 40 gives a 10×7 spot centred 16 left and 20 up.
		double s = r / 4;
		g2d.setColor(white(200));
		g2d.fill(new Ellipse2D.Double(circle.getCenterX() - r / 2.5 - s / 2, circle.getCenterY() - r / 2 - s / 2, s, s * 0.7));
	}
}
