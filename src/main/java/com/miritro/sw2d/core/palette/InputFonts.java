/*
 * Maps font keys to JDK logical families. Neuropol and No Move give bold sans serif, Phoenix and
 * Yorkville plain serif, and any other key gives plain sans serif. Each call makes a new Font at
 * the requested size.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Font;

/**
 * Fonts by key. No font files ship with the project, so each key maps to one of the JDK's own
 * logical families, in the style closest to the named face.
 */
public class InputFonts {

	public static final String ELEMENT = "Element";
	public static final String NEUROPOL = "Neuropol";
	public static final String NO_MOVE = "No Move";
	public static final String PHOENIX = "Phoenix";
	public static final String SANSATION_REGULAR = "Sansation Regular";
	public static final String YORKVILLE = "Yorkville";

	/** The font of a key at a size in points. */
	public static Font getFont(String key, int size) {
		// Calling equals on the constant lets a null key fall through to the plain sans serif
		// default instead of failing.
		if (NEUROPOL.equals(key) || NO_MOVE.equals(key)) {
			return new Font(Font.SANS_SERIF, Font.BOLD, size);
		}
		if (PHOENIX.equals(key) || YORKVILLE.equals(key)) {
			return new Font(Font.SERIF, Font.PLAIN, size);
		}
		return new Font(Font.SANS_SERIF, Font.PLAIN, size);
	}

	public static Font getNeuropol(int size) {
		return getFont(NEUROPOL, size);
	}

	public static Font getNoMove(int size) {
		return getFont(NO_MOVE, size);
	}
}
