/*
 * Static helpers that construct pie views, pies, slices and the three label kinds with a few
 * settings already applied, so callers need not call each setter. Every method returns a new
 * object except pushSlices, which fills a pie the caller already has.
 */
package com.miritro.sw2d.core.plugin.pie;

import com.miritro.sw2d.core.plugin.pie.painter.label.PieBorderLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieBoundLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieRadialLabel;

import java.awt.Color;
import java.awt.Font;

/**
 * Short ways to make pie views, pies, slices and labels.
 */
public class PieToolkit {

	/** The placeholder of {@link #createCompatibleView()}: room for a legend under the device. */
	private static final int DEFAULT_PLACEHOLDER = 30;

	/**
	 * Private, so the class is never instantiated and all its members are static.
	 */
	private PieToolkit() {
	}

	/**
	 * Gives a pie view with the 30-pixel default placeholder, the same as
	 * createCompatibleView(30).
	 */
	public static PieView createCompatibleView() {
		return new PieView(DEFAULT_PLACEHOLDER);
	}

	/** A pie view with the same placeholder, in pixels, on its four sides. */
	public static PieView createCompatibleView(int placeHolder) {
		return new PieView(placeHolder);
	}

	/** A pie at the window's centre (0,0), with a radius in pixels, starting at 0 degrees. */
	public static Pie createPie(String name, int radius) {
		Pie pie = new Pie();
		pie.setName(name);
		pie.setRadius(radius);
		return pie;
	}

	/**
	 * Makes a slice with its value and divergence set. PieDivergenceAnimator takes the divergence
	 * set here as the resting position that it slides the slice out from and back to.
	 */
	public static PieSlice createSlice(String name, Color color, double value, int divergence) {
		PieSlice slice = new PieSlice(name, color);
		slice.setValue(value);
		slice.setDivergence(divergence);
		return slice;
	}

	/** Adds the slices, the same instances, to the pie in order. */
	public static void pushSlices(Pie pie, PieSlice[] slices) {
		// An empty array adds nothing, and a null array throws NullPointerException here before
		// the pie is touched.
		for (PieSlice s : slices) {
			pie.addSlice(s);
		}
	}

	/** A label at the side of the device, its link leaving the slice's rim for offset pixels. */
	public static PieBorderLabel createBorderLabel(String text, Color textColor, Font font, int offset) {
		return new PieBorderLabel(text, textColor, font, offset);
	}

	/**
	 * Makes a bound label, which takes only text, colour and font and has no offset.
	 */
	public static PieBoundLabel createBoundLabel(String text, Color textColor, Font font) {
		return new PieBoundLabel(text, textColor, font);
	}

	/** A label along the slice's middle radius, offset pixels out from the rim. */
	public static PieRadialLabel createRadialLabel(String text, Color textColor, Font font, int offset) {
		return new PieRadialLabel(text, textColor, font, offset);
	}
}
