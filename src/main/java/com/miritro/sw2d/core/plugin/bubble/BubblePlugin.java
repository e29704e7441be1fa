/*
 * Keeps bubbles in a copy-on-write list and paints each one only in the Device part; later bubbles
 * cover earlier ones.
 */
package com.miritro.sw2d.core.plugin.bubble;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Paints bubbles on the device, in the order added.
 */
public class BubblePlugin extends AbstractPlugin {

	private final List<Bubble> bubbles = new CopyOnWriteArrayList<Bubble>();

	public BubblePlugin() {
		setName("bubble");
	}

	public void addBubble(Bubble bubble) {
		// Bubbles can be added from any thread; the repaint shows the new bubble.
		bubbles.add(bubble);
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part == WindowPart.Device) {
			for (Bubble b : bubbles) {
				b.paintBubble(g2d, getWindow2D());
			}
		}
	}
}
