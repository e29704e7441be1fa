/*
 * Holds one legend's text and how it is drawn: the font, the fill that paints its symbol and text,
 * and the constraints that place it. All of these stay mutable and are read when the legend plugin
 * paints.
 */
package com.miritro.sw2d.core.plugin.legend;

import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;

import java.awt.Color;
import java.awt.Font;

/**
 * A legend: its text, font, fill and place.
 */
public class Legend {

	private String legend;
	/**
	 * The font is 12-point plain sans-serif unless setFont or the toolkit's font factory replaces
	 * it.
	 */
	private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	private LegendFill1 legendFill = new LegendFill1(Color.WHITE, Color.LIGHT_GRAY);
	/**
	 * By default a legend sits on the south side with its anchor at 0.8 of the device width, so a
	 * row of legends ends right of centre.
	 */
	private LegendConstraints constraints = new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f,
			LegendConstraints.LegendAlignment.Rigth);

	public Legend(String legend) {
		this.legend = legend;
	}

	public String getLegend() {
		return legend;
	}

	public void setLegend(String legend) {
		this.legend = legend;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public LegendFill1 getLegendFill() {
		return legendFill;
	}

	public void setLegendFill(LegendFill1 legendFill) {
		this.legendFill = legendFill;
	}

	public LegendConstraints getConstraints() {
		return constraints;
	}

	public void setConstraints(LegendConstraints constraints) {
		this.constraints = constraints;
	}
}
