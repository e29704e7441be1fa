/*
 * A View2D set up for radars. It creates one linear window from -1 to 1 on both axes, registers it
 * with the view, and attaches the RadarPlugin that paints the radars. addRadar and registerPlugin
 * forward to that plugin and that window.
 */
package com.miritro.sw2d.core.plugin.radar;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

/**
 * A view made with one window, -1 to 1 on both axes, that paints its radars: a radar at (0,0) sits
 * at the device's centre until the window is moved. Plugins registered with the view go to the
 * window.
 */
public class RadarView extends View2D {

	private static final long serialVersionUID = 1L;

	private final Window2D window2D = new Window2D.Linear(-1, 1, -1, 1);
	private final RadarPlugin radarPlugin = new RadarPlugin();

	public RadarView(int placeHolder) {
		super(placeHolder);
		window2D.setName("radar window");
		registerWindow2D(window2D);
		window2D.registerPlugin(radarPlugin);
	}

	public Window2D getWindow2D() {
		return window2D;
	}

	public void addRadar(Radar radar) {
		radarPlugin.addRadar(radar);
	}

	public void registerPlugin(AbstractPlugin plugin) {
		window2D.registerPlugin(plugin);
	}
}
