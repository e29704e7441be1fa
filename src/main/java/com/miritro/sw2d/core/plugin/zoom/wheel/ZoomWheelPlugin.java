/*
 * Routes wheel motion and the zoomIn and zoomOut calls through zoomAbout, which takes the anchor
 * as fractions of the device size rather than pixels. Each target window turns those fractions
 * into its own user point, so synchronized windows of different size or range zoom about matching
 * places.
 */
package com.miritro.sw2d.core.plugin.zoom.wheel;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.event.MouseWheelEvent;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * The wheel over the device zooms the window about the pointer: each notch away from the user
 * zooms in by {@link #STEP}, towards the user zooms out. Synchronized plugins zoom their windows
 * by the same factor about the same place of their devices.
 */
public class ZoomWheelPlugin extends AbstractPlugin {

	/** The factor of one step: a step in divides each axis span by it. */
	public static final double STEP = 1.2;

	/**
	 * Empty means no synchronizer, and zoomAbout then targets this plugin alone.
	 */
	private List<ZoomWheelPlugin> synchronizedPlugins = List.of();

	public ZoomWheelPlugin() {
		setName("zoom wheel");
	}

	/** A wheel zoom on any of the plugins zooms the others the same. */
	public static void createSynchronizer(ZoomWheelPlugin... plugins) {
		List<ZoomWheelPlugin> all = List.of(plugins);
		for (ZoomWheelPlugin p : plugins) {
			p.synchronizedPlugins = all;
		}
	}

	/** Zooms in one step about the window's centre; safe from any thread. */
	public void zoomIn() {
		zoomAbout(0.5, 0.5, 1 / STEP);
	}

	/** Zooms out one step about the window's centre. */
	public void zoomOut() {
		zoomAbout(0.5, 0.5, STEP);
	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {
		Window2D w = getWindow2D();
		// A zero-size device would make the fractions divide by zero, so the event is ignored.
		if (w == null || w.getDeviceWidth() <= 0 || w.getDeviceHeight() <= 0) {
			return;
		}
		// Positive rotation, towards the user, gives 1.2 per notch (out), and -1 gives about 0.833
		// (in). Fractional rotations from smooth wheels fall in between.
		double factor = Math.pow(STEP, e.getPreciseWheelRotation());
		zoomAbout(e.getX() / (double) w.getDeviceWidth(), e.getY() / (double) w.getDeviceHeight(), factor);
	}

	/**
	 * Zooms every synchronized window (or this one alone) by a factor of its spans, about the
	 * point at fractions fx of the width from the left and fy of the height from the top.
	 */
	private void zoomAbout(double fx, double fy, double factor) {
		List<ZoomWheelPlugin> targets = synchronizedPlugins.isEmpty() ? List.of(this) : synchronizedPlugins;
		for (ZoomWheelPlugin p : targets) {
			Window2D w = p.getWindow2D();
			if (w != null) {
				// The fraction is taken between the scaled ends of the range and then unscaled, so
				// it lands on the same device spot whatever the axis scale. y counts down from
				// maxY because fy is measured from the top.
				double x = w.unscaleX(w.scaleX(w.getMinX()) + fx * (w.scaleX(w.getMaxX()) - w.scaleX(w.getMinX())));
				double y = w.unscaleY(w.scaleY(w.getMaxY()) - fy * (w.scaleY(w.getMaxY()) - w.scaleY(w.getMinY())));
				w.zoom(new Point2D.Double(x, y), factor, factor);
			}
		}
	}
}
