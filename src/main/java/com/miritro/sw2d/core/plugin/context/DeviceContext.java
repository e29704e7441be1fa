/*
 * Base of a plugin's contribution to the right-click popup on the device. The plugin is attached
 * by registerContext, and fillMenu adds items each time the popup is built.
 */
package com.miritro.sw2d.core.plugin.context;

import com.miritro.sw2d.core.plugin.AbstractPlugin;

import java.awt.geom.Point2D;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * A plugin's part of the popup that a right click on the device opens.
 */
public abstract class DeviceContext {

	private AbstractPlugin plugin;

	public AbstractPlugin getPlugin() {
		return plugin;
	}

	/** Called by {@link AbstractPlugin#registerContext(DeviceContext)}. */
	public void setPlugin(AbstractPlugin plugin) {
		this.plugin = plugin;
	}

	/** Adds this context's items to the popup, for a right click at a device point. */
	public abstract void fillMenu(JPopupMenu menu, Point2D devicePoint);

	/** A check item that locks the plugin (it then takes the left button) or unlocks it. */
	protected JCheckBoxMenuItem createLockItem(String text) {
		// The checked state is read when the popup is built, so it reflects the current lock; the
		// plugin must already be set.
		JCheckBoxMenuItem item = new JCheckBoxMenuItem(text, plugin.isLockSelected());
		item.addActionListener(e -> {
			// The item has already toggled when the listener runs, so isSelected gives the new
			// state.
			if (item.isSelected()) {
				plugin.lockSelected();
			}
			else {
				plugin.unlockSelected();
			}
		});
		return item;
	}
}
