/*
 * Holds one panel. Sw2dDashboardFrame.show reads it once at that call, so setting another panel
 * afterwards does not change a frame already shown.
 */
package com.miritro.sw2d.core.democomponent;

import javax.swing.JPanel;

/**
 * Holds the panel that a {@link Sw2dDashboardFrame} shows.
 */
public class Dashboard {

	private JPanel dashboard;

	public JPanel getDashboard() {
		return dashboard;
	}

	public void setDashboard(JPanel dashboard) {
		this.dashboard = dashboard;
	}
}
