/*
 * Configures TranslateBar as a horizontal bar, 100 by 16 pixels unless another size is given.
 */
package com.miritro.sw2d.core.plugin.translate;

/**
 * A horizontal bar at the bottom of the device whose buttons shift the window left and right.
 */
public class TranslateX extends TranslateBar {

	public TranslateX() {
		this(100, 16);
	}

	/** A bar of that size in pixels. */
	public TranslateX(int width, int height) {
		super(width, height, true);
	}
}
