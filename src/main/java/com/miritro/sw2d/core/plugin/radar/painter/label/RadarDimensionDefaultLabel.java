/*
 * Sizes and paints the label at the end of a radar axis. getBox measures the text with a
 * TextLayout, pads it, and pushes the box along the axis until its nearest edge stands offset
 * pixels past the radius. paintLabel fills that box, shades it if there is a shader, and centres
 * the text in it. Both measure with the same font and render context, so the painted box is the
 * one getBox returns.
 */
package com.miritro.sw2d.core.plugin.radar.painter.label;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.plugin.radar.RadarDimension;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * The label at the end of a dimension: its text in a level box of the label colour, shaded from
 * left to right by the shader, standing the offset in pixels beyond the dimension's end on the
 * axis' line.
 */
public class RadarDimensionDefaultLabel {

	private static final int PAD_X = 6;
	private static final int PAD_Y = 3;

	private final String text;
	private final Font font;
	private final Color textColor;
	private final Color labelColor;
	private final Shader shader;
	private final int offset;

	public RadarDimensionDefaultLabel(String text, Font font, Color textColor, Color labelColor, Shader shader,
			int offset) {
		this.text = text;
		this.font = font;
		this.textColor = textColor;
		this.labelColor = labelColor;
		this.shader = shader;
		this.offset = offset;
	}

	/**
	 * The box on the device for a radar centred at a pixel with a radius in pixels: centred on the
	 * axis' line, its nearest edge the offset beyond the dimension's end.
	 */
	public Rectangle2D getBox(Graphics2D g2d, RadarDimension dimension, Point2D center, double radius) {
		Rectangle2D textBounds = new TextLayout(text, font, g2d.getFontRenderContext()).getBounds();
		// Pads the text's visual bounds by 6 pixels left and right and 3 above and below.
		double w = textBounds.getWidth() + 2 * PAD_X, h = textBounds.getHeight() + 2 * PAD_Y;
		double a = Math.toRadians(dimension.getAngleDegree());
		// uy is negated because device y grows downwards.
		double ux = Math.cos(a), uy = -Math.sin(a);
		// Along the axis, the box's centre-to-edge distance is the smaller of w/2 over |cos| and
		// h/2 over |sin|, so adding it puts the near edge at radius + offset. For example, angle 0
		// gives ux=1, uy=0 and reach = radius + offset + w/2. The 1e-9 test keeps axis-aligned
		// angles from dividing by zero.
		double reach = radius + offset + Math.min(Math.abs(ux) > 1e-9 ? w / 2 / Math.abs(ux) : Double.MAX_VALUE,
				Math.abs(uy) > 1e-9 ? h / 2 / Math.abs(uy) : Double.MAX_VALUE);
		double cx = center.getX() + ux * reach, cy = center.getY() + uy * reach;
		return new Rectangle2D.Double(cx - w / 2, cy - h / 2, w, h);
	}

	public void paintLabel(Graphics2D g2d, RadarDimension dimension, Point2D center, double radius) {
		Graphics2D g = (Graphics2D) g2d.create();
		Rectangle2D box = getBox(g, dimension, center, radius);
		RoundRectangle2D shape = new RoundRectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight(), 6, 6);
		if (labelColor != null) {
			g.setColor(labelColor);
			g.fill(shape);
		}
		if (shader != null) {
			// The gradient runs along x from the box's left edge to its right edge and is painted
			// over the plain fill.
			g.setPaint(shader.createLinearPaint(new Point2D.Double(box.getMinX(), 0), new Point2D.Double(box.getMaxX(), 0)));
			g.fill(shape);
		}
		TextLayout layout = new TextLayout(text, font, g.getFontRenderContext());
		Rectangle2D b = layout.getBounds();
		g.setColor(textColor);
		// TextLayout.draw takes a baseline origin and the layout bounds are relative to it, so
		// subtracting the bounds' centre centres the visible text in the box.
		layout.draw(g, (float) (box.getCenterX() - b.getCenterX()), (float) (box.getCenterY() - b.getCenterY()));
		g.dispose();
	}
}
