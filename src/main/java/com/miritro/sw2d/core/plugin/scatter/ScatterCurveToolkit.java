/*
 * Static factory only: the private constructor forbids instances, and the view's constructor is
 * package-private, so views are made here.
 */
package com.miritro.sw2d.core.plugin.scatter;

/**
 * Builds scatter views.
 */
public final class ScatterCurveToolkit {

	private ScatterCurveToolkit() {
	}

	/** A scatter view on a linear window with these user bounds. */
	public static ScatterView createCompatibleView(double minX, double maxX, double minY, double maxY) {
		return new ScatterView(minX, maxX, minY, maxY);
	}
}
