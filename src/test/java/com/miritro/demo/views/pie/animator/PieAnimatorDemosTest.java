/*
 * Drives each pie animator demo with pointer moves and waits through PieTesting.await for the
 * animation state to reach a target before painting or asserting. The two numbers given to move
 * and colorAt read as a radius in pixels and an angle in degrees. For example, 234 is the middle
 * of chameleon's 180 to 288, 81 is the middle of white's 0 to 162, and 250 lies outside the 120
 * radius. sized gives the view a 600 pixel device, so moves map to slices without a paint first.
 */
package com.miritro.demo.views.pie.animator;

import static com.miritro.sw2d.core.plugin.pie.PieTesting.assertNear;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.await;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.colorAt;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.move;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.pie;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.animator.AbstractPieAnimator;
import com.miritro.sw2d.core.plugin.pie.animator.PieFlashAnimator;
import com.miritro.sw2d.core.plugin.pie.animator.PieLabelAnimator;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Slices: white 0 to 162 degrees, butter to 180, chameleon to 288, sky blue to 360; radius 120. */
class PieAnimatorDemosTest {

	private static View2D sized(View2D view) {
		ViewTesting.size(view, 600, 600);
		return view;
	}

	private static void settle(Pie pie) {
		// Polls until no animator of the pie reports running, so a paint afterwards shows the end
		// state.
		await(() -> pie.getPieAnimators().stream().noneMatch(AbstractPieAnimator::isRunning));
	}

	@Test
	void overTheWhiteSliceTheOthersFade() {
		View2D view = sized(new PieAlphaAnimatorDemo().createView2D());
		move(view, 60, 81);
		settle(pie(view));
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		// Just inside the 120 rim, the hovered white slice keeps an alpha of 240 while chameleon
		// drops to 24, each within 3.
		assertEquals(240, colorAt(view, image, 118, 81).getAlpha(), 3);
		assertEquals(24, colorAt(view, image, 118, 234).getAlpha(), 3);
	}

	@Test
	void theSliceUnderThePointerSlidesOutAndBack() {
		View2D view = sized(new PieDivergenceAnimatorDemo().createView2D());
		PieSlice chameleon = pie(view).getSlices().get(2);
		move(view, 60, 234);
		// Waiting on the divergence itself, rather than a fixed time, follows the animator's own
		// pace.
		await(() -> chameleon.getDivergence() == 40);
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		// At radius 155, beyond the 120 rim, chameleon's colour can show only because the slice
		// has slid out by 40.
		assertNear(TangoPalette.CHAMELEON2, colorAt(view, image, 155, 234), 6);
		// Radius 250 is outside the pie, which must bring the divergence back to 0.
		move(view, 250, 234);
		await(() -> chameleon.getDivergence() == 0);
	}

	@Test
	void theSliceUnderThePointerFlashes() {
		View2D view = sized(new PieFlashAnimatorDemo().createView2D());
		PieFlashAnimator flash = (PieFlashAnimator) pie(view).getPieAnimators().get(0);
		move(view, 60, 234);
		// A level above 0.4 shows that the flash has started; its exact peak is not assumed.
		await(() -> flash.getLevel() > 0.4);
		move(view, 250, 234);
		settle(pie(view));
		assertEquals(0, flash.getLevel());
	}

	@Test
	void theFlashEndsWhenThePointerLeavesTheDevice() {
		View2D view = sized(new PieFlashAnimatorDemo().createView2D());
		PieFlashAnimator flash = (PieFlashAnimator) pie(view).getPieAnimators().get(0);
		move(view, 60, 234);
		await(() -> flash.getLevel() > 0.4);
		// Dispatching MOUSE_EXITED straight to the device, without a move outside the pie, checks
		// that leaving the device alone ends the flash.
		view.getDevice2D().dispatchEvent(
				new MouseEvent(view.getDevice2D(), MouseEvent.MOUSE_EXITED, 0, 0, -1, 100, 0, false));
		settle(pie(view));
		assertEquals(0, flash.getLevel());
	}

	@Test
	void aStillPointerNearTheCentreKeepsTheSliceItSlid() {
		View2D view = sized(new PieDivergenceAnimatorDemo().createView2D());
		PieSlice chameleon = pie(view).getSlices().get(2);
		move(view, 15, 234);
		await(() -> chameleon.getDivergence() == 40);
		// A one-pixel move outward while the slice is slid out must keep chameleon as the rollover
		// slice.
		move(view, 16, 234);
		assertSame(chameleon, pie(view).getRolloverSlice());
	}

	@Test
	void theLabelOfTheSliceUnderThePointerComesOut() {
		View2D view = sized(new PieLabelAnimatorDemo().createView2D());
		// The cast relies on index 1 holding the label animator of the butter slice.
		PieLabelAnimator butter = (PieLabelAnimator) pie(view).getPieAnimators().get(1);
		move(view, 60, 171);
		await(() -> butter.getShown() == 1);
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		// At radius 143, outside the 120 rim in butter's direction, a black label pixel shows once
		// shown reaches 1.
		assertNear(Color.BLACK, colorAt(view, image, 143, 171), 10);
		// Point (250, 0) is outside the pie, so the label must go back in.
		move(view, 250, 0);
		await(() -> butter.getShown() == 0);
	}

	@Test
	void thePieTurnsByItself() {
		Pie pie = pie(new PieShiftAngleAnimatorDemo().createView2D());
		// Once the start angle passes 10 degrees, the animators are stopped so that nothing keeps
		// turning the pie, and the angle must still be under 360.
		await(() -> pie.getStartAngleDegree() > 10);
		pie.getPieAnimators().forEach(AbstractPieAnimator::stop);
		assertTrue(pie.getStartAngleDegree() < 360);
	}
}
