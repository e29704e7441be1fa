/*
 * shift sets the speed and starts ticking. Each tick adds the speed's degrees to the pie's start
 * angle, kept under 360, until the time set by interruptShiftingAfter; tick then returns false and
 * the base class stops the run.
 */
package com.miritro.sw2d.core.plugin.pie.animator;

/**
 * Turns its pie: the start angle grows at a velocity, until shifting is interrupted.
 */
public class PieShiftStartAngleAnimator extends AbstractPieAnimator {

	/** How fast the pie turns: Speed, 2 degrees a step (80 degrees a second). */
	public enum ShiftVelocity {
		Speed(2);

		private final double degreesPerTick;

		ShiftVelocity(double degreesPerTick) {
			this.degreesPerTick = degreesPerTick;
		}
	}

	private volatile ShiftVelocity velocity;
	/**
	 * Long.MAX_VALUE means the turning has no end until interruptShiftingAfter is called.
	 */
	private volatile long stopAt = Long.MAX_VALUE;

	/** Starts turning the pie; it may be called before the view is shown. */
	public void shift(ShiftVelocity velocity) {
		this.velocity = velocity;
		start();
	}

	/** Stops the turning after a delay in milliseconds from now. */
	public void interruptShiftingAfter(int delayMillis) {
		stopAt = System.currentTimeMillis() + delayMillis;
	}

	@Override
	protected boolean tick() {
		if (System.currentTimeMillis() >= stopAt) {
			return false;
		}
		if (getPie() != null) {
			getPie().setStartAngleDegree((getPie().getStartAngleDegree() + velocity.degreesPerTick) % 360);
		}
		return true;
	}
}
