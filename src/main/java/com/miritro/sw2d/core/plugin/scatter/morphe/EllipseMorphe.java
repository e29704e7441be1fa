/*
 * Makes an ellipse of fixed pixel size centred on a device point.
 */
package com.miritro.sw2d.core.plugin.scatter.morphe;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * An ellipse of a width and height in pixels.
 */
public class EllipseMorphe extends AbstractMorphe {

	private final int width, height;

	public EllipseMorphe(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public Shape createShape(double x, double y) {
		// Halving with 2.0 keeps odd sizes centred: width 5 at x 10 starts at 7.5.
		return new Ellipse2D.Double(x - width / 2.0, y - height / 2.0, width, height);
	}
}
