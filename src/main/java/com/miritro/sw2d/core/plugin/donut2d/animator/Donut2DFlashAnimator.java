/*
 * A single counter drives the whole cycle: it counts FLASH_STEPS steps per slice and wraps after
 * the last slice.
 */
package com.miritro.sw2d.core.plugin.donut2d.animator;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.util.List;

/**
 * Flashes the slices one after another: a white glow rises over a slice and fades within
 * {@link #FLASH_STEPS} steps, then the next slice flashes.
 */
public class Donut2DFlashAnimator extends AbstractDonut2DAnimator {

	private static final int FLASH_STEPS = 16;

	private int tick;

	@Override
	protected void animate(Donut2D donut) {
		List<Donut2DSlice> slices = donut.getSlices();
		if (slices.isEmpty()) {
			return;
		}
		tick = (tick + 1) % (FLASH_STEPS * slices.size());
		// Example with 3 slices: tick 20 makes slice 1 flash at sin(4π/16), about 0.71. The glow
		// peaks at 1 eight steps into a slice's turn and is 0 when that turn starts.
		int flashing = tick / FLASH_STEPS;
		for (int i = 0; i < slices.size(); i++) {
			float flash = (float) Math.sin(Math.PI * (tick % FLASH_STEPS) / FLASH_STEPS);
			slices.get(i).setFlash(i == flashing ? flash : 0);
		}
	}
}
