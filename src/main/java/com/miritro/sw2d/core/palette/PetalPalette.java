/*
 * Eight opaque colours numbered one to eight. PETAL7_HC is a neutral light grey and the others are
 * distinct hues.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * Petal colours in high contrast.
 */
public class PetalPalette {

	public static final Color PETAL1_HC = new Color(255,99,132);
	public static final Color PETAL2_HC = new Color(54,162,235);
	public static final Color PETAL3_HC = new Color(255,206,86);
	public static final Color PETAL4_HC = new Color(75,192,192);
	public static final Color PETAL5_HC = new Color(153,102,255);
	public static final Color PETAL6_HC = new Color(255,159,64);
	public static final Color PETAL7_HC = new Color(199,199,199);
	public static final Color PETAL8_HC = new Color(120,220,120);
}
