/*
 * Builds two submenus with one item per percentage in each, all bound to the point where the popup
 * was opened.
 */
package com.miritro.sw2d.core.plugin.zoom.percent;

import com.miritro.sw2d.core.plugin.context.DeviceContext;

import java.awt.geom.Point2D;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The percent zoom's popup items: lock it, and zoom in or out about the point right-clicked by
 * each set percentage.
 */
public class ZoomPercentDefaultDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		ZoomPercentPlugin plugin = (ZoomPercentPlugin) getPlugin();
		menu.add(createLockItem("Lock zoom percent"));
		JMenu in = new JMenu("Zoom in by"), out = new JMenu("Zoom out by");
		for (int percent : ZoomPercentPlugin.PERCENTS) {
			JMenuItem itemIn = new JMenuItem(percent + " %");
			// devicePoint is captured now, so the zoom centres on the right-clicked point and not
			// where the item is chosen. The out item passes the negated percentage.
			itemIn.addActionListener(e -> plugin.zoomPercent(devicePoint, percent));
			in.add(itemIn);
			JMenuItem itemOut = new JMenuItem(percent + " %");
			itemOut.addActionListener(e -> plugin.zoomPercent(devicePoint, -percent));
			out.add(itemOut);
		}
		menu.add(in);
		menu.add(out);
	}
}
