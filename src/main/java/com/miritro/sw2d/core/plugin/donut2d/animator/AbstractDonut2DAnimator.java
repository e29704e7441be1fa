/*
 * Runs one subclass-defined step on a donut at a fixed rate and asks for a repaint after each
 * step. All animators share a single scheduler thread, so the steps of all animators run one at a
 * time, and only that thread ever touches a subclass's step fields.
 */
package com.miritro.sw2d.core.plugin.donut2d.animator;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Changes a donut step by step, every {@link #DELAY} milliseconds, and repaints it after each step.
 * The steps run on a daemon thread, not on a Swing timer, so that an animation never keeps a
 * program alive once its frames are gone; they change only the slices' volatile alpha, divergence
 * and flash, which the paint reads.
 */
public abstract class AbstractDonut2DAnimator {

	private static final int DELAY = 40;

	private static final ScheduledExecutorService TICKER = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "donut2D animator");
		t.setDaemon(true);
		return t;
	});

	private ScheduledFuture<?> running;

	/** Called by {@link Donut2D#addDonutAnimator}: starts the steps on that donut. */
	public synchronized void startAnimation(Donut2D donut) {
		// A second start is ignored, even for another donut, so each animator drives a single
		// donut.
		if (running != null) {
			return;
		}
		// Under scheduleAtFixedRate, an exception thrown by animate cancels every later step of
		// this animator.
		running = TICKER.scheduleAtFixedRate(() -> {
			animate(donut);
			donut.repaint();
		}, DELAY, DELAY, TimeUnit.MILLISECONDS);
	}

	/** One step of the change. */
	protected abstract void animate(Donut2D donut);
}
