/*
 * Names the five regions of a view that plugins are asked to paint separately.
 */
package com.miritro.sw2d.core.window;

/**
 * The parts of a view that a plugin is asked to paint: the device (the plotting area) and the four
 * margins round it.
 */
public enum WindowPart {
	Device, North, South, East, West
}
