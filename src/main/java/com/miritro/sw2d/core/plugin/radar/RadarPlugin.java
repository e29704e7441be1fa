/*
 * Keeps the radars of a RadarView and paints them during the device pass. Each radar's user-space
 * centre goes through the window's current mapping, so radars follow zoom and pan in position
 * while their radius stays in pixels.
 */
package com.miritro.sw2d.core.plugin.radar;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Paints the radars of a radar view on the device, each centred where the window maps its centre.
 */
class RadarPlugin extends AbstractPlugin {

	private final List<Radar> radars = new CopyOnWriteArrayList<Radar>();

	RadarPlugin() {
		setName("radar");
	}

	void addRadar(Radar radar) {
		radars.add(radar);
		// Repaints so that a radar added while the view is shown appears at once.
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		Window2D w = getWindow2D();
		if (part != WindowPart.Device || w == null) {
			return;
		}
		for (Radar radar : radars) {
			radar.paintRadar(g2d, w.userToPixel(new Point2D.Double(radar.getCenterX(), radar.getCenterY())));
		}
	}
}
