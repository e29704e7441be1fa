/*
 * Opaque saturated colours plus a dark grey. Color is immutable, so these shared constants cannot
 * be changed by callers.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * Plain bright colours.
 */
public class NanoChromatique {

	public static final Color BLUE = new Color(40,110,230);
	public static final Color DARK_GRAY = new Color(70,70,70);
	public static final Color GREEN = new Color(60,190,70);
	public static final Color ORANGE = new Color(250,140,30);
	public static final Color RED = new Color(230,40,40);
	public static final Color YELLOW = new Color(250,220,40);
}
