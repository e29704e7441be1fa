/*
 * Either wraps a fixed Paint, returned unchanged for every band, or holds fractions and colours.
 * From those it builds, for each band, a vertical LinearGradientPaint running from the band's top
 * to its bottom.
 */
package com.miritro.sw2d.core.plugin.stripe.painter;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * The paint of a band: a colour or any paint (a texture), or colours at fractions across the band.
 */
public class StripePaint {

	private final Paint paint;
	private final float[] fractions;
	private final Color[] colors;

	public StripePaint(Paint paint) {
		this.paint = paint;
		this.fractions = null;
		this.colors = null;
	}

	/** Colours paired one-to-one with fractions from 0 to 1, from the band's top to its bottom. */
	StripePaint(float[] fractions, Color[] colors) {
		this.paint = null;
		this.fractions = fractions;
		this.colors = colors;
	}

	/** The paint that fills a band lying at a device rectangle. */
	public Paint createPaint(Rectangle2D band) {
		if (paint != null) {
			return paint;
		}
		// LinearGradientPaint throws on fewer than two colours or on equal start and end points,
		// so one colour, or a band of no height, falls back to the first colour.
		if (colors.length == 1 || band.getHeight() <= 0) {
			return colors[0];
		}
		// x is the same at both ends, so the colours change only down the band.
		// LinearGradientPaint throws if the fractions and colours differ in length.
		return new LinearGradientPaint(new Point2D.Double(band.getX(), band.getMinY()),
				new Point2D.Double(band.getX(), band.getMaxY()), fractions, colors);
	}
}
