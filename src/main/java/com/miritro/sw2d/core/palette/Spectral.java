/*
 * Five opaque colours from a diverging spectral scale: a red, a green, two blues and a purple.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * Colours of the spectrum.
 */
public class Spectral {

	public static final Color SPECTRAL_BLUE1 = new Color(50,136,189);
	public static final Color SPECTRAL_BLUE2 = new Color(102,194,165);
	public static final Color SPECTRAL_GREEN = new Color(171,221,164);
	public static final Color SPECTRAL_PURPLE1 = new Color(94,79,162);
	public static final Color SPECTRAL_RED = new Color(213,62,79);
}
