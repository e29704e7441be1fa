/*
 * Factory for area curve views; AreaCurveView's constructor is package-private, so code outside
 * the package makes its views here.
 */
package com.miritro.sw2d.core.plugin.area;

/**
 * Builds area curve views.
 */
public final class AreaCurveToolkit {

	private AreaCurveToolkit() {
	}

	/** An area curve view on a linear window with these user bounds. */
	public static AreaCurveView createCompatibleView(double minX, double maxX, double minY, double maxY) {
		return new AreaCurveView(minX, maxX, minY, maxY);
	}
}
