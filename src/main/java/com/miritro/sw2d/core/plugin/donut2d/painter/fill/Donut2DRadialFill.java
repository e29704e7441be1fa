/*
 * Fills a slice with a three-stop radial gradient centred on the slice centre. The stops sit at
 * the ring's inner edge, its middle and its outer edge.
 */
package com.miritro.sw2d.core.plugin.donut2d.painter.fill;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;

/**
 * A radial gradient round the slice centre, so that the ring looks like a tube: darker at its
 * inner and outer edges, brighter halfway between them.
 */
public class Donut2DRadialFill extends AbstractDonut2DFill {

	@Override
	public void paintDonut2DSlice(Graphics2D g2d, Donut2D donut, Donut2DSlice slice) {
		float outer = donut.getOuterRadius();
		// The clamp keeps the fractions strictly increasing, as RadialGradientPaint requires.
		// Inner 60 and outer 100 give 0.6, 0.8 and 1; an inner radius of 120 is cut to 98.
		float inner = Math.max(0, Math.min(0.98f * outer, donut.getInnerRadius()));
		Color color = slice.getColor();
		// A radial gradient needs a positive radius, so a donut without an outer radius paints
		// nothing here.
		if (outer <= 0) {
			return;
		}
		float edge = inner / outer;
		g2d.setPaint(new RadialGradientPaint(slice.getSliceCenter(), outer, new float[] { edge, (edge + 1) / 2, 1 },
				new Color[] { color.darker(), color.brighter(), color.darker() }));
		g2d.fill(slice.getSliceShape());
	}
}
