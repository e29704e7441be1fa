/*
 * Hosts pies on the device part. addPie makes this plugin the pie's host, so pie and slice setters
 * reach repaintDevice. On each paint and mouse move it maps every pie's user centre to a pixel
 * through the window, and skips a pie while there is no window. Pies are kept in a copy-on-write
 * list.
 */
package com.miritro.sw2d.core.plugin.pie;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Paints its pies on the device, each at the pixel where its window maps the pie's centre, and
 * tells each pie which of its slices the pointer is over.
 */
public class PiePlugin extends AbstractPlugin {

	private final List<Pie> pies = new CopyOnWriteArrayList<Pie>();

	public PiePlugin() {
		setName("pie");
	}

	public void addPie(Pie pie) {
		pie.setHost(this);
		pies.add(pie);
		repaintDevice();
	}

	public List<Pie> getPies() {
		return new ArrayList<Pie>(pies);
	}

	/** The device pixel of a pie's centre; null before the plugin joins a window. */
	public Point2D getCenterPixel(Pie pie) {
		Window2D w = getWindow2D();
		return w == null ? null : w.userToPixel(new Point2D.Double(pie.getCenterX(), pie.getCenterY()));
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part != WindowPart.Device) {
			return;
		}
		// The device bounds are passed on to the slice labels and to the animators' label
		// painting.
		Rectangle2D device = new Rectangle2D.Double(0, 0, view.getDevice2D().getDeviceWidth(),
				view.getDevice2D().getDeviceHeight());
		for (Pie pie : pies) {
			Point2D center = getCenterPixel(pie);
			if (center != null) {
				pie.paintPie(g2d, center, device);
			}
		}
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		// Each pie keeps its own rolled over slice, so overlapping pies may each show one;
		// getSliceAt returns null off every slice, which clears it.
		for (Pie pie : pies) {
			Point2D center = getCenterPixel(pie);
			if (center != null) {
				pie.setRolloverSlice(pie.getSliceAt(center, e.getPoint()));
			}
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// Leaving the view clears every pie's rollover, which tells its animators and asks for a
		// repaint.
		for (Pie pie : pies) {
			pie.setRolloverSlice(null);
		}
	}
}
