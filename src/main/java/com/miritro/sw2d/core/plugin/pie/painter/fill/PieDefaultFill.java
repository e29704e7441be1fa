/*
 * Sets the slice's own colour on the Graphics2D and fills its arc about the given centre and
 * radius.
 */
package com.miritro.sw2d.core.plugin.pie.painter.fill;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Fills each slice with its plain colour.
 */
public class PieDefaultFill extends AbstractPieFill {

	@Override
	public void paintFill(Graphics2D g2d, PieSlice slice, Point2D sliceCenter, double radius) {
		g2d.setColor(slice.getColor());
		g2d.fill(slice.getArc(sliceCenter, radius));
	}
}
