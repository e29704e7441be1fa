/*
 * Holds an ordered list of user-space points, copied from a list at construction, and turns them
 * into a pixel path through a window's user-to-pixel mapping. createDevicePath walks getPoints
 * rather than the vector, so a subclass that overrides getPoints also changes the drawn path. Each
 * instance takes its name from a counter shared by all series, so names run "serie 1", "serie 2"
 * and so on in creation order.
 */
package com.miritro.sw2d.core.plot.serie;

import com.miritro.sw2d.core.window.Window2D;

import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A series of user points, joined in order by straight segments when drawn.
 */
public class Serie2D {

	/**
	 * Shared by every series; incrementAndGet keeps the numbers distinct even when series are
	 * built on several threads, and the first one is 1.
	 */
	private static final AtomicInteger COUNT = new AtomicInteger();

	private final Vector<Point2D> source;
	private final String name = "serie " + COUNT.incrementAndGet();

	public Serie2D(List<? extends Point2D> points) {
		// Copies the caller's list, so later changes to that list do not reach the series.
		source = new Vector<Point2D>(points);
	}

	/** The points given to the constructor, in order. */
	public Vector<Point2D> getSource() {
		// Returns the live vector, not a copy: changes made through it show in getPoints and in
		// the next device path.
		return source;
	}

	/** The points a curve of this series passes through, in order: here the source points. */
	public List<Point2D> getPoints() {
		// A read-only wrapper over the same vector, not a snapshot.
		return Collections.unmodifiableList(source);
	}

	/** The path through {@link #getPoints()} in the device pixels of a window. */
	public Path2D createDevicePath(Window2D window) {
		Path2D path = new Path2D.Double();
		for (Point2D p : getPoints()) {
			// Each axis is mapped on its own, so a point becomes one device pixel position.
			double x = window.userToPixelX(p.getX()), y = window.userToPixelY(p.getY());
			// The first point has no current point yet and starts the path with moveTo; every
			// later point is joined by lineTo. An empty series gives an empty path whose current
			// point stays null.
			if (path.getCurrentPoint() == null) {
				path.moveTo(x, y);
			}
			else {
				path.lineTo(x, y);
			}
		}
		return path;
	}

	public String getName() {
		return name;
	}
}
