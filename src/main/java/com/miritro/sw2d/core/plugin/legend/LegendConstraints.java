/*
 * Immutable placement of a legend, which the legend plugin reads to group legends by side and to
 * set each group's anchor.
 */
package com.miritro.sw2d.core.plugin.legend;

/**
 * Where a legend sits: the side of the device, the fraction along that side of its anchor, and how
 * it lies against the anchor.
 */
public class LegendConstraints {

	public enum LegendPosition {
		North, South, East
	}

	/** Rigth (so spelled): the legend ends at its anchor. */
	public enum LegendAlignment {
		Rigth
	}

	private final LegendPosition position;
	/**
	 * Multiplied by the device width for north and south, or by its height for east: 0.8 on a
	 * 500-pixel-wide device puts the anchor at x 400.
	 */
	private final float fraction;

	/** The alignment has one value, the one every legend follows. */
	public LegendConstraints(LegendPosition position, float fraction, LegendAlignment alignment) {
		this.position = position;
		this.fraction = fraction;
	}

	public LegendPosition getPosition() {
		return position;
	}

	public float getFraction() {
		return fraction;
	}
}
