/*
 * Keeps a list of user-coordinate points, added by mouse clicks or by code. On each device paint
 * it converts every point to pixels through the window, so the markers stay on their data as the
 * view moves. The list is copy-on-write, so clicks and the context menu can add or clear while a
 * paint iterates.
 */
package com.miritro.sw2d.core.plugin.marker;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A left click on the device places a marker: a cross at the user point, labelled with its user
 * coordinates, which follows zoom and pan.
 */
public class MarkerPlugin extends AbstractPlugin {

	private static final int ARM = 6;
	/**
	 * Up to two decimals with trailing zeros dropped: 1.50 and 2.004 print as (1.5, 2).
	 */
	private static final DecimalFormat FORMAT = new DecimalFormat("0.##");

	private final List<Point2D> markers = new CopyOnWriteArrayList<Point2D>();
	private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 11);

	public MarkerPlugin() {
		setName("marker");
	}

	@Override
	public MouseRole getMouseRole() {
		return MouseRole.Marker;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		Window2D w = getWindow2D();
		// Clicks that come before the plugin has a window are ignored.
		if (w != null) {
			// The point is stored in user units, not pixels, so the marker follows later zoom and
			// pan.
			addMarker(w.pixelToUser(e.getPoint()));
		}
	}

	public void addMarker(Point2D user) {
		markers.add(user);
		repaintDevice();
	}

	/** The markers' user points, in the order placed. */
	public List<Point2D> getMarkers() {
		// Returns a copy, so callers get a fixed snapshot and cannot alter the stored markers.
		return new ArrayList<Point2D>(markers);
	}

	public void clearMarkers() {
		markers.clear();
		repaintDevice();
	}

	/** The label of a marker: its user coordinates. */
	public static String label(Point2D user) {
		return "(" + FORMAT.format(user.getX()) + ", " + FORMAT.format(user.getY()) + ")";
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		// Markers are drawn only in the device part.
		if (part != WindowPart.Device) {
			return;
		}
		g2d.setColor(getThemeColor());
		g2d.setFont(font);
		for (Point2D user : markers) {
			// Converted again on every paint, because a point's pixel position changes with the
			// window.
			Point2D p = getWindow2D().userToPixel(user);
			g2d.draw(new Line2D.Double(p.getX() - ARM, p.getY(), p.getX() + ARM, p.getY()));
			g2d.draw(new Line2D.Double(p.getX(), p.getY() - ARM, p.getX(), p.getY() + ARM));
			// The label sits up and to the right of the cross, 2 pixels clear of its arms.
			g2d.drawString(label(user), (float) p.getX() + ARM + 2, (float) p.getY() - ARM - 2);
		}
	}
}
