/*
 * Three opaque constants: a blue, an orange and a yellow-green.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * Jenny colours.
 */
public class JennyPalette {

	public static final Color JENNY1 = new Color(95,160,220);
	public static final Color JENNY3 = new Color(230,120,60);
	public static final Color JENNY8 = new Color(170,210,90);
}
