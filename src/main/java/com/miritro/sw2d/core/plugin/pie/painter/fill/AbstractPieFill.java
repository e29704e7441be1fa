package com.miritro.sw2d.core.plugin.pie.painter.fill;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Fills each slice of a pie in the slice's colour.
 */
public abstract class AbstractPieFill {

	/** Fills a slice about its own centre (in pixels) with the pie's radius. */
	public abstract void paintFill(Graphics2D g2d, PieSlice slice, Point2D sliceCenter, double radius);
}
