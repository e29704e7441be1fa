/*
 * Configures TranslateBar as a vertical bar, 16 by 100 pixels unless another size is given.
 */
package com.miritro.sw2d.core.plugin.translate;

/**
 * A vertical bar at the right of the device whose buttons shift the window up and down.
 */
public class TranslateY extends TranslateBar {

	public TranslateY() {
		this(16, 100);
	}

	/** A bar of that size in pixels. */
	public TranslateY(int width, int height) {
		super(width, height, false);
	}
}
