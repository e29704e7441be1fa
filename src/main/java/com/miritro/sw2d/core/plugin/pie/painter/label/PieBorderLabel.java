/*
 * getLinkPoints gives the link's three points, all taken from the slice's centre and middle angle:
 * on the rim, at the bend, and at the end of the level run. getBox places the box from the last of
 * these, and paintLabel draws the link, a dot on the rim and then the box. One test of the middle
 * angle's cosine picks the side, so the run and the box always go the same way.
 */
package com.miritro.sw2d.core.plugin.pie.painter.label;

import com.miritro.sw2d.core.plugin.pie.PieSlice;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A label at the side of the device, margin pixels in from the left or right border (the side its
 * slice faces), linked to the slice: the link leaves the rim at the slice's middle angle, runs out
 * along the radius for the offset, bends (the link style) to run level for the link extent, then
 * goes straight on to the box.
 */
public class PieBorderLabel extends AbstractPieSliceLabel {

	/** How the link bends from the radius to the level: Quad, a quadratic curve. */
	public enum LinkStyle {
		Quad
	}

	private final int offset;
	private Color linkColor = Color.WHITE;
	private LinkStyle linkStyle = LinkStyle.Quad;
	private int linkExtends = 20;
	private int margin = 10;

	public PieBorderLabel(String text, Color textColor, Font font, int offset) {
		super(text, textColor, font);
		this.offset = offset;
	}

	public void setLinkColor(Color linkColor) {
		this.linkColor = linkColor;
	}

	public void setLinkStyle(LinkStyle linkStyle) {
		this.linkStyle = linkStyle;
	}

	/** The length in pixels of the link's level run after its bend. */
	public void setLinkExtends(int linkExtends) {
		this.linkExtends = linkExtends;
	}

	/** The space in pixels between the box and the device's border. */
	public void setMargin(int margin) {
		this.margin = margin;
	}

	/** Whether the slice faces the right side. */
	private static boolean right(PieSlice slice) {
		// A cosine of exactly zero counts as right.
		return Math.cos(Math.toRadians(slice.getMiddleAngleDegree())) >= 0;
	}

	/** The link's points: on the rim, at the bend, and at the end of its level run. */
	private Point2D[] getLinkPoints(PieSlice slice, Point2D center, double radius) {
		Point2D c = slice.getCenter(center);
		double middle = slice.getMiddleAngleDegree();
		Point2D bend = PieSlice.polar(c, radius + offset, middle);
		// The run is negative on the left, so it heads away from the pie on either side.
		double run = right(slice) ? linkExtends : -linkExtends;
		return new Point2D[] { PieSlice.polar(c, radius, middle), bend,
				new Point2D.Double(bend.getX() + run, bend.getY()) };
	}

	/** Where the box goes: at the border, level with the link's end, never over the link. */
	public Rectangle2D getBox(Graphics2D g2d, PieSlice slice, Point2D center, double radius, Rectangle2D device) {
		Rectangle2D size = getBoxSize(g2d);
		Point2D end = getLinkPoints(slice, center, radius)[2];
		// Example on the right, with the link ending at x 340 and an 80-pixel box. A device whose
		// right edge is at 600, with a margin of 10, puts the box at 510, against the border. With
		// the edge at 400, the border spot of 310 would cover the link, so the box starts at 340
		// instead.
		double x = right(slice) ? Math.max(end.getX(), device.getMaxX() - margin - size.getWidth())
				: Math.min(end.getX() - size.getWidth(), device.getMinX() + margin);
		return new Rectangle2D.Double(x, end.getY() - size.getHeight() / 2, size.getWidth(), size.getHeight());
	}

	@Override
	public void paintLabel(Graphics2D g2d, PieSlice slice, Point2D center, double radius, Rectangle2D device) {
		Point2D[] link = getLinkPoints(slice, center, radius);
		Rectangle2D box = getBox(g2d, slice, center, radius, device);
		Path2D path = new Path2D.Double();
		path.moveTo(link[0].getX(), link[0].getY());
		if (linkStyle == LinkStyle.Quad) {
			// The curve starts on the rim and ends at the run's end; the bend is its control
			// point, so the curve heads towards the bend without passing through it.
			path.quadTo(link[1].getX(), link[1].getY(), link[2].getX(), link[2].getY());
		}
		// The straight part ends at the box's near side: its left side for a box on the right, its
		// right side for a box on the left.
		path.lineTo(right(slice) ? box.getX() : box.getMaxX(), link[2].getY());
		g2d.setColor(linkColor);
		g2d.setStroke(new BasicStroke(1.5f));
		g2d.draw(path);
		// Draws a 6-pixel dot centred on the rim point.
		g2d.fill(new Ellipse2D.Double(link[0].getX() - 3, link[0].getY() - 3, 6, 6));
		paintBox(g2d, box);
	}
}
