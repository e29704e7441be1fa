/*
 * Fixed opaque colours shared as constants. The number after a hue tells shades apart: among the
 * blues and greens here, a higher number is a darker shade.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * Fil colours, numbered by shade.
 */
public class FilPalette {

	public static final Color BLUE8 = new Color(70,110,190);
	public static final Color BLUE14 = new Color(30,60,140);
	public static final Color COPPER2 = new Color(184,115,51);
	public static final Color GREEN2 = new Color(120,200,80);
	public static final Color GREEN4 = new Color(60,170,90);
	public static final Color GREEN5 = new Color(30,120,60);
	public static final Color ORANGE1 = new Color(255,160,60);
	public static final Color PINK1 = new Color(240,120,170);
	public static final Color PURPLE1 = new Color(150,90,200);
	public static final Color YELLOW1 = new Color(250,220,70);
}
