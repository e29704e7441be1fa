/*
 * Drives lens zooming for its widgets and popup. zoom applies factors once, to this window or to
 * every window in a shared synchronized group. startZoom and stopZoom wrap it in a Swing timer
 * that repeats the latest factors each tick. The pad calls startZoom on every drag and stopZoom on
 * release.
 */
package com.miritro.sw2d.core.plugin.zoom.objectif;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.window.Window2D;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * A lens: while one of its widgets' buttons is held, the window zooms in or out about its centre,
 * a step every {@link #TICK_MILLIS}. Synchronized lenses zoom their windows by the same factors.
 */
public class ZoomObjectifPlugin extends AbstractPlugin {

	/** The span factor of one step in; a step out divides by it. */
	static final double STEP_IN = 0.96;
	/** The span factor of one popup zoom in; a zoom out divides by it. */
	static final double CLICK_IN = 0.8;
	static final int TICK_MILLIS = 40;

	/**
	 * The timer reads these on each tick, so a new pull changes the speed without restarting the
	 * timer.
	 */
	private volatile double factorX = 1, factorY = 1;
	private Timer timer;
	private List<ZoomObjectifPlugin> synchronizedPlugins = new ArrayList<ZoomObjectifPlugin>();

	public ZoomObjectifPlugin() {
		setName("zoom objectif");
	}

	/** A lens zoom on any of the plugins zooms the others the same. */
	public static void createSynchronizer(ZoomObjectifPlugin... plugins) {
		// All the given plugins share this one list, so each zooms the same set. A plugin never
		// passed here keeps an empty list and zooms only its own window.
		List<ZoomObjectifPlugin> all = new ArrayList<ZoomObjectifPlugin>(List.of(plugins));
		for (ZoomObjectifPlugin p : plugins) {
			p.synchronizedPlugins = all;
		}
	}

	/** Multiplies each axis span by its factor about the window's centre, in every synchronized window. */
	void zoom(double fx, double fy) {
		// A plugin not yet attached to a window is skipped.
		for (ZoomObjectifPlugin p : synchronizedPlugins.isEmpty() ? List.of(this) : synchronizedPlugins) {
			Window2D w = p.getWindow2D();
			if (w != null) {
				w.zoom(w.getCenter(), fx, fy);
			}
		}
	}

	/**
	 * Zooms one step by these factors now, then a step each tick until {@link #stopZoom()}; a call
	 * while zooming only changes the factors. Called on the Swing thread.
	 */
	void startZoom(double fx, double fy) {
		factorX = fx;
		factorY = fy;
		if (timer == null) {
			// The timer is made once and reused across presses.
			timer = new Timer(TICK_MILLIS, e -> zoom(factorX, factorY));
		}
		// Only the first start zooms at once. While the timer runs, the next tick picks up the new
		// factors.
		if (!timer.isRunning()) {
			zoom(fx, fy);
			timer.start();
		}
	}

	void stopZoom() {
		// Stopping before any start does nothing, since no timer exists yet.
		if (timer != null) {
			timer.stop();
		}
	}
}
