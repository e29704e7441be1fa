/*
 * Fills a bar's shape with a horizontal gradient built from the bar's colour, spanning its bounds.
 */
package com.miritro.sw2d.core.plugin.symbol.painter.fill;

import com.miritro.sw2d.core.plugin.symbol.BarSymbol;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Fills a bar with its colour, shaded across its thickness like a cylinder: lighter near the
 * left, darker at the right edge.
 */
public class BarFill1 {

	public void paintBar(Graphics2D g2d, BarSymbol bar, Shape shape) {
		Rectangle2D r = shape.getBounds2D();
		Color c = bar.getThemeColor();
		// Under one pixel wide, the gradient's ends would be nearly equal, and LinearGradientPaint
		// throws when they coincide, so a plain colour is used.
		if (r.getWidth() < 1) {
			g2d.setColor(c);
		}
		else {
			// Stops at 0, 0.35 and 1: the bar's colour at the left, brightest at 35% of the width,
			// darker at the right edge.
			g2d.setPaint(new LinearGradientPaint((float) r.getMinX(), 0, (float) r.getMaxX(), 0,
					new float[] { 0f, 0.35f, 1f }, new Color[] { c, c.brighter(), c.darker() }));
		}
		g2d.fill(shape);
	}
}
