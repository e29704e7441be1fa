/*
 * On rollover, the slice and the time are recorded. Each tick then sets level from a cosine of the
 * elapsed time, so the white fill that paintSlice lays over that slice pulses between minAlpha and
 * maxAlpha. Ticking ends at the first tick after the pointer leaves every slice, because tick then
 * returns false.
 */
package com.miritro.sw2d.core.plugin.pie.animator;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Flashes a slice: a white light over it pulses between a low and a high opacity, at its speed.
 */
public class PieFlashAnimator extends AbstractPieAnimator {

	/** How fast the light pulses: VeryFast, a quarter of a second a pulse. */
	public enum FlashSpeed {
		VeryFast(250);

		private final long periodMillis;

		FlashSpeed(long periodMillis) {
			this.periodMillis = periodMillis;
		}
	}

	/** When a slice flashes: ShowOnSliceRollover, while the pointer is over it. */
	public enum ShowFlashBehavior {
		ShowOnSliceRollover
	}

	private final float minAlpha, maxAlpha;
	private final FlashSpeed flashSpeed;
	private ShowFlashBehavior showFlashBehavior = ShowFlashBehavior.ShowOnSliceRollover;
	private volatile PieSlice flashing;
	private volatile float level;
	private volatile long started;

	public PieFlashAnimator(float minAlpha, float maxAlpha, FlashSpeed flashSpeed) {
		this.minAlpha = minAlpha;
		this.maxAlpha = maxAlpha;
		this.flashSpeed = flashSpeed;
	}

	public void setShowFlashBehavior(ShowFlashBehavior showFlashBehavior) {
		this.showFlashBehavior = showFlashBehavior;
	}

	@Override
	public void rolloverChanged(PieSlice exited, PieSlice entered) {
		if (showFlashBehavior == ShowFlashBehavior.ShowOnSliceRollover) {
			// A null behaviour leaves rollover ignored.
			flashing = entered;
			// Resetting the start time makes each newly entered slice begin its pulse at minAlpha,
			// since the cosine term is 0 at t = 0.
			started = System.currentTimeMillis();
			level = minAlpha;
			if (entered != null) {
				start();
			}
		}
	}

	/** The light's opacity now: from the low to the high one and back, once a period. */
	public float getLevel() {
		return flashing == null ? 0 : level;
	}

	@Override
	protected boolean tick() {
		double t = (System.currentTimeMillis() - started) / (double) flashSpeed.periodMillis;
		// Example with 0.2 to 0.8 and a 250 ms period: at 0 ms the level is 0.2, at 125 ms (t =
		// 0.5) it is 0.8, and at 250 ms it is 0.2 again, which is 10 ticks a pulse.
		level = (float) (minAlpha + (maxAlpha - minAlpha) * (0.5 - 0.5 * Math.cos(2 * Math.PI * t)));
		return flashing != null;
	}

	@Override
	public void paintSlice(Graphics2D g2d, PieSlice slice, Shape shape) {
		if (slice == flashing) {
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, getLevel()));
			g2d.setColor(Color.WHITE);
			g2d.fill(shape);
		}
	}
}
