/*
 * Paints the first message demo, finds its message plugin among the view's plugins, and checks
 * that the plugin starts on message 0 and darkens the area under its panel. It then polls for up
 * to six seconds until the demo has moved to message 6 and locked the panel.
 */
package com.miritro.demo.views.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.message.MessagePlugin;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Message1DemoTest {

	@Test
	void thePanelShowsTheFirstMessageThenTheDemoLocksItAndSlidesToTheLast() throws InterruptedException {
		View2D view = new Message1Demo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 1024, 700);
		MessagePlugin plugin = null;
		// If several message plugins were present, the last one found would be kept.
		for (AbstractPlugin p : view.getPlugins()) {
			if (p instanceof MessagePlugin) {
				plugin = (MessagePlugin) p;
			}
		}
		assertEquals(0, plugin.getMessageIndex());
		// the 260 x 100 panel at the device's top right darkens what lies under it
		Rectangle d = view.getDeviceBounds();
		// Row 96 is 16 pixels below the device top plus 80 into the panel. The inside sample is
		// 130 pixels left of the 16 pixel right margin, mid-panel, while 280 lies 4 pixels left of
		// a 260 wide panel.
		int y = d.y + 16 + 80;
		Color inside = new Color(image.getRGB(d.x + d.width - 16 - 130, y));
		Color beside = new Color(image.getRGB(d.x + d.width - 16 - 280, y));
		// Comparing channel sums rather than fixed colours keeps the check independent of what the
		// view paints underneath.
		assertTrue(inside.getRed() + inside.getGreen() + inside.getBlue() < beside.getRed() + beside.getGreen() + beside.getBlue(),
				inside + " / " + beside);

		// Polling every 50 ms against a deadline lets the wait end as soon as the index reaches 6,
		// instead of always sleeping six seconds.
		long end = System.currentTimeMillis() + 6000;
		while (plugin.getMessageIndex() != 6 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals(6, plugin.getMessageIndex(), "slideToMessage(6): the seventh, 'titre 7'");
		assertTrue(plugin.isLockSelected());
	}
}
