/*
 * Describes one line at a user value and draws it across the whole device, converting the value
 * through the window, with an optional text label beside it. A null colour falls back to the
 * colour the painter passes in, and a null stroke falls back to a 1 pixel stroke.
 */
package com.miritro.sw2d.core.plugin.grid;

import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;

/**
 * One grid line: a horizontal line at a y value or a vertical one at an x value, with its colour,
 * stroke and label where given.
 */
public class Grid {

	/** Horizontal lines stand at y values, vertical lines at x values. */
	public enum GridOrientation {
		Horizontal, Vertical
	}

	private static final Stroke DEFAULT_STROKE = new BasicStroke(1f);
	private static final Font LABEL_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 10);

	private final GridOrientation gridOrientation;
	private final double value;
	private final Color gridColor;
	private final Stroke gridStroke;
	private final String label;

	/** A line at a user value; colour, stroke and label may be null. */
	public Grid(GridOrientation gridOrientation, double value, Color gridColor, Stroke gridStroke, String label) {
		this.gridOrientation = gridOrientation;
		this.value = value;
		this.gridColor = gridColor;
		this.gridStroke = gridStroke;
		this.label = label;
	}

	public GridOrientation getGridOrientation() {
		return gridOrientation;
	}

	public double getValue() {
		return value;
	}

	public Color getGridColor() {
		return gridColor;
	}

	/** Draws the line across the device, in its colour or else the given one. */
	void paintGrid(Graphics2D g2d, Window2D window, Color defaultColor) {
		int width = window.getDeviceWidth(), height = window.getDeviceHeight();
		g2d.setColor(gridColor != null ? gridColor : defaultColor);
		g2d.setStroke(gridStroke != null ? gridStroke : DEFAULT_STROKE);
		double x, y;
		if (gridOrientation == GridOrientation.Horizontal) {
			// The label goes 4 pixels in from the left and 3 pixels above the line.
			y = edge(window.userToPixelY(value), height);
			x = 4;
			g2d.draw(new Line2D.Double(0, y, width, y));
			y -= 3;
		} else {
			x = edge(window.userToPixelX(value), width);
			// The label goes 3 pixels right of the line, with its baseline 12 pixels from the top.
			y = 12;
			g2d.draw(new Line2D.Double(x, 0, x, height));
			x += 3;
		}
		if (label != null) {
			g2d.setFont(LABEL_FONT);
			g2d.drawString(label, (float) x, (float) y);
		}
	}

	/** A line on the far bound (the pixel past the last) goes on the last pixel. */
	private static double edge(double p, int length) {
		// Example with a device 800 wide: a value that maps to pixel 800 is drawn at 799 and stays
		// visible, while 800.6 is left off the device.
		return p > length - 1 && p <= length + 0.5 ? length - 1 : p;
	}
}
