/*
 * Adds one check item that shows whether the serie tracker is on. Unticking it calls
 * setTracking(false), which also clears the current track.
 */
package com.miritro.sw2d.core.plugin.plottools.serietracker;

import com.miritro.sw2d.core.plugin.context.DeviceContext;

import java.awt.geom.Point2D;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * The serie tracker's popup item: track the series under the pointer, or stop.
 */
public class SerieTrackerDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		SerieTrackerPlugin tracker = (SerieTrackerPlugin) getPlugin();
		JCheckBoxMenuItem item = new JCheckBoxMenuItem("Track series", tracker.isTracking());
		item.addActionListener(e -> tracker.setTracking(item.isSelected()));
		menu.add(item);
	}
}
