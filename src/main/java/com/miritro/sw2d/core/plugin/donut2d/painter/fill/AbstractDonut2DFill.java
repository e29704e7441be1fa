/*
 * Lets a donut swap how its slices are filled. Donut2DPlugin calls the fill once per slice per
 * paint, after solve, on a graphics copy that it disposes afterwards.
 */
package com.miritro.sw2d.core.plugin.donut2d.painter.fill;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.awt.Graphics2D;

/**
 * Paints the shape of a slice, its place on the device solved; the graphics carry the slice's
 * alpha.
 */
public abstract class AbstractDonut2DFill {

	public abstract void paintDonut2DSlice(Graphics2D g2d, Donut2D donut, Donut2DSlice slice);
}
