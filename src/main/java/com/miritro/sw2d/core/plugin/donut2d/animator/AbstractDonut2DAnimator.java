package com.miritro.sw2d.core.plugin.donut2d.animator;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;

import javax.swing.Timer;

/**
 * Changes a donut step by step on the Swing thread, every {@link #DELAY} milliseconds, and
 * repaints it after each step.
 */
public abstract class AbstractDonut2DAnimator {

	public static final int DELAY = 40;

	private Timer timer;

	/** Called by {@link Donut2D#addDonutAnimator}: starts the steps on that donut. */
	public synchronized void startAnimation(Donut2D donut) {
		if (timer != null) {
			return;
		}
		timer = new Timer(DELAY, e -> {
			animate(donut);
			donut.repaint();
		});
		timer.start();
	}

	/** One step of the change. */
	protected abstract void animate(Donut2D donut);
}
