/*
 * Each step advances a phase by 0.08 radians and sets every slice's alpha from a cosine of that
 * phase, shifted by the slice's share of a full turn.
 */
package com.miritro.sw2d.core.plugin.donut2d.animator;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.util.List;

/**
 * A wave of transparency running round the ring: each slice's alpha swings between 0.25 and 1,
 * each one a step of the wave behind the slice before it.
 */
public class Donut2DAlphaAnimator extends AbstractDonut2DAnimator {

	private double phase;

	@Override
	protected void animate(Donut2D donut) {
		phase += 0.08;
		List<Donut2DSlice> slices = donut.getSlices();
		for (int i = 0; i < slices.size(); i++) {
			// With 4 slices, slice 1 lags a quarter turn behind slice 0. The wave runs 0..1 and
			// maps to an alpha of 0.25..1.
			double wave = 0.5 + 0.5 * Math.cos(phase - 2 * Math.PI * i / slices.size());
			slices.get(i).setAlpha((float) (0.25 + 0.75 * wave));
		}
	}
}
