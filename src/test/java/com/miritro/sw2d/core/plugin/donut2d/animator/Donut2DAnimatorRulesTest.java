/*
 * Checks the donut animators: the divergence animator takes each slice out by steps and back
 * before moving to the next, and every animator steps on a daemon thread.
 */
package com.miritro.sw2d.core.plugin.donut2d.animator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.awt.Color;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class Donut2DAnimatorRulesTest {

	@Test
	void theDivergenceAnimatorPullsOneSliceAtATimeOutByStepsAndBack() {
		Donut2D donut = new Donut2D();
		Donut2DSlice first = new Donut2DSlice("s1", Color.RED), second = new Donut2DSlice("s2", Color.BLUE);
		donut.addSlice(first);
		donut.addSlice(second);
		// A maximum of 5 and a step of 2: the divergence rises 2, 4, capped at 5, then falls 3, 1,
		// floored at 0.
		Donut2DDivergenceAnimator animator = new Donut2DDivergenceAnimator(5, 2);
		StringBuilder steps = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			animator.animate(donut);
			steps.append(first.getDivergence()).append('/').append(second.getDivergence()).append(' ');
		}
		// Only once the first slice is back at 0 does the second start.
		assertEquals("2/0 4/0 5/0 3/0 1/0 0/0 0/2 0/4 0/5 0/3 ", steps.toString());
	}

	/** The steps run on a daemon thread, so that a running animation never keeps a program alive. */
	@Test
	void theStepsRunOnADaemonThread() throws Exception {
		CompletableFuture<Boolean> daemon = new CompletableFuture<Boolean>();
		// Adding the animator is enough to start its steps; nothing else is called.
		new Donut2D().addDonutAnimator(new AbstractDonut2DAnimator() {
			@Override
			protected void animate(Donut2D donut) {
				daemon.complete(Thread.currentThread().isDaemon());
			}
		});
		// Waits at most five seconds, so an animator that never steps fails with a timeout rather
		// than hanging.
		assertTrue(daemon.get(5, TimeUnit.SECONDS));
	}
}
