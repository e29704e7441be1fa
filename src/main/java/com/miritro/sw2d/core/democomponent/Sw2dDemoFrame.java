package com.miritro.sw2d.core.democomponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JFrame;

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

	/** Puts a component in the middle of a frame, sizes the frame if it has no size, shows it. */
	static void showComponent(JFrame frame, Component component) {
		frame.getContentPane().add(component, BorderLayout.CENTER);
		if (frame.getWidth() < 200 || frame.getHeight() < 150) {
			frame.setSize(1024, 700);
		}
		frame.validate();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
