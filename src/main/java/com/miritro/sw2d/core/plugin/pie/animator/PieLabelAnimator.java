/*
 * Eases shown between 0 and 1 by 0.1 a tick, heading towards 1 only while its own slice is rolled
 * over. paintLabels hands the radial label that fraction as its opacity, along with a radius
 * shortened by the part not yet shown. Rollover changes that do not touch its slice are ignored.
 */
package com.miritro.sw2d.core.plugin.pie.animator;

import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieRadialLabel;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Shows a radial label for its slice while the slice is rolled over: the label fades in as it
 * slides out from the rim, and goes back the same way when the pointer leaves.
 */
public class PieLabelAnimator extends AbstractPieAnimator {

	private static final double STEP = 0.1;
	/** Pixels the label slides along the radius as it comes out. */
	private static final double SLIDE = 20;

	private final PieSlice slice;
	private final PieRadialLabel label;
	private volatile double shown;

	public PieLabelAnimator(PieSlice slice, PieRadialLabel label) {
		this.slice = slice;
		this.label = label;
	}

	/** How far the label has come out: 0 hidden, 1 fully shown. */
	public double getShown() {
		return shown;
	}

	@Override
	public void rolloverChanged(PieSlice exited, PieSlice entered) {
		if (exited == slice || entered == slice) {
			start();
		}
	}

	@Override
	protected boolean tick() {
		double target = getPie() != null && getPie().getRolloverSlice() == slice ? 1 : 0;
		shown = approach(shown, target, STEP);
		return shown != target;
	}

	@Override
	public void paintLabels(Graphics2D g2d, Point2D center, double radius, Rectangle2D device) {
		double s = shown;
		if (s > 0) {
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) s));
			// Example: at shown 0.5 the label is painted at opacity 0.5 for a radius 10 pixels
			// under the pie's. It reaches the real radius at 1, after 10 ticks.
			label.paintLabel(g2d, slice, center, radius - (1 - s) * SLIDE, device);
		}
	}
}
