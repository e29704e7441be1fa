/*
 * Paints the lit pie and checks that chameleon's colour survives near the rim. It then watches two
 * animated effect demos until the effect's angle, or its focus angle and radius, leave their
 * starting values, and stops every animator afterwards.
 */
package com.miritro.demo.views.pie.effect;

import static com.miritro.sw2d.core.plugin.pie.PieTesting.assertNear;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.await;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.colorAt;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.pie;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.animator.AbstractPieAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieRadialEffect;
import com.miritro.sw2d.core.view.View2D;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class PieEffectDemosTest {

	@Test
	void theLitPieKeepsItsSliceColoursAtTheRim() {
		View2D view = new PieEffect1Demo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		// Angle 234 is the middle of the slice drawn in chameleon, and radius 118 keeps the sample
		// close to the rim.
		assertNear(TangoPalette.CHAMELEON2, colorAt(view, image, 118, 234), 6);
	}

	@Test
	void theLinearLightTurns() {
		Pie pie = pie(new Effect1ShiftDemo().createView2D());
		PieLinearEffect effect = (PieLinearEffect) pie.getPieEffect();
		// The start value is captured before the wait, so a change in either direction ends it.
		double start = effect.getIncidenceAngleDegree();
		await(() -> effect.getIncidenceAngleDegree() != start);
		// Stopping the animators keeps them from running on after the assertions.
		pie.getPieAnimators().forEach(AbstractPieAnimator::stop);
	}

	@Test
	void theRadialFocusTurnsAndMovesOut() {
		Pie pie = pie(new Effect2ShiftDemo().createView2D());
		PieRadialEffect effect = (PieRadialEffect) pie.getPieEffect();
		// Both values must leave their starting 300 and 60 before the wait ends.
		await(() -> effect.getFocusAngle() != 300 && effect.getFocusRadius() != 60);
		pie.getPieAnimators().forEach(AbstractPieAnimator::stop);
	}
}
