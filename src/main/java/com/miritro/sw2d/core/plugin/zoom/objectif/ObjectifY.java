/*
 * A vertical lens bar, 16 by 100 pixels unless given a size; it passes false to ObjectifBar where
 * ObjectifX passes true.
 */
package com.miritro.sw2d.core.plugin.zoom.objectif;

/**
 * A vertical bar at the left of the device whose buttons zoom y out (bottom) and in (top).
 */
public class ObjectifY extends ObjectifBar {

	public ObjectifY() {
		this(16, 100);
	}

	/** A bar of this size in pixels. */
	public ObjectifY(int width, int height) {
		super(width, height, false);
	}
}
