/*
 * Paints a view background: a rounded rectangle inset by the stroke width, filled with a vertical
 * gradient from the shader and then outlined. A null shader or outline colour leaves that pass
 * out.
 */
package com.miritro.sw2d.core.view.background;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.view.View2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A rounded rectangle over the whole view, filled top to bottom with its shader and outlined with
 * its colour and stroke.
 */
public class RoundViewFill implements ViewBackgroundPainter {

	private static final float ARC = 20;

	private Shader shader = new Shader(new float[] { 0, 1 }, new Color[] { new Color(32, 39, 55), Color.BLACK });
	private Color outlineColor = Color.WHITE;
	private BasicStroke outlineStroke = new BasicStroke(1f);

	public void setShader(Shader shader) {
		this.shader = shader;
	}

	public void setOutlineColor(Color outlineColor) {
		this.outlineColor = outlineColor;
	}

	public void setOutlineStroke(BasicStroke outlineStroke) {
		this.outlineStroke = outlineStroke;
	}

	@Override
	public void paintViewBackground(View2D view, Graphics2D g2d) {
		// The stroke straddles the outline, so insetting by its width keeps it inside the view.
		// With a 2-pixel stroke on a 300-wide view the shape spans x 2 to 298.
		float inset = outlineStroke.getLineWidth();
		RoundRectangle2D shape = new RoundRectangle2D.Float(inset, inset, view.getWidth() - 2 * inset,
				view.getHeight() - 2 * inset, ARC, ARC);
		if (shader != null) {
			// The gradient runs from the view's top to its bottom, whatever the inset.
			g2d.setPaint(shader.createLinearPaint(new Point2D.Float(0, 0), new Point2D.Float(0, view.getHeight())));
			g2d.fill(shape);
		}
		if (outlineColor != null) {
			g2d.setColor(outlineColor);
			g2d.setStroke(outlineStroke);
			g2d.draw(shape);
		}
	}
}
