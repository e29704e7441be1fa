/*
 * Fills a closed area shape with a vertical gradient in the area's theme colour, at alpha 220 on
 * the edge away from the base line and alpha 40 at the base line.
 */
package com.miritro.sw2d.core.plugin.area.painter.fill;

import com.miritro.sw2d.core.plugin.area.AreaCurve;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Fills an area with its colour, nearly opaque at the area's top and fading towards its base.
 */
public class AreaGradientFill {

	/** Fills the area shape; base is the device y of the base line. */
	public void paintArea(Graphics2D g2d, AreaCurve areaCurve, Shape area, double base) {
		// The theme colour must be non-null here, since its channels are read straight away.
		Color c = areaCurve.getThemeColor();
		Rectangle2D bounds = area.getBounds2D();
		// The top is the edge of the bounds away from the base. When the bounds start at the base,
		// the area lies under it on screen and the larger y is used. Example: bounds 50..200 with
		// base 200 give top 50; bounds 200..300 with base 200 give top 300.
		double top = bounds.getMinY() == base ? bounds.getMaxY() : bounds.getMinY();
		Color high = new Color(c.getRed(), c.getGreen(), c.getBlue(), 220);
		// When the top lies within 1 pixel of the base, a flat colour is used instead of a
		// gradient.
		g2d.setPaint(Math.abs(top - base) < 1 ? high
				: new GradientPaint(0, (float) top, high, 0, (float) base, new Color(c.getRed(), c.getGreen(), c.getBlue(), 40)));
		g2d.fill(area);
	}
}
