/*
 * Traces one closed path shaped like a folder tab, fills it with a fixed top-to-bottom gradient
 * and outlines it with a 1.5-pixel white stroke.
 */
package com.miritro.sw2d.core.view.background;

import com.miritro.sw2d.core.view.View2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * A tab-shaped background: a raised tab on the top left, then the body over the rest of the view,
 * dark blue to black, outlined in white.
 */
public class TabBackgroundPainter implements ViewBackgroundPainter {

	private static final int TAB_HEIGHT = 24;
	private static final int ARC = 12;

	@Override
	public void paintViewBackground(View2D view, Graphics2D g2d) {
		// The path runs from 1 to size - 2, leaving room at each edge for the stroke.
		float w = view.getWidth() - 2, h = view.getHeight() - 2;
		// The tab takes a third of the width, at most 220. A 902-wide view gives w 900 and a third
		// of 300, capped to 220.
		float tabWidth = Math.min(w / 3, 220);
		GeneralPath tab = new GeneralPath();
		tab.moveTo(1, h);
		tab.lineTo(1, ARC);
		tab.quadTo(1, 1, ARC, 1);
		tab.lineTo(tabWidth - ARC, 1);
		// This curve slopes from the tab's top down to the body's top edge at TAB_HEIGHT.
		tab.quadTo(tabWidth, 1, tabWidth + ARC, TAB_HEIGHT);
		tab.lineTo(w - ARC, TAB_HEIGHT);
		tab.quadTo(w, TAB_HEIGHT, w, TAB_HEIGHT + ARC);
		tab.lineTo(w, h);
		tab.closePath();
		g2d.setPaint(new GradientPaint(0, 0, new Color(32, 39, 55), 0, h, Color.BLACK));
		g2d.fill(tab);
		g2d.setColor(Color.WHITE);
		g2d.setStroke(new BasicStroke(1.5f));
		g2d.draw(tab);
	}
}
