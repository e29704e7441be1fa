/*
 * Builds border and radial slice labels from a text, a label colour, a font and a margin. The
 * class has no instances; each call returns a new label that is not yet attached to any slice.
 */
package com.miritro.sw2d.core.plugin.donut2d;

import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.Donut2DBorderLabel;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.Donut2DRadialLabel;

import java.awt.Color;
import java.awt.Font;

/**
 * Factories of slice labels: a text in a colour and a font, and a margin in pixels (from the
 * device's side for a border label, beyond the ring for a radial label). With {@code Style.Both}
 * the label's box is both filled with its shader and drawn in its outline colour.
 */
public final class Donut2DToolkit {

	private Donut2DToolkit() {
	}

	public static Donut2DBorderLabel createBorderLabel(String text, Color labelColor, Font font, int margin,
			AbstractDonut2DSliceLabel.Style style) {
		// The caller attaches the result with Donut2DSlice.addSliceLabel and may set its outline,
		// shader or link colour afterwards.
		return new Donut2DBorderLabel(text, labelColor, font, margin);
	}

	public static Donut2DRadialLabel createRadialLabel(String text, Color labelColor, Font font, int margin,
			AbstractDonut2DSliceLabel.Style style) {
		return new Donut2DRadialLabel(text, labelColor, font, margin);
	}
}
