/*
 * Holds a label's text, colours, font and margin, and gives subclasses two helpers. measure sizes
 * the padded box from the font, and paintBox paints the box at a device point and records where it
 * went. Subclasses only work out the box's top-left corner from the solved slice and then call
 * paintBox.
 */
package com.miritro.sw2d.core.plugin.donut2d.painter.label;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A text in a rounded box, placed by its slice: the box is filled with the shader (left to right),
 * drawn in the outline colour, and the text written in the label colour.
 */
public abstract class AbstractDonut2DSliceLabel {

	/** How the box is painted. */
	public enum Style {
		/** Filled with the shader and drawn in the outline colour. */
		Both
	}

	/**
	 * Pixels between the text and the box edges on each side, so the box is the text plus 16 in
	 * width and plus 8 in height.
	 */
	private static final int PADDING_X = 8, PADDING_Y = 4;

	private final String text;
	private final Font font;
	private final int margin;
	private Color labelColor;
	private Color outlineColor;
	private Shader shader;
	/**
	 * Rewritten at every paintBox on the paint thread; volatile so that other threads read the
	 * latest box.
	 */
	private volatile Rectangle2D labelBounds;

	protected AbstractDonut2DSliceLabel(String text, Color labelColor, Font font, int margin) {
		this.text = text;
		this.labelColor = labelColor;
		this.font = font;
		this.margin = margin;
	}

	public Color getLabelColor() {
		return labelColor;
	}

	public void setLabelColor(Color labelColor) {
		this.labelColor = labelColor;
	}

	public void setOutlineColor(Color outlineColor) {
		this.outlineColor = outlineColor;
	}

	/** The box fill: colours at fractions of its width. */
	public void setShader(float[] fractions, Color[] colors) {
		shader = new Shader(fractions, colors);
	}

	/** Pixels from the device's side (border label) or beyond the ring (radial label). */
	public int getMargin() {
		return margin;
	}

	/** The box on the device where the label was last painted; null before. */
	public Rectangle2D getLabelBounds() {
		return labelBounds;
	}

	/** Paints the label of a slice whose place on the device is solved. */
	public abstract void paintDonut2DSliceLabel(Graphics2D g2d, View2D view, Donut2D donut, Donut2DSlice slice);

	/** The size of the box, at (0,0). */
	protected Rectangle2D measure(Graphics2D g2d) {
		FontMetrics metrics = g2d.getFontMetrics(font);
		// Example: a text 40 pixels wide with ascent 11 and descent 3 gives a box 56 by 22.
		return new Rectangle2D.Double(0, 0, metrics.stringWidth(text) + 2 * PADDING_X,
				metrics.getAscent() + metrics.getDescent() + 2 * PADDING_Y);
	}

	/** Paints the box with its top-left corner at a device point. */
	protected void paintBox(Graphics2D g2d, double x, double y) {
		Rectangle2D size = measure(g2d);
		Rectangle2D box = new Rectangle2D.Double(x, y, size.getWidth(), size.getHeight());
		labelBounds = box;
		RoundRectangle2D shape = new RoundRectangle2D.Double(x, y, box.getWidth(), box.getHeight(), 10, 10);
		// Each part is optional: a missing shader, outline colour or label colour skips just that
		// part, so a label can be bare text.
		if (shader != null) {
			// The gradient runs horizontally, from the box's left edge to its right edge.
			g2d.setPaint(shader.createLinearPaint(new Point2D.Double(x, y), new Point2D.Double(box.getMaxX(), y)));
			g2d.fill(shape);
		}
		if (outlineColor != null) {
			g2d.setColor(outlineColor);
			g2d.draw(shape);
		}
		if (labelColor != null) {
			g2d.setFont(font);
			g2d.setColor(labelColor);
			FontMetrics metrics = g2d.getFontMetrics();
			// The baseline sits one ascent below the top padding, so the text's top lines up with
			// the inner edge of the padding.
			g2d.drawString(text, (float) (x + PADDING_X), (float) (y + PADDING_Y + metrics.getAscent()));
		}
	}
}
