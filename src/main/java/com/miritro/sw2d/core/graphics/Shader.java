/*
 * Pairs gradient stop fractions with colours and turns them into a linear paint between two
 * points.
 */
package com.miritro.sw2d.core.graphics;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.geom.Point2D;

/**
 * Colours at fractions from 0 to 1, for gradient paints.
 */
public class Shader {

	private final float[] fractions;
	private final Color[] colors;

	public Shader(float[] fractions, Color[] colors) {
		this.fractions = fractions;
		this.colors = colors;
	}

	/** The linear gradient from one point to another; a single colour when there is only one. */
	public Paint createLinearPaint(Point2D start, Point2D end) {
		// One colour, or equal end points, which LinearGradientPaint refuses, yield the first
		// colour as a plain paint.
		if (colors.length == 1 || start.equals(end)) {
			return colors[0];
		}
		return new LinearGradientPaint(start, end, fractions, colors);
	}
}
