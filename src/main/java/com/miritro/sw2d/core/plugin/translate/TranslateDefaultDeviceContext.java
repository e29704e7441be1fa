/*
 * Fills the device's popup with the translate plugin's lock item, a centring item and four shift
 * items, each moving the window through TranslatePlugin.pan in device pixels. Every action reads
 * the window only when it is chosen, so an item does nothing if the plugin has no window at that
 * moment.
 */
package com.miritro.sw2d.core.plugin.translate;

import com.miritro.sw2d.core.plugin.context.DeviceContext;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.geom.Point2D;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The translate items of the popup: lock or unlock the translate plugin (locked, it takes the
 * left button), centre the window on the point right-clicked, and shift it a tenth of its size
 * in four directions.
 */
public class TranslateDefaultDeviceContext extends DeviceContext {

	/** The part of the device that a shift item moves the window by. */
	private static final double SHIFT = 0.1;

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		TranslatePlugin translate = (TranslatePlugin) getPlugin();
		menu.add(createLockItem("Lock translate"));
		JMenuItem center = new JMenuItem("Center here");
		center.addActionListener(e -> {
			Window2D w = translate.getWindow2D();
			if (w != null) {
				// Pans the right-clicked point to the device's centre: on an 800-wide device, a
				// click at x = 100 pans by 400 - 100 = 300 pixels to the right.
				translate.pan(w.getDeviceWidth() / 2.0 - devicePoint.getX(), w.getDeviceHeight() / 2.0 - devicePoint.getY());
			}
		});
		menu.add(center);
		addShift(menu, translate, "Shift left", -1, 0);
		addShift(menu, translate, "Shift right", 1, 0);
		addShift(menu, translate, "Shift up", 0, -1);
		addShift(menu, translate, "Shift down", 0, 1);
	}

	/** An item moving the window by a tenth of the device in a direction (y downwards). */
	private static void addShift(JPopupMenu menu, TranslatePlugin translate, String text, int x, int y) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(e -> {
			Window2D w = translate.getWindow2D();
			if (w != null) {
				// The signs are negated because pan moves the content: Shift left (x = -1) on a
				// 500-wide device calls pan(50, 0), which moves the window's x range left by 50
				// pixels' worth.
				translate.pan(-x * SHIFT * w.getDeviceWidth(), -y * SHIFT * w.getDeviceHeight());
			}
		});
		menu.add(item);
	}
}
