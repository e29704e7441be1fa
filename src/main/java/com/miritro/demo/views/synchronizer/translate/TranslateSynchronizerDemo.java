/*
 * Launches the translate synchronizer demo: the constructor wraps a new
 * TranslateSynchronizerDashboard in a Dashboard and passes it to the inherited show method, then
 * main packs the frame and sizes it.
 */
package com.miritro.demo.views.synchronizer.translate;

import com.miritro.sw2d.core.democomponent.Dashboard;
import com.miritro.sw2d.core.democomponent.Sw2dDashboardFrame;

public class TranslateSynchronizerDemo extends Sw2dDashboardFrame {


	private static final long serialVersionUID = 156889765687899L;

	public TranslateSynchronizerDemo() {
		show(createDashboard());
	}

	private Dashboard createDashboard() {
		Dashboard dashboard = new Dashboard();
		dashboard.setDashboard(new TranslateSynchronizerDashboard());
		return dashboard;
	}

	public static void main(String[] args) {
		TranslateSynchronizerDemo demo = new TranslateSynchronizerDemo();
		demo.pack();
		// Calling setSize after pack replaces the packed size with a fixed 1100 by 800 pixels.
		demo.setSize(1100, 800);
	}
}
