/*
 * Hosts a demo's view in a window and keeps every change to the window on the Swing event thread.
 * show, pack and setSize all go through onSwingThread, so calls made from main run one after
 * another in call order. showComponent adds the view and gives a default size, then queues
 * setVisible one step later, so a pack or setSize that main queued lands before the window
 * appears. Sw2dDashboardFrame reuses the same static helpers.
 */
package com.miritro.sw2d.core.democomponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The frame of a demo: a dark background, the demo's view in the middle; closing it ends the
 * program.
 */
public class Sw2dDemoFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/** The dark background under the views, which paint translucent white grids and stripes. */
	public static final Color BACKGROUND = new Color(32, 39, 55);

	public Sw2dDemoFrame() {
		setTitle("sw2d demo");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setBackground(BACKGROUND);
		getContentPane().setLayout(new BorderLayout());
	}

	/** Shows the demo's view in the frame and makes the frame visible. */
	public void show(Sw2dDemo demo) {
		showComponent(this, demo.createView2D());
	}

	@Override
	public void pack() {
		onSwingThread(super::pack);
	}

	/** Sizes the frame and centres it on the screen, on the Swing thread. */
	@Override
	public void setSize(int width, int height) {
		onSwingThread(() -> setBounds(centred(this, width, height)));
	}

	/**
	 * The bounds of a frame of the given size in the middle of its screen. Size and place are set
	 * in one step: X11 echoes each size back late, and a move alone would resend a stale size.
	 */
	static Rectangle centred(Component frame, int width, int height) {
		// Uses the screen the frame's graphics configuration belongs to. On a 1920 by 1080 screen
		// at 0,0, a 1100 by 700 frame gets x (1920 - 1100) / 2 = 410 and y 190. A frame larger
		// than the screen gets a negative offset.
		Rectangle screen = frame.getGraphicsConfiguration().getBounds();
		return new Rectangle(screen.x + (screen.width - width) / 2,
				screen.y + (screen.height - height) / 2, width, height);
	}

	/**
	 * Runs a change of a frame on the Swing thread: right away there, else after the calls queued
	 * before, so a demo's pack and setSize come after the show its main queued first.
	 */
	static void onSwingThread(Runnable change) {
		if (SwingUtilities.isEventDispatchThread()) {
			change.run();
		} else {
			SwingUtilities.invokeLater(change);
		}
	}

	/**
	 * Puts a component in the middle of a frame, sizes the frame if it has no size, and shows it
	 * after the calls queued behind this one: a demo's pack and setSize then size a window that
	 * is not yet on screen, as X11 echoes the sizes of a shown one back late and may keep a stale
	 * one.
	 */
	static void showComponent(JFrame frame, Component component) {
		onSwingThread(() -> {
			frame.getContentPane().add(component, BorderLayout.CENTER);
			// A frame still under 200 by 150, as one never sized, gets 1024 by 700. Since this
			// already runs on the Swing thread, the overridden setSize acts at once and also
			// centres the frame. A pack or setSize queued later replaces this size.
			if (frame.getWidth() < 200 || frame.getHeight() < 150) {
				frame.setSize(1024, 700);
			}
			frame.validate();
			SwingUtilities.invokeLater(() -> frame.setVisible(true));
		});
	}
}
