/*
 * Keeps, across steps, which slice is moving, its current divergence and its direction. Each step
 * writes that divergence into one slice only.
 */
package com.miritro.sw2d.core.plugin.donut2d.animator;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.util.List;

/**
 * Pulls the slices out of the ring one after another: the divergence of a slice grows by the step
 * up to the maximum divergence (pixels), then falls back to 0, and the next slice follows.
 */
public class Donut2DDivergenceAnimator extends AbstractDonut2DAnimator {

	private final int maxDivergence;
	private final int step;
	private int index;
	private int divergence;
	private boolean rising = true;

	public Donut2DDivergenceAnimator(int maxDivergence, int step) {
		this.maxDivergence = Math.max(0, maxDivergence);
		this.step = Math.max(1, step);
	}

	@Override
	protected void animate(Donut2D donut) {
		List<Donut2DSlice> slices = donut.getSlices();
		if (slices.isEmpty()) {
			return;
		}
		// The modulo keeps the index valid if slices were removed since the last step.
		Donut2DSlice slice = slices.get(index % slices.size());
		// With a maximum of 20 and a step of 6, the divergence goes 6, 12, 18, 20, then 14, 8, 2,
		// 0, and then the next slice starts.
		divergence = rising ? Math.min(maxDivergence, divergence + step) : Math.max(0, divergence - step);
		slice.setDivergence(divergence);
		if (divergence == maxDivergence) {
			rising = false;
		}
		// With a maximum of 0, both tests pass in the same step, so each step simply moves on to
		// the next slice.
		if (divergence == 0) {
			rising = true;
			index = (index + 1) % slices.size();
		}
	}
}
