/*
 * A horizontal lens bar, 100 by 16 pixels unless given a size; it passes true to ObjectifBar where
 * ObjectifY passes false.
 */
package com.miritro.sw2d.core.plugin.zoom.objectif;

/**
 * A horizontal bar at the top of the device whose buttons zoom x out (left) and in (right).
 */
public class ObjectifX extends ObjectifBar {

	public ObjectifX() {
		this(100, 16);
	}

	/** A bar of this size in pixels. */
	public ObjectifX(int width, int height) {
		super(width, height, true);
	}
}
