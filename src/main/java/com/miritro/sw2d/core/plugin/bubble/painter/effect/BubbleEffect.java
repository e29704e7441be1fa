/*
 * Base of the painters that run after a bubble's fill, with a helper for translucent white.
 */
package com.miritro.sw2d.core.plugin.bubble.painter.effect;

import com.miritro.sw2d.core.plugin.bubble.Bubble;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A light painted over a filled bubble.
 */
public abstract class BubbleEffect {

	/** White at an alpha from 0 to 255. */
	protected static Color white(int alpha) {
		// Alpha 0 is fully transparent and 255 fully opaque.
		return new Color(255, 255, 255, alpha);
	}

	public abstract void paintBubble(Graphics2D g2d, Bubble bubble, Ellipse2D circle);
}
