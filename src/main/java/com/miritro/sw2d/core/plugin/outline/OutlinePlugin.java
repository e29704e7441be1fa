/*
 * Draws a one-pixel frame on the device part only, in the theme colour that the second constructor
 * sets.
 */
package com.miritro.sw2d.core.plugin.outline;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A frame round the device, in its colour or else the theme colour.
 */
public class OutlinePlugin extends AbstractPlugin {

	public OutlinePlugin() {
		setName("outline");
	}

	public OutlinePlugin(Color color) {
		this();
		setThemeColor(color);
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part != WindowPart.Device) {
			return;
		}
		g2d.setColor(getThemeColor());
		// drawRect covers width + 1 pixels, so width - 1 keeps the right and bottom edges on the
		// device's last column and row.
		g2d.drawRect(0, 0, view.getDevice2D().getDeviceWidth() - 1, view.getDevice2D().getDeviceHeight() - 1);
	}
}
