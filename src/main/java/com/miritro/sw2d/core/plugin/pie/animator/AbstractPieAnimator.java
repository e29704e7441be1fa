/*
 * Runs pie animations on one shared scheduler thread. start schedules step; step calls the
 * subclass's tick, repaints the pie, and cancels the schedule once tick returns false. tick runs
 * on the ticker thread rather than on the thread that called start, so subclasses keep their state
 * in volatile fields or concurrent maps. The restarted flag keeps a start that arrives while a
 * step is finishing from being lost.
 */
package com.miritro.sw2d.core.plugin.pie.animator;

import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Changes a pie over time. Once started, {@link #tick()} runs every {@link #TICK_MILLIS} on a
 * daemon thread (so no animation keeps a program alive) and the pie is repainted after each step,
 * until a step says it is done. Animators hear when the rolled over slice changes, may make slices
 * translucent, and may paint over slices and labels.
 */
public abstract class AbstractPieAnimator {

	private static final long TICK_MILLIS = 25;

	/**
	 * One thread serves every animator of every pie, so ticks run one at a time and a slow tick
	 * delays all the others.
	 */
	private static final ScheduledExecutorService TICKER = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "pie animator");
		t.setDaemon(true);
		return t;
	});

	private volatile Pie pie;
	private ScheduledFuture<?> running;
	/** Set by a start while running, so that a step that has just found nothing to do goes on. */
	private boolean restarted;

	public Pie getPie() {
		return pie;
	}

	/** Called by {@link Pie#addPieAnimator(AbstractPieAnimator)}. */
	public void setPie(Pie pie) {
		this.pie = pie;
	}

	/** Starts ticking, if not already; while ticking, makes sure at least one more step runs. */
	public synchronized void start() {
		if (!isRunning()) {
			// A delay of 0 runs the first step at once, then one step every 25 ms, which is 40
			// steps a second.
			running = TICKER.scheduleAtFixedRate(this::step, 0, TICK_MILLIS, TimeUnit.MILLISECONDS);
		}
		else {
			// Example: a rollover change arrives while the step that just reached the old target
			// is finishing. Without this flag, that step would stop the run and the new target
			// would never be reached.
			restarted = true;
		}
	}

	/** Stops ticking. */
	public synchronized void stop() {
		if (running != null) {
			running.cancel(false);
			running = null;
		}
	}

	public synchronized boolean isRunning() {
		// isDone also covers a run whose step threw, because a periodic task stops after an
		// exception, so a later start schedules it again.
		return running != null && !running.isDone();
	}

	private void step() {
		synchronized (this) {
			restarted = false;
		}
		boolean more = false;
		try {
			more = tick();
		} finally {
			Pie p = pie;
			if (p != null) {
				p.repaint();
			}
			if (!more) {
				stopUnlessRestarted();
			}
		}
	}

	/** Ends a run whose last step found nothing to do, unless a start came during that step. */
	private synchronized void stopUnlessRestarted() {
		if (!restarted) {
			stop();
		}
	}

	/** One step of the animation; false when there is nothing more to do. */
	protected abstract boolean tick();

	/** The pointer left one slice (or none) for another (or none). */
	public void rolloverChanged(PieSlice exited, PieSlice entered) {
	}

	/** The pixels this animator has slid a slice out by, beyond the divergence it had. */
	public int getSlide(PieSlice slice) {
		return 0;
	}

	/** The opacity, 0 to 1, the slice is painted with. */
	public float getAlpha(PieSlice slice) {
		return 1f;
	}

	/** Paints over a slice once it is filled, lit and outlined. */
	public void paintSlice(Graphics2D g2d, PieSlice slice, Shape shape) {
	}

	/** Paints over the whole pie, after the slices' labels; center is the pie's centre in pixels. */
	public void paintLabels(Graphics2D g2d, Point2D center, double radius, Rectangle2D device) {
	}

	/** A value moved towards a target by at most a step. */
	static double approach(double value, double target, double step) {
		// The result is clamped at the target, so the target is reached exactly and callers may
		// compare with !=. For example, approach(0.97, 1, 0.06) gives 1, approach(0.5, 1, 0.06)
		// gives 0.56, and approach(5, 0, 2) gives 3.
		return value < target ? Math.min(target, value + step) : Math.max(target, value - step);
	}
}
