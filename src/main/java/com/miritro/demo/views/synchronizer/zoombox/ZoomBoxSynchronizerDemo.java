/*
 * Launches the zoom box synchronizer demo: the constructor wraps a new
 * ZoomBoxSynchronizerDashboard in a Dashboard and passes it to the inherited show method, and main
 * packs the frame before sizing it.
 */
package com.miritro.demo.views.synchronizer.zoombox;

import com.miritro.sw2d.core.democomponent.Dashboard;
import com.miritro.sw2d.core.democomponent.Sw2dDashboardFrame;

public class ZoomBoxSynchronizerDemo extends Sw2dDashboardFrame {

	private static final long serialVersionUID = 156889765687899L;

	public ZoomBoxSynchronizerDemo() {
		show(createDashboard());
	}

	private Dashboard createDashboard() {
		Dashboard dashboard = new Dashboard();
		dashboard.setDashboard(new ZoomBoxSynchronizerDashboard());
		return dashboard;
	}

	public static void main(String[] args) {
		ZoomBoxSynchronizerDemo demo = new ZoomBoxSynchronizerDemo();
		demo.pack();
		// This fixed 1100 by 800 size overrides whatever size pack chose.
		demo.setSize(1100, 800);
	}
}
