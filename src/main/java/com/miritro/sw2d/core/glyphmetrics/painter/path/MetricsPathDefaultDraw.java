/*
 * Path painter that GeneralMetricsPath calls with the polyline already in device pixels. The
 * 1.5-pixel round stroke therefore keeps its width under any zoom of the window.
 */
package com.miritro.sw2d.core.glyphmetrics.painter.path;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Draws a metrics path as a line in one colour.
 */
public class MetricsPathDefaultDraw {

	private final Color color;
	private final BasicStroke stroke = new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

	public MetricsPathDefaultDraw(Color color) {
		this.color = color;
	}

	/** Draws the path, given in device pixels. */
	public void paintPath(Graphics2D g2d, Shape devicePath) {
		g2d.setColor(color);
		g2d.setStroke(stroke);
		g2d.draw(devicePath);
	}
}
