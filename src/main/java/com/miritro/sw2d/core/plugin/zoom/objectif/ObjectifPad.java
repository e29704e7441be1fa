/*
 * Draws a stick pad fixed to the device's bottom-right corner and turns the control's offset into
 * a continuous lens zoom. A press or drag moves the control, clamped within the pad, and hands two
 * factors to the host lens's startZoom, which keeps zooming on its timer. Release centres the
 * control and calls stopZoom. The offset fields are shared by the mouse handlers and painting, so
 * each change repaints the device.
 */
package com.miritro.sw2d.core.plugin.zoom.objectif;

import com.miritro.sw2d.core.view.Device2D;
import com.miritro.sw2d.core.widget.Widget;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A pad in the device's bottom-right corner whose control is pulled like a stick: right zooms x
 * in, left out, up zooms y in, down out, faster the further it is pulled. Colours set to null are
 * not drawn.
 */
public class ObjectifPad extends Widget {

	/**
	 * SIZE is the pad's side, KNOB the control's radius, and MARGIN the gap to the device's right
	 * and bottom edges, all in pixels.
	 */
	private static final int SIZE = 70, KNOB = 11, MARGIN = 12;

	private Color fillBaseColor = new Color(0, 0, 0, 90), fillControlColor = new Color(255, 255, 255, 120);
	private Color drawBaseColor = Color.WHITE, drawControlColor = Color.WHITE;
	/** The control's offset from the centre, in pixels. */
	private double dx, dy;

	public void setFillBaseColor(Color fillBaseColor) {
		this.fillBaseColor = fillBaseColor;
	}

	public void setFillControlColor(Color fillControlColor) {
		this.fillControlColor = fillControlColor;
	}

	public void setDrawBaseColor(Color drawBaseColor) {
		this.drawBaseColor = drawBaseColor;
	}

	public void setDrawControlColor(Color drawControlColor) {
		this.drawControlColor = drawControlColor;
	}

	private Point2D center(Device2D device) {
		// On a 400 by 300 device the centre is at (353, 253): 400 - 12 - 35 and 300 - 12 - 35.
		return new Point2D.Double(device.getDeviceWidth() - MARGIN - SIZE / 2.0, device.getDeviceHeight() - MARGIN - SIZE / 2.0);
	}

	@Override
	public boolean contains(Point2D p, Device2D device) {
		Point2D c = center(device);
		// The hit area is the whole square, rounded corners included.
		return Math.abs(p.getX() - c.getX()) <= SIZE / 2.0 && Math.abs(p.getY() - c.getY()) <= SIZE / 2.0;
	}

	@Override
	public void widgetPressed(Point2D p, Device2D device) {
		// A press is handled as a drag, so pressing alone starts zooming.
		widgetDragged(p, device);
	}

	/** Moves the control to the pointer, kept within reach, and zooms by its offset. */
	@Override
	public void widgetDragged(Point2D p, Device2D device) {
		// With SIZE 70 and KNOB 11 the reach is 24, so the control's edge never passes the pad's
		// edge.
		double reach = SIZE / 2.0 - KNOB;
		Point2D c = center(device);
		// Each factor is STEP_IN raised to the offset over the reach. A full pull right gives 0.96
		// (x in), half a pull about 0.98, and a full pull left 1/0.96. The y factor uses -dy
		// because screen y grows downward, so pulling up zooms y in.
		dx = Math.max(-reach, Math.min(reach, p.getX() - c.getX()));
		dy = Math.max(-reach, Math.min(reach, p.getY() - c.getY()));
		((ZoomObjectifPlugin) getHost()).startZoom(Math.pow(ZoomObjectifPlugin.STEP_IN, dx / reach),
				Math.pow(ZoomObjectifPlugin.STEP_IN, -dy / reach));
		device.repaint();
	}

	@Override
	public void widgetReleased(Point2D p, Device2D device) {
		// The control is centred again before the repaint, so it springs back once zooming stops.
		dx = dy = 0;
		((ZoomObjectifPlugin) getHost()).stopZoom();
		device.repaint();
	}

	@Override
	public void paintWidget(Graphics2D g2d, Device2D device) {
		Point2D c = center(device);
		RoundRectangle2D base = new RoundRectangle2D.Double(c.getX() - SIZE / 2.0, c.getY() - SIZE / 2.0, SIZE, SIZE, 16, 16);
		Ellipse2D control = new Ellipse2D.Double(c.getX() + dx - KNOB, c.getY() + dy - KNOB, 2 * KNOB, 2 * KNOB);
		paint(g2d, base, fillBaseColor, drawBaseColor);
		paint(g2d, control, fillControlColor, drawControlColor);
	}

	/**
	 * A null colour skips that pass, so a shape can be only filled, only outlined, or not drawn.
	 */
	private static void paint(Graphics2D g2d, Shape shape, Color fill, Color draw) {
		if (fill != null) {
			g2d.setColor(fill);
			g2d.fill(shape);
		}
		if (draw != null) {
			g2d.setColor(draw);
			g2d.draw(shape);
		}
	}
}
