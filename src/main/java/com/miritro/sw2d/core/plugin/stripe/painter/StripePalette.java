/*
 * Keeps paints in the order added and hands them out round-robin by band number. It wraps plain
 * paints and gradient specs into StripePaint, and returns null for every band while it is empty.
 */
package com.miritro.sw2d.core.plugin.stripe.painter;

import java.awt.Color;
import java.awt.Paint;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The paints the bands take in turn: band k takes paint k modulo their number, also below the
 * origin (band -1 takes the last paint).
 */
public class StripePalette {

	/**
	 * Copy-on-write, so paints can be added while a stripe pass reads the palette.
	 */
	private final List<StripePaint> paints = new CopyOnWriteArrayList<StripePaint>();

	/** A colour or any paint, a texture for instance. */
	public void addPaint(Paint paint) {
		paints.add(new StripePaint(paint));
	}

	public void addPaint(StripePaint paint) {
		paints.add(paint);
	}

	/** A gradient across each band: colours paired one-to-one with fractions from 0 to 1. */
	public void addPaint(float[] fractions, Color[] colors) {
		paints.add(new StripePaint(fractions, colors));
	}

	/** The paint of band k, null when the palette is empty. */
	public StripePaint getPaint(long band) {
		int size = paints.size();
		// floorMod, unlike %, is never negative: with 3 paints, band -1 takes paint 2 and band 7
		// takes paint 1. The result is below size, so the int cast is exact.
		return size == 0 ? null : paints.get((int) Math.floorMod(band, (long) size));
	}
}
