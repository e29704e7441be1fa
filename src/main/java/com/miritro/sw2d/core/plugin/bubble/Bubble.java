/*
 * A circle centred on a user point, with a radius in pixels that stays fixed when the window's
 * mapping changes. paintBubble converts the centre to device pixels, then the fill paints and the
 * effect paints on top; either one can be null, and it is then skipped.
 */
package com.miritro.sw2d.core.plugin.bubble;

import com.miritro.sw2d.core.plugin.bubble.painter.effect.BubbleEffect;
import com.miritro.sw2d.core.plugin.bubble.painter.fill.BubbleDefaultFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A circle centred on a user point, its size being its radius in pixels, with its colour, fill
 * and effect.
 */
public class Bubble {

	private final double x, y;
	private final int size;
	private final Color color;
	/**
	 * A fill by default; the effect stays null until set, so a plain filled circle is drawn.
	 */
	private BubbleDefaultFill bubbleFill = new BubbleDefaultFill();
	private BubbleEffect bubbleEffect;

	public Bubble(double x, double y, int size, Color color) {
		this.x = x;
		this.y = y;
		this.size = size;
		this.color = color;
	}

	public Color getColor() {
		return color;
	}

	public void setBubbleFill(BubbleDefaultFill bubbleFill) {
		this.bubbleFill = bubbleFill;
	}

	public void setBubbleEffect(BubbleEffect bubbleEffect) {
		this.bubbleEffect = bubbleEffect;
	}

	/** The circle on the device of a window. */
	public Ellipse2D getShape(Window2D window) {
		double px = window.userToPixelX(x), py = window.userToPixelY(y);
		// The bounding square has side 2*size around the device centre. Example: centre (100,50)
		// with size 10 gives a 20×20 box at (90,40).
		return new Ellipse2D.Double(px - size, py - size, 2 * size, 2 * size);
	}

	void paintBubble(Graphics2D g2d, Window2D window) {
		Ellipse2D circle = getShape(window);
		if (bubbleFill != null) {
			bubbleFill.paintBubble(g2d, this, circle);
		}
		if (bubbleEffect != null) {
			bubbleEffect.paintBubble(g2d, this, circle);
		}
	}
}
