/*
 * Places a label at the left or right side of the device and links it to its slice with a bent
 * line. The line runs radially from the ring out to an elbow, then horizontally to the box's near
 * side. The side follows the direction of the slice's middle, and the box is centred vertically on
 * the elbow.
 */
package com.miritro.sw2d.core.plugin.donut2d.painter.label;

import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A label at the side of the device that its slice faces (east when the slice's middle points
 * right, else west), its margin away from that side, at the height of a point just beyond the
 * slice, and linked to the slice by a line in the link colour.
 */
public class Donut2DBorderLabel extends AbstractDonut2DSliceLabel {

	/** Pixels of the link's radial part, from the ring out to its elbow. */
	private static final int ELBOW = 16;

	private Color linkColor;

	public Donut2DBorderLabel(String text, Color labelColor, Font font, int margin) {
		super(text, labelColor, font, margin);
	}

	/** The link's colour; the label colour when none is set. */
	public void setLinkColor(Color linkColor) {
		this.linkColor = linkColor;
	}

	@Override
	public void paintDonut2DSliceLabel(Graphics2D g2d, View2D view, Donut2D donut, Donut2DSlice slice) {
		Point2D ring = slice.pointAt(donut.getOuterRadius());
		Point2D elbow = slice.pointAt(donut.getOuterRadius() + ELBOW);
		// A slice whose middle points straight up or down has the same x as its centre, so it goes
		// east.
		boolean east = elbow.getX() >= slice.getSliceCenter().getX();
		Rectangle2D size = measure(g2d);
		// Example: a device 600 wide, a margin of 10 and a box 80 wide give x = 510 on the east
		// side and x = 10 on the west.
		double x = east ? view.getDevice2D().getDeviceWidth() - getMargin() - size.getWidth() : getMargin();
		double y = elbow.getY() - size.getHeight() / 2;
		Path2D link = new Path2D.Double();
		link.moveTo(ring.getX(), ring.getY());
		link.lineTo(elbow.getX(), elbow.getY());
		// The horizontal leg ends at the box's left edge on the east side and at its right edge on
		// the west side.
		link.lineTo(east ? x : x + size.getWidth(), elbow.getY());
		g2d.setColor(linkColor != null ? linkColor : getLabelColor());
		g2d.draw(link);
		paintBox(g2d, x, y);
	}
}
