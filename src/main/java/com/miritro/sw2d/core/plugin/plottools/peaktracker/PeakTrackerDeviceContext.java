/*
 * Builds the peak tracker's popup entries. Each check item takes its state from the plugin when
 * the menu is filled and writes the new state back when clicked, and the plugin's setters repaint
 * the device.
 */
package com.miritro.sw2d.core.plugin.plottools.peaktracker;

import com.miritro.sw2d.core.plugin.context.DeviceContext;

import java.awt.geom.Point2D;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * The peak tracker's popup items: show or hide the highest and the lowest peaks.
 */
public class PeakTrackerDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		// The cast expects this context to belong to a PeakTrackerPlugin. Its package-private
		// accessors are reachable because both classes share the package.
		PeakTrackerPlugin tracker = (PeakTrackerPlugin) getPlugin();
		JCheckBoxMenuItem max = new JCheckBoxMenuItem("Track highest peaks", tracker.isMaxTracked());
		max.addActionListener(e -> tracker.setMaxTracked(max.isSelected()));
		menu.add(max);
		JCheckBoxMenuItem min = new JCheckBoxMenuItem("Track lowest peaks", tracker.isMinTracked());
		min.addActionListener(e -> tracker.setMinTracked(min.isSelected()));
		menu.add(min);
	}
}
