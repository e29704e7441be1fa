/*
 * Builds the message plugin's popup entries each time the menu is filled. The titles come from a
 * snapshot of the messages, so the submenu matches the list at that moment.
 */
package com.miritro.sw2d.core.plugin.message;

import com.miritro.sw2d.core.plugin.context.DeviceContext;

import java.awt.geom.Point2D;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The message items of the popup: lock the message plugin (locked, a drag moves the panel and a
 * click on it shows the next message), and a submenu that slides to any message by its title.
 */
public class MessageDefaultDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		MessagePlugin plugin = (MessagePlugin) getPlugin();
		menu.add(createLockItem("Lock messages"));
		JMenu show = new JMenu("Show message");
		List<Message> messages = plugin.getMessages();
		for (int i = 0; i < messages.size(); i++) {
			// A fixed copy of i for the lambda to capture; slideToMessage checks it against the
			// list's size when the item is clicked.
			int index = i;
			JMenuItem item = new JMenuItem(messages.get(i).getTitle());
			item.addActionListener(e -> plugin.slideToMessage(index));
			show.add(item);
		}
		menu.add(show);
	}
}
