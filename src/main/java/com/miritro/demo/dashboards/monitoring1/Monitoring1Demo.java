/*
 * Wraps an AreaCurvePanel in a Dashboard and shows it in a dashboard frame. The constructor's show
 * and main's pack and setSize are all queued on the Swing thread in that order, so the frame is
 * 1100 by 700 before it appears.
 */
package com.miritro.demo.dashboards.monitoring1;

import com.miritro.sw2d.core.democomponent.Dashboard;
import com.miritro.sw2d.core.democomponent.Sw2dDashboardFrame;

/**
 * Starts the monitoring dashboard: the replayed spectrum of {@link AreaCurvePanel} in a frame.
 */
public class Monitoring1Demo extends Sw2dDashboardFrame {

	private static final long serialVersionUID = 1L;

	public Monitoring1Demo() {
		Dashboard dashboard = new Dashboard();
		dashboard.setDashboard(new AreaCurvePanel());
		show(dashboard);
	}

	public static void main(String[] args) {
		Monitoring1Demo demo = new Monitoring1Demo();
		demo.pack();
		demo.setSize(1100, 700);
	}
}
