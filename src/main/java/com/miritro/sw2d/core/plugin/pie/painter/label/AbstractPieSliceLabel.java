/*
 * Base class of the slice labels. Subclasses work out where a box goes, using getBoxSize or
 * getBoxOutside, and then call paintBox, which lays down the rounded box, its outline and the
 * text. The box is sized from the font's metrics on the given Graphics2D plus fixed padding, so
 * sizing needs a Graphics2D.
 */
package com.miritro.sw2d.core.plugin.pie.painter.label;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A text in a rounded box, placed by its subclass near the slice it labels: the box is filled with
 * the shader, top to bottom, and outlined in the outline colour and stroke.
 */
public abstract class AbstractPieSliceLabel {

	/** How the box is painted: Both, filled with the shader and outlined. */
	public enum Style {
		Both
	}

	/**
	 * The gap in pixels between the text and the box's sides: 8 on the left and right, 4 on the
	 * top and bottom.
	 */
	private static final int PADDING_X = 8, PADDING_Y = 4;

	private final String text;
	private final Color textColor;
	private final Font font;
	private Style style = Style.Both;
	private Stroke outlineStroke = new BasicStroke(1f);
	/**
	 * Null until setShader is called; with no shader, the box is not filled.
	 */
	private Shader shader;
	private Color outlineColor = Color.WHITE;
	private int outlineRound = 10;

	protected AbstractPieSliceLabel(String text, Color textColor, Font font) {
		this.text = text;
		this.textColor = textColor;
		this.font = font;
	}

	public String getText() {
		return text;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void setOutlineStroke(Stroke outlineStroke) {
		this.outlineStroke = outlineStroke;
	}

	/** The box's fill: colours at fractions from its top (0) to its bottom (1). */
	public void setShader(float[] fractions, Color[] colors) {
		shader = new Shader(fractions, colors);
	}

	public void setOutlineColor(Color outlineColor) {
		this.outlineColor = outlineColor;
	}

	/** The diameter in pixels of the box's rounded corners. */
	public void setOutlineRound(int outlineRound) {
		this.outlineRound = outlineRound;
	}

	/**
	 * Paints the label of a slice of a pie whose centre is at a device pixel, with its radius, in a
	 * device of the given bounds.
	 */
	public abstract void paintLabel(Graphics2D g2d, PieSlice slice, Point2D center, double radius,
			Rectangle2D device);

	/** The box's width and height round the text. */
	protected Rectangle2D getBoxSize(Graphics2D g2d) {
		FontMetrics fm = g2d.getFontMetrics(font);
		// Example: text 40 pixels wide in a font 15 pixels high gives a box of 56 by 23.
		return new Rectangle2D.Double(0, 0, fm.stringWidth(text) + 2 * PADDING_X, fm.getHeight() + 2 * PADDING_Y);
	}

	/** The box with its outer side at an anchor, along an angle in degrees pointing away from the pie. */
	protected Rectangle2D getBoxOutside(Graphics2D g2d, Point2D anchor, double angleDegree) {
		Rectangle2D size = getBoxSize(g2d);
		double a = Math.toRadians(angleDegree);
		double cx = anchor.getX() + Math.cos(a) * size.getWidth() / 2;
		// The y term is subtracted because device y grows downwards. At 0 degrees the box's left
		// side sits on the anchor; at 90 degrees its bottom does.
		double cy = anchor.getY() - Math.sin(a) * size.getHeight() / 2;
		return new Rectangle2D.Double(cx - size.getWidth() / 2, cy - size.getHeight() / 2, size.getWidth(),
				size.getHeight());
	}

	/** Paints the box and its text. */
	protected void paintBox(Graphics2D g2d, Rectangle2D box) {
		RoundRectangle2D shape = new RoundRectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight(),
				outlineRound, outlineRound);
		if (style == Style.Both && shader != null) {
			// Both points share x = 0, so the shader's gradient runs vertically from the box's top
			// to its bottom.
			g2d.setPaint(shader.createLinearPaint(new Point2D.Double(0, box.getY()),
					new Point2D.Double(0, box.getMaxY())));
			g2d.fill(shape);
		}
		// A null outline colour skips the outline; the text below is drawn in every case.
		if (style == Style.Both && outlineColor != null) {
			g2d.setColor(outlineColor);
			g2d.setStroke(outlineStroke);
			g2d.draw(shape);
		}
		FontMetrics fm = g2d.getFontMetrics(font);
		g2d.setFont(font);
		g2d.setColor(textColor);
		// The baseline sits one ascent below the top padding, so the top of the text meets the
		// inner edge of the padding.
		g2d.drawString(text, (float) (box.getX() + PADDING_X), (float) (box.getY() + PADDING_Y + fm.getAscent()));
	}
}
