/*
 * Converts pixel distances, whether from mouse drags or from widgets and menu items through pan,
 * into shifts on the window's axis scales, and applies them to this window and to any synchronized
 * ones. A drag remembers the last pointer position across press, drag and release events, so each
 * drag event pans only by the step since the previous event.
 */
package com.miritro.sw2d.core.plugin.translate;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

/**
 * Pans the window: a drag on the device carries the user point under the pointer along with it,
 * on linear and log axes alike. Its widgets and its device context pan through {@link #pan}.
 * Synchronized plugins pan their windows by the same distance on the axis scales.
 */
public class TranslatePlugin extends AbstractPlugin {

	private List<TranslatePlugin> synchronizedPlugins = List.of();
	/**
	 * The pointer position at the previous press or drag; it is null between a release and the
	 * next press, so a drag without a press pans nothing.
	 */
	private Point lastPoint;

	public TranslatePlugin() {
		setName("translate");
	}

	/** A pan of any of the plugins' windows pans the others' windows the same. */
	public static void createSynchronizer(TranslatePlugin... plugins) {
		List<TranslatePlugin> all = List.of(plugins);
		for (TranslatePlugin p : plugins) {
			// Every plugin in the group gets the same immutable list, which includes the plugin
			// itself.
			p.synchronizedPlugins = all;
		}
	}

	@Override
	public MouseRole getMouseRole() {
		return MouseRole.Translate;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		lastPoint = e.getPoint();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (lastPoint != null) {
			pan(e.getX() - lastPoint.x, e.getY() - lastPoint.y);
		}
		lastPoint = e.getPoint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		lastPoint = null;
	}

	/**
	 * Moves what is shown by a distance in device pixels (x to the right, y downwards), as a drag
	 * of that length does; nothing moves before the device has a size.
	 */
	public void pan(double dx, double dy) {
		Window2D w = getWindow2D();
		if (w == null || w.getDeviceWidth() <= 0 || w.getDeviceHeight() <= 0) {
			return;
		}
		// The scaled range per pixel turns dx into a scaled distance: a linear x axis from 0 to
		// 100 over 500 pixels maps dx = 50 to 10.
		double sx = (w.scaleX(w.getMaxX()) - w.scaleX(w.getMinX())) * dx / w.getDeviceWidth();
		double sy = (w.scaleY(w.getMaxY()) - w.scaleY(w.getMinY())) * dy / w.getDeviceHeight();
		shift(-sx, sy);
	}

	/**
	 * Moves the window (and the synchronized ones) by a distance on the axis scales: user units on
	 * a linear axis, decades on a log axis.
	 */
	private void shift(double sx, double sy) {
		// A plugin that is not in the shared list, such as one never passed to createSynchronizer,
		// shifts only its own window.
		for (TranslatePlugin p : synchronizedPlugins.contains(this) ? synchronizedPlugins : List.of(this)) {
			Window2D w = p.getWindow2D();
			if (w != null) {
				w.translateScaled(sx, sy);
			}
		}
	}
}
