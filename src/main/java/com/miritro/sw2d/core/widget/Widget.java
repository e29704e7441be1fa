/*
 * The base type for controls drawn on the device. A widget keeps the plugin that hosts it, paints
 * itself and says whether a device point hits it. The press, drag, release and move hooks do
 * nothing unless a subclass overrides them, so a widget can answer only the events it needs.
 */
package com.miritro.sw2d.core.widget;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.Device2D;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A small control painted on the device by the plugin that registered it; a press on it goes to
 * it rather than to the plugins. Points are in device pixels.
 */
public abstract class Widget {

	/**
	 * Null until setHost is called.
	 */
	private AbstractPlugin host;

	public AbstractPlugin getHost() {
		return host;
	}

	/** Called by {@link AbstractPlugin#registerWidget(Widget...)}. */
	public void setHost(AbstractPlugin host) {
		this.host = host;
	}

	/**
	 * Given the device alongside the graphics, so a widget can place itself from the device's
	 * size.
	 */
	public abstract void paintWidget(Graphics2D g2d, Device2D device);

	/** Whether a device point falls on the widget. */
	public abstract boolean contains(Point2D p, Device2D device);

	public void widgetPressed(Point2D p, Device2D device) {
	}

	public void widgetDragged(Point2D p, Device2D device) {
	}

	public void widgetReleased(Point2D p, Device2D device) {
	}

	/** The pointer moves over the device; the widget may follow it (for instance to highlight). */
	public void widgetMoved(Point2D p, Device2D device) {
	}
}
