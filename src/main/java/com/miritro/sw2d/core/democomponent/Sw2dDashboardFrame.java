/*
 * Dashboard counterpart of Sw2dDemoFrame, with the same background and exit on close. Its pack,
 * setSize and show use that class's static helpers, so each runs on the Swing thread in the order
 * they were called.
 */
package com.miritro.sw2d.core.democomponent;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * The frame of a dashboard: the dashboard's panel on a dark background; closing it ends the
 * program.
 */
public class Sw2dDashboardFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	public Sw2dDashboardFrame() {
		setTitle("sw2d dashboard");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setBackground(Sw2dDemoFrame.BACKGROUND);
		getContentPane().setLayout(new BorderLayout());
	}

	@Override
	public void pack() {
		Sw2dDemoFrame.onSwingThread(super::pack);
	}

	/** Sizes the frame and centres it on the screen, on the Swing thread. */
	@Override
	public void setSize(int width, int height) {
		Sw2dDemoFrame.onSwingThread(() -> setBounds(Sw2dDemoFrame.centred(this, width, height)));
	}

	/** Shows the dashboard's panel in the frame and makes the frame visible. */
	public void show(Dashboard dashboard) {
		// The panel is read now and added to the content pane when the queued task runs.
		Sw2dDemoFrame.showComponent(this, dashboard.getDashboard());
	}
}
