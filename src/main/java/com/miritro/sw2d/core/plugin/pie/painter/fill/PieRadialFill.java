/*
 * Builds a three-stop radial gradient for each slice from its colour, centred on the slice's
 * centre, and fills the slice's arc with it.
 */
package com.miritro.sw2d.core.plugin.pie.painter.fill;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.geom.Point2D;

/**
 * Fills each slice with a radial gradient from the centre outwards: a light tint of its colour at
 * the centre, its colour at mid radius, a darker shade at the rim.
 */
public class PieRadialFill extends AbstractPieFill {

	@Override
	public void paintFill(Graphics2D g2d, PieSlice slice, Point2D sliceCenter, double radius) {
		Color c = slice.getColor();
		Color light = new Color(tint(c.getRed()), tint(c.getGreen()), tint(c.getBlue()), c.getAlpha());
		// Example: a red component of 90 becomes 200 in the tint (90 + 165 * 2 / 3) and 60 in the
		// shade; alpha is kept.
		Color dark = new Color(c.getRed() * 2 / 3, c.getGreen() * 2 / 3, c.getBlue() * 2 / 3, c.getAlpha());
		// Kept at least 1, because RadialGradientPaint rejects a radius that is not positive.
		g2d.setPaint(new RadialGradientPaint(sliceCenter, (float) Math.max(1, radius), new float[] { 0, 0.5f, 1 },
				new Color[] { light, c, dark }));
		g2d.fill(slice.getArc(sliceCenter, radius));
	}

	private static int tint(int component) {
		return component + (255 - component) * 2 / 3;
	}
}
