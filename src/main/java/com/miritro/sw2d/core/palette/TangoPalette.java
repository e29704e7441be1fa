/*
 * Fixed opaque colours shared as constants. Only shades 2 and 3 are kept; ORANGE3 and SCARLETRED3
 * have no lighter partner here, and BUTTER and SKYBLUE have both.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * The Tango desktop colours (butter, chameleon, orange, sky blue, chocolate, scarlet red), 1 light to 3 dark.
 */
public class TangoPalette {

	public static final Color BUTTER2 = new Color(237,212,0);
	public static final Color BUTTER3 = new Color(196,160,0);
	public static final Color CHAMELEON2 = new Color(115,210,22);
	public static final Color CHAMELEON3 = new Color(78,154,6);
	public static final Color CHOCOLATE2 = new Color(193,125,17);
	public static final Color ORANGE3 = new Color(206,92,0);
	public static final Color SCARLETRED3 = new Color(164,0,0);
	public static final Color SKYBLUE2 = new Color(52,101,164);
	public static final Color SKYBLUE3 = new Color(32,74,135);
}
