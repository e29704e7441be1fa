/*
 * Factory for curve views and curves. CurveView's constructor is package-private, so code outside
 * the package makes its views here.
 */
package com.miritro.sw2d.core.plugin.curve;

import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.curve.painter.draw.CurveDraw;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * Builds curve views and curves.
 */
public final class CurveToolkit {

	private CurveToolkit() {
	}

	/** A curve view on a linear window with these user bounds. */
	public static CurveView createCompatibleView(double minX, double maxX, double minY, double maxY) {
		return new CurveView(minX, maxX, minY, maxY);
	}

	public static Curve createCurve(Serie2D serie, Color color, CurveDraw curveDraw) {
		return new Curve(serie, color, curveDraw);
	}

	/** A curve drawn by a {@link CurveDraw} with this stroke. */
	public static Curve createCurve(Serie2D serie, Color color, BasicStroke stroke) {
		// Wraps the stroke in a new CurveDraw for each curve.
		return new Curve(serie, color, new CurveDraw(stroke));
	}
}
