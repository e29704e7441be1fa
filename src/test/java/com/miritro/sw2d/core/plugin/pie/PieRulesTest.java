/*
 * Checks a pie's slice angles, hit testing, divergence and label placement, and the threading of
 * its animators. Angles are in degrees, counterclockwise, with up the screen at 90; centre (300,
 * 300) and radius 100 are pixels.
 */
package com.miritro.sw2d.core.plugin.pie;

import static com.miritro.sw2d.core.plugin.pie.PieTesting.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.plugin.pie.animator.AbstractPieAnimator;
import com.miritro.sw2d.core.plugin.pie.animator.PieShiftStartAngleAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieBorderLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieBoundLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieRadialLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class PieRulesTest {

	/**
	 * The centre that every placement and hit test here is measured from.
	 */
	private static final Point2D CENTER = new Point2D.Double(300, 300);

	private static Pie pie(double startAngle, double... values) {
		Pie pie = PieToolkit.createPie("pie", 100);
		pie.setStartAngleDegree(startAngle);
		for (double v : values) {
			// Each slice is grey, with the given value and a divergence of 0.
			pie.addSlice(PieToolkit.createSlice("s", Color.GRAY, v, 0));
		}
		return pie;
	}

	@Test
	void eachSliceTakesItsShareOf360DegreesFromTheStartAngle() {
		Pie pie = pie(10, 45, 5, 30, 20);
		// The values add up to 100, so each unit is 3.6 degrees: 45 takes 162 and starts at 10,
		// and the next starts at 172.
		double[] starts = { 10, 172, 190, 298 }, extents = { 162, 18, 108, 72 };
		for (int i = 0; i < 4; i++) {
			assertEquals(starts[i], pie.getSlices().get(i).getStartAngleDegree(), 1e-9);
			assertEquals(extents[i], pie.getSlices().get(i).getExtentDegree(), 1e-9);
		}
		assertEquals(45, pie.getSlices().get(0).getPercent(), 1e-9);
		// A slice of less than no value is not painted, so it takes no room from the others.
		Pie negative = pie(0, 1, -1, 1);
		assertEquals(0, negative.getSlices().get(1).getExtentDegree(), 1e-9);
		assertEquals(180, negative.getSlices().get(2).getStartAngleDegree(), 1e-9);
		// The two positive values of 1 share 360 degrees equally.
		assertEquals(180, negative.getSlices().get(2).getExtentDegree(), 1e-9);
		// 250 degrees lies in the third slice; up the screen is 90 degrees, in the first.
		assertSame(pie.getSlices().get(2), pie.getSliceAt(CENTER, PieSlice.polar(CENTER, 50, 250)));
		assertSame(pie.getSlices().get(0), pie.getSliceAt(CENTER, new Point2D.Double(300, 250)));
	}

	@Test
	void divergencePullsASliceOutAlongItsMiddleAngle() {
		Pie pie = pie(0, 1, 1);
		pie.getSlices().get(0).setDivergence(10);
		Point2D moved = pie.getSlices().get(0).getCenter(CENTER);
		assertEquals(300, moved.getX(), 1e-9);
		// The first slice runs from 0 to 180 with its middle at 90, straight up, so y falls by 10.
		assertEquals(290, moved.getY(), 1e-9);
		assertEquals(CENTER, pie.getSlices().get(1).getCenter(CENTER));
	}

	/** A slice from -30 to 30 degrees faces right; its labels go to its right. */
	@Test
	void eachLabelKindGoesToItsPlace() {
		// The first value of 1 out of 6 gives 60 degrees from -30, with its middle at 0.
		Pie pie = pie(-30, 1, 5);
		PieSlice slice = pie.getSlices().get(0);
		Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
		Graphics2D g2d = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		Rectangle2D bound = new PieBoundLabel("b", Color.WHITE, font).getBox(g2d, slice, CENTER, 100);
		// The bound label's box starts 4 pixels beyond the rim: 300 + 100 + 4.
		assertEquals(404, bound.getMinX(), 1e-9);
		assertEquals(300, bound.getCenterY(), 1e-9);
		// The radial anchor lies 20 beyond the rim at angle 0: 300 + 100 + 20 = 420.
		assertEquals(new Point2D.Double(420, 300), new PieRadialLabel("r", Color.WHITE, font, 20).getAnchor(slice,
				CENTER, 100));
		PieBorderLabel border = new PieBorderLabel("border", Color.WHITE, font, 30);
		border.setMargin(50);
		Rectangle2D box = border.getBox(g2d, slice, CENTER, 100, new Rectangle2D.Double(0, 0, 800, 600));
		// With a margin of 50, the border label ends 50 pixels in from the right edge of the
		// 800-wide bounds.
		assertEquals(750, box.getMaxX(), 1e-9);
		assertEquals(300, box.getCenterY(), 1e-9);
		g2d.dispose();
	}

	@Test
	void shiftingTurnsThePieUntilInterrupted() throws InterruptedException {
		Pie pie = pie(0, 1, 1);
		PieShiftStartAngleAnimator shift = new PieShiftStartAngleAnimator();
		pie.addPieAnimator(shift);
		shift.shift(PieShiftStartAngleAnimator.ShiftVelocity.Speed);
		// The shift stops by itself after 100 milliseconds.
		shift.interruptShiftingAfter(100);
		await(() -> !shift.isRunning());
		double stopped = pie.getStartAngleDegree();
		assertTrue(stopped > 0);
		Thread.sleep(100);
		// Another 100 milliseconds later the angle has not changed, so no step runs after the
		// stop.
		assertEquals(stopped, pie.getStartAngleDegree());
	}

	/** A start that comes while a step is finding nothing more to do is not lost: one more step runs. */
	@Test
	void aStartDuringTheLastStepBringsOneMoreStep() throws InterruptedException {
		CountDownLatch inStep = new CountDownLatch(1), startedAgain = new CountDownLatch(1);
		AtomicInteger steps = new AtomicInteger();
		AbstractPieAnimator animator = new AbstractPieAnimator() {
			@Override
			protected boolean tick() {
				// Only the first step blocks; it holds until the test has called start again.
				if (steps.incrementAndGet() == 1) {
					inStep.countDown();
					try {
						startedAgain.await(5, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
				// false means nothing is left to do, so the animator would stop after each step
				// unless another start came in.
				return false;
			}
		};
		animator.start();
		assertTrue(inStep.await(5, TimeUnit.SECONDS));
		// This start arrives while the first step is still running.
		animator.start();
		startedAgain.countDown();
		await(() -> steps.get() == 2 && !animator.isRunning());
		Thread.sleep(100);
		// Exactly two steps: the late start gave one more step and nothing kept it going after
		// that.
		assertEquals(2, steps.get());
	}
}
