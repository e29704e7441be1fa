/*
 * Keeps a list of series and marks each one's highest and lowest point inside the window's current
 * bounds on every device paint. Nothing is cached: findPeaks runs again on each paint, so the
 * marks always match the latest zoom or pan. The two flags choose which marks are drawn, and
 * setting either flag, or registering a series, asks for a repaint.
 */
package com.miritro.sw2d.core.plugin.plottools.peaktracker;

import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Marks the highest and the lowest point in view of each registered series, with its y value;
 * the marks follow zoom and pan.
 */
public class PeakTrackerPlugin extends AbstractPlugin {

	/**
	 * Shows at most two decimals and drops trailing zeros, so 3.14159 shows as 3.14 and 2.0 shows
	 * as 2.
	 */
	private static final DecimalFormat FORMAT = new DecimalFormat("0.##");
	private static final int RADIUS = 4;

	/**
	 * Copy-on-write lets paintPlugin iterate a snapshot while another thread registers a series,
	 * without a ConcurrentModificationException.
	 */
	private final List<Serie2D> series = new CopyOnWriteArrayList<Serie2D>();
	private final Font font = new Font(Font.SANS_SERIF, Font.BOLD, 11);
	private volatile boolean maxTracked = true, minTracked = true;

	public PeakTrackerPlugin() {
		setName("peak tracker");
	}

	public void registerSerie(Serie2D serie) {
		series.add(serie);
		repaintDevice();
	}

	boolean isMaxTracked() {
		return maxTracked;
	}

	void setMaxTracked(boolean maxTracked) {
		this.maxTracked = maxTracked;
		repaintDevice();
	}

	boolean isMinTracked() {
		return minTracked;
	}

	void setMinTracked(boolean minTracked) {
		this.minTracked = minTracked;
		repaintDevice();
	}

	/**
	 * The highest and the lowest point of a series among those inside the window's bounds (the
	 * first one on a tie), or null if none is inside.
	 */
	static Point2D[] findPeaks(Serie2D serie, Window2D window) {
		Point2D max = null, min = null;
		for (Point2D p : serie.getPoints()) {
			if (p.getX() < window.getMinX() || p.getX() > window.getMaxX() || p.getY() < window.getMinY()
					|| p.getY() > window.getMaxY()) {
				continue;
			}
			// The comparisons are strict, so on a tie the earlier point is kept. A single point
			// inside the window is both the max and the min.
			if (max == null || p.getY() > max.getY()) {
				max = p;
			}
			if (min == null || p.getY() < min.getY()) {
				min = p;
			}
		}
		// min is non-null whenever max is, because the first point that passes the bounds test
		// sets both.
		return max == null ? null : new Point2D[] { max, min };
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part != WindowPart.Device) {
			return;
		}
		g2d.setFont(font);
		for (Serie2D serie : series) {
			Point2D[] peaks = findPeaks(serie, getWindow2D());
			if (peaks != null) {
				if (maxTracked) {
					mark(g2d, peaks[0]);
				}
				if (minTracked) {
					mark(g2d, peaks[1]);
				}
			}
		}
	}

	/** A ringed dot on the point, its y value beside it, kept inside the device. */
	private void mark(Graphics2D g2d, Point2D user) {
		Point2D p = getWindow2D().userToPixel(user);
		Ellipse2D dot = new Ellipse2D.Double(p.getX() - RADIUS, p.getY() - RADIUS, 2 * RADIUS, 2 * RADIUS);
		g2d.setColor(getThemeColor());
		g2d.fill(dot);
		g2d.setColor(Color.WHITE);
		g2d.draw(dot);
		String label = FORMAT.format(user.getY());
		int width = g2d.getFontMetrics().stringWidth(label);
		// The label goes 3 pixels right of the dot's edge unless it would pass the device's right
		// edge; then it goes the same gap to the left. For example, a dot at x=495 with text 20
		// wide on a 500-pixel device gives 495+4+3+20=522 > 500, so x = 495-4-3-20 = 468.
		double x = p.getX() + RADIUS + 3 + width > getWindow2D().getDeviceWidth() ? p.getX() - RADIUS - 3 - width
				: p.getX() + RADIUS + 3;
		int ascent = g2d.getFontMetrics().getAscent();
		// The baseline is lowered by half the ascent so the text centres on the dot. It is then
		// clamped to stay at least ascent below the top and 2 pixels above the bottom edge.
		double y = Math.max(ascent, Math.min(getWindow2D().getDeviceHeight() - 2, p.getY() + ascent / 2.0 - 1));
		g2d.drawString(label, (float) x, (float) y);
	}
}
