/*
 * Fills each solved slice with a two-colour gradient laid along the slice's own middle radius, so
 * the shading follows the slice as it turns or is pushed out.
 */
package com.miritro.sw2d.core.plugin.donut2d.painter.fill;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.geom.Point2D;

/**
 * A linear gradient along the slice's middle radius: the slice colour at the inner edge, a
 * brighter one at the outer edge.
 */
public class Donut2DDefaultFill extends AbstractDonut2DFill {

	@Override
	public void paintDonut2DSlice(Graphics2D g2d, Donut2D donut, Donut2DSlice slice) {
		Point2D inner = slice.pointAt(donut.getInnerRadius());
		Point2D outer = slice.pointAt(donut.getOuterRadius());
		Color color = slice.getColor();
		// LinearGradientPaint rejects equal start and end points, so a ring less than 1 pixel
		// thick gets a plain fill instead.
		if (inner.distance(outer) < 1) {
			g2d.setColor(color);
		}
		else {
			g2d.setPaint(new LinearGradientPaint(inner, outer, new float[] { 0, 1 },
					new Color[] { color, color.brighter() }));
		}
		g2d.fill(slice.getSliceShape());
	}
}
