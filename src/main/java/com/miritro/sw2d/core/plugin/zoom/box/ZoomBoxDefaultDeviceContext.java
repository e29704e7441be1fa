/*
 * Fills the popup with the zoom box's lock item and its history items, whose enabled states are
 * read from the plugin when the menu is built.
 */
package com.miritro.sw2d.core.plugin.zoom.box;

import com.miritro.sw2d.core.plugin.context.DeviceContext;

import java.awt.geom.Point2D;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The zoom box's popup items: lock the zoom box, step back or forward through its zoom history,
 * go back to the bounds before the first zoom.
 */
public class ZoomBoxDefaultDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		ZoomBoxPlugin zoomBox = (ZoomBoxPlugin) getPlugin();
		menu.add(createLockItem("Lock zoom box"));
		JMenuItem back = new JMenuItem("Zoom back");
		back.setEnabled(zoomBox.canZoomBack());
		back.addActionListener(e -> zoomBox.zoomBack());
		menu.add(back);
		JMenuItem forward = new JMenuItem("Zoom forward");
		forward.setEnabled(zoomBox.canZoomForward());
		forward.addActionListener(e -> zoomBox.zoomForward());
		menu.add(forward);
		JMenuItem reset = new JMenuItem("Zoom reset");
		// Reset needs a past zoom just as back does, since it returns to the oldest entry of the
		// back history.
		reset.setEnabled(zoomBox.canZoomBack());
		reset.addActionListener(e -> zoomBox.zoomReset());
		menu.add(reset);
	}
}
