/*
 * Black and white constants plus a helper that wraps a colour in an Alpha: alpha(WHITE, 128) is
 * half-opaque white.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * Plain colours and a helper that gives a colour another alpha.
 */
public class ColorPalette {

	public static final Color WHITE = Color.WHITE;
	public static final Color BLACK = Color.BLACK;

	/** The colour with its alpha replaced (0 to 255). */
	public static Color alpha(Color color, int alpha) {
		return new Alpha(color, alpha);
	}
}
