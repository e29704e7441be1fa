/*
 * A group of bars and struts laid out left to right from one base. Its fixed width is the sum of
 * its parts: the thickness for each bar and the strut size for each gap; BarSymbolLayer uses it to
 * place the group. paintGroup turns layout pixels into user x by dividing by the layout width,
 * then into device pixels. It builds each bar from base to base plus value, may round it, stores
 * it on the bar and paints fill, effect and outline in turn. The group's symbol is centred under
 * the base.
 */
package com.miritro.sw2d.core.plugin.symbol;

import com.miritro.sw2d.core.plugin.symbol.painter.draw.BarDefaultDraw;
import com.miritro.sw2d.core.plugin.symbol.painter.effect.BarEffect4;
import com.miritro.sw2d.core.plugin.symbol.painter.fill.BarFill1;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bars side by side, with struts between them, all rising from one base with one thickness (in
 * pixels), rounding and painters. The group's symbol is written under its base.
 */
public class BarSymbolGroup extends SymbolComponent {

	private final List<BarSymbol> symbols = new CopyOnWriteArrayList<BarSymbol>();
	private double base;
	/**
	 * Default bar width of 20 pixels; only the fill has a default painter, and a null draw or
	 * effect is skipped.
	 */
	private int thickness = 20;
	private int round;
	private BarSymbol.MorpheStyle morpheStyle;
	private BarDefaultDraw barDraw;
	private BarFill1 barFill = new BarFill1();
	private BarEffect4 barEffect;

	public BarSymbolGroup() {
	}

	public BarSymbolGroup(String symbol) {
		setSymbol(symbol);
	}

	public void addSymbol(BarSymbol symbol) {
		symbols.add(symbol);
	}

	/** The value the bars rise from. */
	public void setBase(double base) {
		this.base = base;
	}

	/** The width of each bar in pixels. */
	public void setThickness(int thickness) {
		this.thickness = thickness;
	}

	/** The corner radius in pixels of round bars. */
	public void setRound(int round) {
		this.round = round;
	}

	public void setMorpheStyle(BarSymbol.MorpheStyle morpheStyle) {
		this.morpheStyle = morpheStyle;
	}

	public void setBarDraw(BarDefaultDraw barDraw) {
		this.barDraw = barDraw;
	}

	public void setBarFill(BarFill1 barFill) {
		this.barFill = barFill;
	}

	public void setBarEffect(BarEffect4 barEffect) {
		this.barEffect = barEffect;
	}

	@Override
	double getFixedWidth(int ignored) {
		double width = 0;
		for (BarSymbol s : symbols) {
			width += s.getFixedWidth(thickness);
		}
		return width;
	}

	/**
	 * Lays the bars out from a place along the layout, in layout pixels, and paints them; layout
	 * pixels go to user x as a share of the layout width, so that zooming the window scales them.
	 */
	void paintGroup(Graphics2D g2d, Window2D window, double start, double layoutWidth, Font font) {
		double x = start;
		// All bars share this one base pixel, computed once per paint.
		double bottom = window.userToPixelY(base);
		for (BarSymbol s : symbols) {
			double next = x + s.getFixedWidth(thickness);
			if (s.isBar()) {
				// Layout pixel 100 of a 400-wide layout becomes user x 0.25 and is then mapped
				// through the window. Zooming x therefore widens the bars, rather than keeping
				// them at the thickness.
				double left = window.userToPixelX(x / layoutWidth), right = window.userToPixelX(next / layoutWidth);
				double top = window.userToPixelY(base + s.getValue());
				// min and abs keep the height positive when a negative value puts the bar below
				// its base.
				Rectangle2D r = new Rectangle2D.Double(left, Math.min(top, bottom), right - left, Math.abs(bottom - top));
				// RoundRectangle2D takes arc diameters, hence twice the radius: round 4 gives
				// corners of radius 4. Without the Round style the bar stays a plain rectangle.
				Shape shape = morpheStyle == BarSymbol.MorpheStyle.Round
						? new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), 2 * round, 2 * round)
						: r;
				// The shape is stored before painting, so getShape returns this paint's bar even
				// if a painter throws.
				s.setShape(shape);
				// Fill first, then the gloss effect over it, then the outline on top.
				if (barFill != null) {
					barFill.paintBar(g2d, s, shape);
				}
				if (barEffect != null) {
					barEffect.paintBar(g2d, s, shape);
				}
				if (barDraw != null) {
					barDraw.paintBar(g2d, s, shape);
				}
			}
			// Gaps advance x by their strut size without drawing.
			x = next;
		}
		if (getSymbol() != null) {
			g2d.setFont(font);
			FontMetrics fm = g2d.getFontMetrics();
			// The label is centred between the group's first and last pixel. Its baseline is
			// ascent + 4 below the base, so its top sits about 4 pixels under the bars.
			double centre = (window.userToPixelX(start / layoutWidth) + window.userToPixelX(x / layoutWidth)) / 2;
			g2d.drawString(getSymbol(), (float) (centre - fm.stringWidth(getSymbol()) / 2.0),
					(float) bottom + fm.getAscent() + 4);
		}
	}
}
