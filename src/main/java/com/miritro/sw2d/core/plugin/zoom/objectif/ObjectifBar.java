package com.miritro.sw2d.core.plugin.zoom.objectif;

import com.miritro.sw2d.core.view.Device2D;
import com.miritro.sw2d.core.widget.Widget;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A bar on the device with two buttons at its ends: holding button 1 zooms its axis out, button 2
 * in. Colours set to null are not drawn.
 */
abstract class ObjectifBar extends Widget {

	private static final int MARGIN = 12;

	private final int width, height;
	private final boolean horizontal;
	private Color outlineColor = new Color(255, 255, 255, 160);
	private Color button1DrawColor = Color.WHITE, button2DrawColor = Color.WHITE;
	/** The button held: 1, 2, or 0 for none. */
	private int pressed;

	ObjectifBar(int width, int height, boolean horizontal) {
		this.width = width;
		this.height = height;
		this.horizontal = horizontal;
	}

	public void setOutlineColor(Color outlineColor) {
		this.outlineColor = outlineColor;
	}

	public void setButton1DrawColor(Color button1DrawColor) {
		this.button1DrawColor = button1DrawColor;
	}

	public void setButton2DrawColor(Color button2DrawColor) {
		this.button2DrawColor = button2DrawColor;
	}

	/** X bars lie centred at the device's bottom, Y bars centred at its right. */
	private RoundRectangle2D bar(Device2D device) {
		double x = horizontal ? (device.getDeviceWidth() - width) / 2.0 : device.getDeviceWidth() - width - MARGIN;
		double y = horizontal ? device.getDeviceHeight() - height - MARGIN : (device.getDeviceHeight() - height) / 2.0;
		double arc = Math.min(width, height);
		return new RoundRectangle2D.Double(x, y, width, height, arc, arc);
	}

	/** Button 1 at the left or bottom end, button 2 at the right or top end; a square each. */
	private RoundRectangle2D button(Device2D device, int button) {
		RoundRectangle2D b = bar(device);
		double side = Math.min(width, height);
		double x = !horizontal ? b.getX() : button == 1 ? b.getX() : b.getMaxX() - side;
		double y = horizontal ? b.getY() : button == 1 ? b.getMaxY() - side : b.getY();
		return new RoundRectangle2D.Double(x, y, side, side, side, side);
	}

	private int buttonAt(Point2D p, Device2D device) {
		return button(device, 1).contains(p) ? 1 : button(device, 2).contains(p) ? 2 : 0;
	}

	@Override
	public boolean contains(Point2D p, Device2D device) {
		return bar(device).contains(p);
	}

	@Override
	public void widgetPressed(Point2D p, Device2D device) {
		pressed = buttonAt(p, device);
		if (pressed != 0) {
			double f = pressed == 2 ? ZoomObjectifPlugin.STEP_IN : 1 / ZoomObjectifPlugin.STEP_IN;
			((ZoomObjectifPlugin) getHost()).startZoom(horizontal ? f : 1, horizontal ? 1 : f);
			device.repaint();
		}
	}

	@Override
	public void widgetReleased(Point2D p, Device2D device) {
		pressed = 0;
		((ZoomObjectifPlugin) getHost()).stopZoom();
		device.repaint();
	}

	@Override
	public void paintWidget(Graphics2D g2d, Device2D device) {
		Color theme = getHost().getThemeColor() != null ? getHost().getThemeColor() : Color.WHITE;
		RoundRectangle2D bar = bar(device);
		g2d.setColor(new Color(theme.getRed(), theme.getGreen(), theme.getBlue(), 70));
		g2d.fill(bar);
		g2d.setStroke(new BasicStroke(1.5f));
		for (int i = 1; i <= 2; i++) {
			RoundRectangle2D b = button(device, i);
			g2d.setColor(pressed == i ? theme : new Color(0, 0, 0, 110));
			g2d.fill(b);
			Color draw = i == 1 ? button1DrawColor : button2DrawColor;
			if (draw != null) {
				g2d.setColor(draw);
				g2d.draw(b);
				double cx = b.getCenterX(), cy = b.getCenterY(), r = b.getWidth() / 4;
				g2d.draw(new Line2D.Double(cx - r, cy, cx + r, cy));
				if (i == 2) {
					g2d.draw(new Line2D.Double(cx, cy - r, cx, cy + r));
				}
			}
		}
		if (outlineColor != null) {
			g2d.setColor(outlineColor);
			g2d.draw(bar);
		}
	}
}
