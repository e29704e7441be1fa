/*
 * Serves as both a bar and a gap. The four-argument constructor sets inflate, which makes the
 * instance a bar of the group's thickness. The no-argument one, reached by reflection from
 * createStrut and createGlue, leaves inflate null, so the instance counts as a gap of its strut
 * size. paintGroup stores each bar's device shape through setShape, and getShape reads it back.
 */
package com.miritro.sw2d.core.plugin.symbol;

import java.awt.Color;
import java.awt.Shape;

/**
 * A bar of a group, with its colour and value; the group gives its base, thickness and looks.
 * Also the type of the struts and glues laid between bars and groups.
 */
public class BarSymbol extends SymbolComponent {

	/** How the bar grows from its group's base: Ascent, upwards by its value. */
	public enum SymbolInflate {
		Ascent
	}

	/** The outline of a bar: Round, a rectangle with rounded corners. */
	public enum MorpheStyle {
		Round
	}

	private Color themeColor;
	private SymbolInflate inflate;
	private double value;
	/**
	 * Volatile because paintGroup writes it while painting and getShape may read it from another
	 * thread.
	 */
	private volatile Shape shape;

	/** A gap, made by {@link SymbolComponent#createStrut} and {@link SymbolComponent#createGlue}. */
	BarSymbol() {
	}

	BarSymbol(String name, Color themeColor, SymbolInflate inflate, double value) {
		setName(name);
		this.themeColor = themeColor;
		this.inflate = inflate;
		this.value = value;
	}

	public Color getThemeColor() {
		return themeColor;
	}

	public double getValue() {
		return value;
	}

	/** The bar on the device when it was last painted, null before. */
	public Shape getShape() {
		return shape;
	}

	void setShape(Shape shape) {
		this.shape = shape;
	}

	/**
	 * Only inflate decides: a bar made with a null inflate counts as a gap and is never drawn.
	 */
	boolean isBar() {
		return inflate != null;
	}

	@Override
	double getFixedWidth(int thickness) {
		// A bar takes the thickness its group passes in; a gap takes its strut size and ignores
		// it.
		return isBar() ? thickness : super.getFixedWidth(thickness);
	}
}
