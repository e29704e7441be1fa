/*
 * Fills the device with a two-stop gradient ending in black at the bottom, and keeps it under its
 * window's other plugins.
 */
package com.miritro.sw2d.core.plugin.gradient;

import com.miritro.sw2d.core.graphics.Shader;

import java.awt.Color;

/**
 * A night sky: deep blue at the top of the device down to black at the bottom.
 */
public class Night extends GradientPlugin {

	public Night() {
		super(new Shader(new float[] { 0f, 1f }, new Color[] { new Color(28, 38, 66), Color.BLACK }));
		setName("night");
	}
}
