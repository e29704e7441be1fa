package com.miritro.sw2d.core.plugin.scatter.morphe;

import java.awt.Shape;

/**
 * The shape a scatter curve puts at each of its points.
 */
public abstract class AbstractMorphe {

	/** The shape centred on a device point. */
	public abstract Shape createShape(double x, double y);
}
