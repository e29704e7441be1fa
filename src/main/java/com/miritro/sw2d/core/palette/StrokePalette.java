/*
 * Shared strokes with round caps and joins. BasicStroke is immutable, so many painters can use the
 * same constant.
 */
package com.miritro.sw2d.core.palette;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * Strokes by width in pixels.
 */
public class StrokePalette {

	public static final Stroke drawingStroke3 = new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
	public static final Stroke drawingStroke5 = new BasicStroke(5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
}
