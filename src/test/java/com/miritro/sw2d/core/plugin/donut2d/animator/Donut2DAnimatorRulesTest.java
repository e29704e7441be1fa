package com.miritro.sw2d.core.plugin.donut2d.animator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class Donut2DAnimatorRulesTest {

	@Test
	void theDivergenceAnimatorPullsOneSliceAtATimeOutByStepsAndBack() {
		Donut2D donut = new Donut2D();
		Donut2DSlice first = new Donut2DSlice("s1", Color.RED), second = new Donut2DSlice("s2", Color.BLUE);
		donut.addSlice(first);
		donut.addSlice(second);
		Donut2DDivergenceAnimator animator = new Donut2DDivergenceAnimator(5, 2);
		StringBuilder steps = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			animator.animate(donut);
			steps.append(first.getDivergence()).append('/').append(second.getDivergence()).append(' ');
		}
		assertEquals("2/0 4/0 5/0 3/0 1/0 0/0 0/2 0/4 0/5 0/3 ", steps.toString());
	}
}
