/*
 * Keeps one current opacity per slice in a map that tick steps 0.06 towards each slice's target
 * and getAlpha reads. Any rollover change starts the ticking again, and it stops once every slice
 * sits on its target.
 */
package com.miritro.sw2d.core.plugin.pie.animator;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * While a slice is rolled over, fades the other slices to the minimum opacity and keeps that one at
 * the maximum; when the pointer leaves the pie, all slices come back to the maximum.
 */
public class PieAlphaAnimator extends AbstractPieAnimator {

	private static final float STEP = 0.06f;

	private final float minAlpha, maxAlpha;
	private final Map<PieSlice, Float> alphas = new ConcurrentHashMap<PieSlice, Float>();

	public PieAlphaAnimator(float minAlpha, float maxAlpha) {
		this.minAlpha = minAlpha;
		this.maxAlpha = maxAlpha;
	}

	@Override
	public void rolloverChanged(PieSlice exited, PieSlice entered) {
		start();
	}

	@Override
	public float getAlpha(PieSlice slice) {
		// Slices never stepped, such as ones added since the last tick, show at maxAlpha.
		return alphas.getOrDefault(slice, maxAlpha);
	}

	@Override
	protected boolean tick() {
		if (getPie() == null) {
			return false;
		}
		PieSlice over = getPie().getRolloverSlice();
		boolean moving = false;
		for (PieSlice s : getPie().getSlices()) {
			// Example with a minimum of 0.3 and a maximum of 1: fading out takes ceil(0.7 / 0.06)
			// = 12 ticks, about 300 ms.
			float target = over == null || over == s ? maxAlpha : minAlpha;
			float now = (float) approach(getAlpha(s), target, STEP);
			alphas.put(s, now);
			moving |= now != target;
		}
		return moving;
	}
}
