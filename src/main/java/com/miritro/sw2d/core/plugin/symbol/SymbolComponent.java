/*
 * Base for everything laid along a symbol row: groups, bars and the gaps between them. It holds a
 * name and a label, plus the strut size or glue flag that turn an instance into a gap. Gaps are
 * made by reflection through the type's no-argument constructor, so they share their neighbours'
 * type. getFixedWidth gives the room a part takes, and subclasses override it.
 */
package com.miritro.sw2d.core.plugin.symbol;

/**
 * A part of a symbol layer or group: a symbol, or a gap between symbols. A strut is a fixed gap
 * in pixels; a glue is a gap that takes an equal share of the room the other parts leave.
 */
public abstract class SymbolComponent {

	private String name;
	private String symbol;
	private int strut;
	private boolean glue;

	/** A fixed gap of a size in pixels, of the type of the symbols it lies between. */
	public static <T extends SymbolComponent> T createStrut(Class<T> type, int size) {
		// getDeclaredConstructor also finds non-public constructors. A type without a no-argument
		// constructor fails with an IllegalArgumentException that carries the reflective cause.
		T gap = create(type);
		((SymbolComponent) gap).strut = size;
		return gap;
	}

	/** A gap that takes an equal share, with the other glues, of the room left. */
	public static <T extends SymbolComponent> T createGlue(Class<T> type) {
		T gap = create(type);
		((SymbolComponent) gap).glue = true;
		return gap;
	}

	private static <T extends SymbolComponent> T create(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type.getName() + " has no constructor without arguments", e);
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The label shown for the symbol. */
	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	boolean isGlue() {
		return glue;
	}

	/** The room the part takes along the layout in pixels, bars being a given thickness; glues none. */
	double getFixedWidth(int thickness) {
		// Gaps report their strut, which is 0 for glues. The thickness matters only to the
		// overrides.
		return strut;
	}
}
