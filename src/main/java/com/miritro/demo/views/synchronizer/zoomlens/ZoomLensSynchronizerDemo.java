/*
 * Entry point that opens a dashboard frame holding a ZoomLensSynchronizerDashboard.
 */
package com.miritro.demo.views.synchronizer.zoomlens;

import com.miritro.sw2d.core.democomponent.Dashboard;
import com.miritro.sw2d.core.democomponent.Sw2dDashboardFrame;

public class ZoomLensSynchronizerDemo extends Sw2dDashboardFrame {

	private static final long serialVersionUID = 156889765687899L;

	public ZoomLensSynchronizerDemo() {
		show(createDashboard());
	}

	/**
	 * Create dashboard.
	 */
	private Dashboard createDashboard() {
		Dashboard dashboard = new Dashboard();
		// The panel is built here, and that also creates and links both zoom lenses.
		dashboard.setDashboard(new ZoomLensSynchronizerDashboard());
		return dashboard;
	}

	public static void main(String[] args) {

		ZoomLensSynchronizerDemo frame = new ZoomLensSynchronizerDemo();
		frame.pack();
		// Called after pack, so the fixed 1100 by 800 size replaces the packed size.
		frame.setSize(1100, 800);
	}
}
