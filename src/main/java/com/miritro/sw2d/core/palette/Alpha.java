/*
 * Copies a colour's red, green and blue and sets a new alpha, which java.awt.Color requires to be
 * within 0 to 255.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;

/**
 * A colour with its alpha replaced (0 to 255).
 */
public class Alpha extends Color {

	private static final long serialVersionUID = 1L;

	public Alpha(Color color, int alpha) {
		super(color.getRed(), color.getGreen(), color.getBlue(), alpha);
	}
}
