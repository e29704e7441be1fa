/*
 * Takes all its behaviour from PieSliceDefaultDraw; the second constructor only sets the outline
 * colour and keeps the 1-pixel stroke.
 */
package com.miritro.sw2d.core.plugin.pie.painter.draw;

import java.awt.Color;

/**
 * Outlines every slice of the pie it is set on, in its colour and stroke.
 */
public class PieDefaultDraw extends PieSliceDefaultDraw {

	public PieDefaultDraw() {
	}

	public PieDefaultDraw(Color drawColor) {
		setDrawColor(drawColor);
	}
}
