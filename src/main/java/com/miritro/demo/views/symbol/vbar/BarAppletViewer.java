/*
 * Hosts BarApplet in a plain frame, doing the applet's life cycle by hand on the Swing thread.
 */
package com.miritro.demo.views.symbol.vbar;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Does the applet viewer's part for {@link BarApplet}: makes it, calls init and start, and shows
 * it in a frame that ends the program when closed.
 */
public class BarAppletViewer {

	public static void main(String[] args) {
		// One queued task runs init and start before the frame takes the applet and becomes
		// visible, so the applet is never painted before it is set up.
		SwingUtilities.invokeLater(() -> {
			BarApplet applet = new BarApplet();
			applet.init();
			applet.start();
			JFrame frame = new JFrame("BarApplet");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(applet);
			frame.setSize(800, 600);
			frame.setVisible(true);
		});
	}
}
