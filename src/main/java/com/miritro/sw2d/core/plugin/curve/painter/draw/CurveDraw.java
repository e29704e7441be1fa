/*
 * Strokes a curve's device path in the curve's theme colour with a stroke that is fixed at
 * construction. The colour and stroke stay set on the passed graphics after the call, so later
 * painting on the same graphics inherits them.
 */
package com.miritro.sw2d.core.plugin.curve.painter.draw;

import com.miritro.sw2d.core.plugin.curve.Curve;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Draws a curve's line in the curve's colour with a stroke (1 pixel, round joins, by default).
 */
public class CurveDraw {

	private final BasicStroke stroke;

	public CurveDraw() {
		this(new BasicStroke(1f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
	}

	public CurveDraw(BasicStroke stroke) {
		this.stroke = stroke;
	}

	public void paintCurve(Graphics2D g2d, Curve curve, Shape devicePath) {
		g2d.setColor(curve.getThemeColor());
		g2d.setStroke(stroke);
		g2d.draw(devicePath);
	}
}
