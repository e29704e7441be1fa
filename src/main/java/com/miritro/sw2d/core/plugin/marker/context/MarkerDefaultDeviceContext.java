/*
 * Fills the device popup with the marker items. getPlugin is cast to MarkerPlugin, so any other
 * plugin here throws ClassCastException.
 */
package com.miritro.sw2d.core.plugin.marker.context;

import com.miritro.sw2d.core.plugin.context.DeviceContext;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;

import java.awt.geom.Point2D;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The marker's popup items: lock the marker (a left click then marks even where a drag would zoom
 * or pan), mark the point right-clicked, clear the markers.
 */
public class MarkerDefaultDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		MarkerPlugin marker = (MarkerPlugin) getPlugin();
		menu.add(createLockItem("Lock marker"));
		JMenuItem mark = new JMenuItem("Mark here");
		// devicePoint is captured when the menu is built, so the mark lands where the right click
		// was, not where the menu item is clicked.
		mark.addActionListener(e -> marker.addMarker(marker.getWindow2D().pixelToUser(devicePoint)));
		menu.add(mark);
		JMenuItem clear = new JMenuItem("Clear markers");
		clear.addActionListener(e -> marker.clearMarkers());
		menu.add(clear);
	}
}
