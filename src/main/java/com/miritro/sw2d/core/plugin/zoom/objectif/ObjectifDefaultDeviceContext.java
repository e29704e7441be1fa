/*
 * Fills the lens's popup with a lock item and six zoom items, each bound to one pair of span
 * factors. A click calls the lens's zoom, which also reaches every window synchronized with it.
 */
package com.miritro.sw2d.core.plugin.zoom.objectif;

import com.miritro.sw2d.core.plugin.context.DeviceContext;

import java.awt.geom.Point2D;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The lens's popup items: lock the lens, and zoom in or out one step about the centre, on both
 * axes or on one.
 */
public class ObjectifDefaultDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		ZoomObjectifPlugin objectif = (ZoomObjectifPlugin) getPlugin();
		menu.add(createLockItem("Lock objectif"));
		// A zoom out divides by CLICK_IN, so 0.8 in and 1.25 out undo each other. A factor of 1
		// leaves that axis as it is.
		double in = ZoomObjectifPlugin.CLICK_IN, out = 1 / in;
		add(menu, "Objectif zoom in", objectif, in, in);
		add(menu, "Objectif zoom out", objectif, out, out);
		add(menu, "Objectif zoom in X", objectif, in, 1);
		add(menu, "Objectif zoom out X", objectif, out, 1);
		add(menu, "Objectif zoom in Y", objectif, 1, in);
		add(menu, "Objectif zoom out Y", objectif, 1, out);
	}

	private static void add(JPopupMenu menu, String text, ZoomObjectifPlugin objectif, double fx, double fy) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(e -> objectif.zoom(fx, fy));
		menu.add(item);
	}
}
