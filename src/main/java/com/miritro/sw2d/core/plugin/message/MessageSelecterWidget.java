/*
 * Draws one dot per message in a row below the message panel and turns a press on a dot into a
 * slide to that message. Painting and hit testing both place the dots from the panel's current
 * bounds, so the row follows the panel as it is dragged or resized. getHost is cast to
 * MessagePlugin, so any other host throws ClassCastException.
 */
package com.miritro.sw2d.core.plugin.message;

import com.miritro.sw2d.core.view.Device2D;
import com.miritro.sw2d.core.widget.Widget;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * A row of dots under the message panel, one a message: the shown message's dot is filled with
 * its scroller colour, and a press on a dot slides to its message.
 */
public class MessageSelecterWidget extends Widget {

	private static final int DOT = 8;
	private static final int STEP = 14;

	private Point2D dot(Rectangle2D panel, int i) {
		// Centres start 16 pixels in from the panel's left (12 plus half a dot), step 14 apart and
		// sit 10 below the panel: dot 2 of a panel at x 400 is at 444.
		return new Point2D.Double(panel.getX() + 12 + DOT / 2.0 + i * STEP, panel.getMaxY() + 10);
	}

	/** The index of the dot under a device point, -1 if none. */
	private int dotAt(Point2D p, Device2D device) {
		MessagePlugin plugin = (MessagePlugin) getHost();
		int count = plugin.getMessages().size();
		if (count > 0) {
			Rectangle2D panel = plugin.getPanelBounds(device.getDeviceWidth());
			for (int i = 0; i < count; i++) {
				// The hit radius is 7, half the spacing, so neighbouring areas only touch, and at
				// the touching point the lower index wins.
				if (dot(panel, i).distance(p) <= STEP / 2.0) {
					return i;
				}
			}
		}
		return -1;
	}

	@Override
	public void paintWidget(Graphics2D g2d, Device2D device) {
		MessagePlugin plugin = (MessagePlugin) getHost();
		List<Message> messages = plugin.getMessages();
		if (messages.isEmpty()) {
			return;
		}
		Rectangle2D panel = plugin.getPanelBounds(device.getDeviceWidth());
		int shown = plugin.getMessageIndex();
		for (int i = 0; i < messages.size(); i++) {
			Point2D c = dot(panel, i);
			Ellipse2D e = new Ellipse2D.Double(c.getX() - DOT / 2.0, c.getY() - DOT / 2.0, DOT, DOT);
			// Only the shown or slid-to dot is filled; every dot gets the translucent white
			// outline.
			if (i == shown) {
				g2d.setColor(messages.get(i).getScrollerColor());
				g2d.fill(e);
			}
			g2d.setColor(new Color(255, 255, 255, 170));
			g2d.draw(e);
		}
	}

	@Override
	public boolean contains(Point2D p, Device2D device) {
		// Only points within a dot's hit radius count as inside, not the gaps between dots.
		return dotAt(p, device) >= 0;
	}

	/**
	 * A press that misses every dot gives -1, which slideToMessage ignores.
	 */
	@Override
	public void widgetPressed(Point2D p, Device2D device) {
		((MessagePlugin) getHost()).slideToMessage(dotAt(p, device));
	}
}
