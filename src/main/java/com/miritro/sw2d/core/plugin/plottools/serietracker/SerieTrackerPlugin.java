/*
 * Tracks the pointer over the registered series. Each mouse move turns the pointer's x into user
 * units, interpolates every series there with pointAt, and keeps the series whose value lies
 * nearest the pointer on screen. The result is held in volatile fields that paintPlugin and the
 * getters read. Listeners hear when the tracked series changes and on every move that finds one.
 * setTracking(false) clears the state, so nothing is drawn until tracking is on again and the
 * pointer moves.
 */
package com.miritro.sw2d.core.plugin.plottools.serietracker;

import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the pointer along the registered series: at the pointer's x, it tracks the series whose
 * line passes nearest the pointer, marks that point with its coordinates and tells its listeners.
 */
public class SerieTrackerPlugin extends AbstractPlugin {

	private static final DecimalFormat FORMAT = new DecimalFormat("0.##");
	private static final int RADIUS = 5;

	private final List<Serie2D> series = new CopyOnWriteArrayList<Serie2D>();
	private final List<SerieTrackerListener> listeners = new CopyOnWriteArrayList<SerieTrackerListener>();
	private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
	private volatile boolean tracking = true;
	private volatile Serie2D currentSerie;
	/**
	 * Written by track and setTracking and read by painting and by the getters, possibly on other
	 * threads, hence volatile.
	 */
	private volatile Point2D currentTrackUser, currentTrackDevice;

	public SerieTrackerPlugin() {
		setName("serie tracker");
	}

	public void registerSerie(Serie2D serie) {
		series.add(serie);
		for (SerieTrackerListener l : listeners) {
			l.serieRegistered(new SerieTrackerEvent(this, serie));
		}
	}

	/** Adds a listener, told at once of the series already registered. */
	public void addSerieTrackerListener(SerieTrackerListener listener) {
		// Replays the existing registrations to the new listener only, so each listener sees every
		// series once, whenever it was added.
		listeners.add(listener);
		for (Serie2D serie : series) {
			listener.serieRegistered(new SerieTrackerEvent(this, serie));
		}
	}

	/** The tracked point in device pixels when it was last tracked, null if none. */
	public Point2D getCurrentTrackDevice() {
		return currentTrackDevice;
	}

	/** The tracked point in user coordinates, null if none. */
	public Point2D getCurrentTrackUser() {
		return currentTrackUser;
	}

	boolean isTracking() {
		return tracking;
	}

	void setTracking(boolean tracking) {
		this.tracking = tracking;
		if (!tracking) {
			currentSerie = null;
			currentTrackUser = currentTrackDevice = null;
		}
		repaintDevice();
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		// track dereferences the window, so moves are ignored while there is none.
		if (tracking && getWindow2D() != null) {
			track(e.getX(), e.getY());
		}
	}

	/** Tracks the series nearest a device point, at its x. */
	void track(double px, double py) {
		Window2D w = getWindow2D();
		// best starts at Double.MAX_VALUE so the first series with a point at x wins. A later
		// series replaces it only when strictly nearer, so on a tie the earlier registered series
		// is kept.
		double x = w.pixelToUserX(px), best = Double.MAX_VALUE;
		Serie2D nearest = null;
		Point2D user = null;
		for (Serie2D serie : series) {
			Point2D p = pointAt(serie, x);
			// The distance is taken vertically in device pixels, at the same x for every series,
			// so nearness matches what is seen on screen.
			if (p != null && Math.abs(w.userToPixelY(p.getY()) - py) < best) {
				best = Math.abs(w.userToPixelY(p.getY()) - py);
				nearest = serie;
				user = p;
			}
		}
		Serie2D previous = currentSerie;
		currentSerie = nearest;
		currentTrackUser = user;
		// The device point is fixed at track time and goes stale after zoom or pan. paintPlugin
		// converts currentTrackUser afresh instead.
		currentTrackDevice = user == null ? null : w.userToPixel(user);
		// When no series covers x, the state is cleared and listeners hear nothing; the mark
		// disappears on the repaint.
		if (nearest != null) {
			for (SerieTrackerListener l : listeners) {
				// serieTracked is sent only when the nearest series differs from the previous one,
				// and always before currentTrack. The state fields are already updated when either
				// call is made.
				if (nearest != previous) {
					l.serieTracked(new SerieTrackerEvent(this, nearest));
				}
				l.currentTrack(new SerieTrackerEvent(this, nearest));
			}
		}
		repaintDevice();
	}

	/** The point of a series' line at a user x, between the two points around it; null outside. */
	static Point2D pointAt(Serie2D serie, double x) {
		List<Point2D> points = serie.getPoints();
		// Walks consecutive pairs and returns on the first segment whose x span holds x, so where
		// a series doubles back the earliest segment wins. A series with fewer than two points
		// always gives null.
		for (int i = 1; i < points.size(); i++) {
			Point2D a = points.get(i - 1), b = points.get(i);
			if (x >= Math.min(a.getX(), b.getX()) && x <= Math.max(a.getX(), b.getX())) {
				// t is 0 for a vertical segment, which takes the first point's y. For example,
				// a=(0,10), b=(4,30) and x=1 give t=0.25 and y=10+0.25*20=15.
				double t = a.getX() == b.getX() ? 0 : (x - a.getX()) / (b.getX() - a.getX());
				return new Point2D.Double(x, a.getY() + t * (b.getY() - a.getY()));
			}
		}
		return null;
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		// Read once into a local, so a concurrent setTracking(false) cannot null the point partway
		// through the paint.
		Point2D user = currentTrackUser;
		if (part != WindowPart.Device || user == null) {
			return;
		}
		Point2D p = getWindow2D().userToPixel(user);
		g2d.setColor(new Color(255, 255, 255, 120));
		// A dashed 3-on 3-off stroke draws the vertical guide through the point, across the
		// device's full height.
		g2d.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 3f, 3f }, 0f));
		g2d.draw(new Line2D.Double(p.getX(), 0, p.getX(), view.getDevice2D().getDeviceHeight()));
		g2d.setStroke(new BasicStroke(1.5f));
		Ellipse2D ring = new Ellipse2D.Double(p.getX() - RADIUS, p.getY() - RADIUS, 2 * RADIUS, 2 * RADIUS);
		g2d.setColor(getThemeColor());
		g2d.fill(ring);
		g2d.setColor(Color.WHITE);
		g2d.draw(ring);
		g2d.setFont(font);
		// Shows the point as (x, y) with at most two decimals, RADIUS + 4 pixels to the right of
		// and above its centre.
		g2d.drawString("(" + FORMAT.format(user.getX()) + ", " + FORMAT.format(user.getY()) + ")",
				(float) p.getX() + RADIUS + 4, (float) p.getY() - RADIUS - 4);
	}
}
