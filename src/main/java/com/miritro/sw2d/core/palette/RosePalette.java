/*
 * Twenty opaque colours kept as shared, immutable constants in alphabetical order. The blues are
 * AEGEANBLUE, CALYPSOBLUE, COBALT, LAPISBLUE and NEPTUNE. The reds and pinks are AZALEA, CORALRED,
 * FLAMINGO and REDWOOD. The greens run from EMERALD through LEAFGREEN, LIME and SAGE, and
 * COALBLACK is the only near-black.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * Rose colours, named after stones, flowers and fruit.
 */
public class RosePalette {

	public static final Color AEGEANBLUE = new Color(42,110,170);
	public static final Color AMETHYST = new Color(153,102,204);
	public static final Color AZALEA = new Color(247,91,152);
	public static final Color CALYPSOBLUE = new Color(30,130,190);
	/**
	 * Near black with a slight blue cast, so it differs from pure black.
	 */
	public static final Color COALBLACK = new Color(30,30,34);
	/**
	 * The most saturated blue of the set: no red and a little green.
	 */
	public static final Color COBALT = new Color(0,71,171);
	public static final Color CORALRED = new Color(255,64,64);
	public static final Color EMERALD = new Color(80,200,120);
	public static final Color FLAMINGO = new Color(252,142,172);
	public static final Color FOXGLOWE = new Color(190,120,190);
	public static final Color INDIGO = new Color(75,60,160);
	public static final Color LAPISBLUE = new Color(38,97,156);
	public static final Color LEAFGREEN = new Color(90,170,50);
	public static final Color LEMONPEEL = new Color(245,230,80);
	public static final Color LIME = new Color(190,230,60);
	public static final Color MANDARIN = new Color(245,140,40);
	public static final Color MELON = new Color(250,170,140);
	public static final Color NEPTUNE = new Color(60,160,200);
	public static final Color REDWOOD = new Color(165,60,50);
	public static final Color SAGE = new Color(150,170,120);
}
