/*
 * Entry point that opens a dashboard frame holding a ZoomWheelSynchronizerDashboard.
 */
package com.miritro.demo.views.synchronizer.zoomwheel;

import com.miritro.sw2d.core.democomponent.Dashboard;
import com.miritro.sw2d.core.democomponent.Sw2dDashboardFrame;

public class ZoomWheelSynchronizerDemo extends Sw2dDashboardFrame {

	private static final long serialVersionUID = 156889765687899L;

	public ZoomWheelSynchronizerDemo() {
		show(createDashboard());
	}

	/**
	 * Create dashboard.
	 */
	private Dashboard createDashboard() {
		Dashboard dashboard = new Dashboard();
		// Building the dashboard panel here also creates both zoom wheels and links them.
		dashboard.setDashboard(new ZoomWheelSynchronizerDashboard());
		return dashboard;
	}

	public static void main(String[] args) {

		ZoomWheelSynchronizerDemo frame = new ZoomWheelSynchronizerDemo();
		frame.pack();
		// Set after pack, so the fixed 1100 by 800 size overrides the preferred size that pack
		// computed.
		frame.setSize(1100, 800);
	}
}
