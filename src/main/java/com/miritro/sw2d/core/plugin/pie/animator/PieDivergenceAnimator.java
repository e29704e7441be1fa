/*
 * Records in bases, for each slice it moves, the divergence that slice had before moving. tick
 * steps each tracked slice's real divergence by 2 pixels: towards base plus divergence for the
 * slice under the pointer, and towards base for the rest. A slice is forgotten once it is back
 * home.
 */
package com.miritro.sw2d.core.plugin.pie.animator;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Slides the rolled over slice out from the centre by its divergence, a few pixels a step, and
 * slides it back to where it was when the pointer leaves it.
 */
public class PieDivergenceAnimator extends AbstractPieAnimator {

	private static final int STEP = 2;

	private final int divergence;
	/** The divergence each moved slice had before it moved. */
	private final Map<PieSlice, Integer> bases = new ConcurrentHashMap<PieSlice, Integer>();
	private volatile PieSlice out;

	/** Slides slices out by 20 pixels. */
	public PieDivergenceAnimator() {
		this(20);
	}

	/** Slides slices out by a divergence in pixels. */
	public PieDivergenceAnimator(int divergence) {
		this.divergence = divergence;
	}

	@Override
	public void rolloverChanged(PieSlice exited, PieSlice entered) {
		if (entered != null) {
			// putIfAbsent keeps the first base, so re-entering a slice that is still sliding back
			// does not take its half-slid divergence as the new base.
			bases.putIfAbsent(entered, entered.getDivergence());
		}
		out = entered;
		start();
	}

	@Override
	public int getSlide(PieSlice slice) {
		Integer base = bases.get(slice);
		// Example: a base of 5 with a current divergence of 13 gives a slide of 8; untracked
		// slices give 0.
		return base == null ? 0 : slice.getDivergence() - base;
	}

	@Override
	protected boolean tick() {
		boolean moving = false;
		for (Map.Entry<PieSlice, Integer> e : bases.entrySet()) {
			PieSlice s = e.getKey();
			// Sliding out by 20 at 2 pixels a tick takes 10 ticks, or 250 ms.
			int target = e.getValue() + (s == out ? divergence : 0);
			int now = (int) approach(s.getDivergence(), target, STEP);
			s.setDivergence(now);
			if (now != target) {
				moving = true;
			}
			else if (s != out) {
				bases.remove(s);
			}
		}
		return moving;
	}
}
