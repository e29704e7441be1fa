/*
 * Builds a view around one fixed linear window and one pie plugin, so callers add pies and extra
 * plugins through the view without handling the window. Everything added goes to the same window
 * and plugin objects that the constructor created.
 */
package com.miritro.sw2d.core.plugin.pie;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

/**
 * A view made with one window, -1 to 1 on both axes, holding a pie plugin: pies added to the view
 * sit at the window's centre unless told otherwise, and plugins registered with the view go to the
 * window.
 */
public class PieView extends View2D {

	private static final long serialVersionUID = 1L;

	private final Window2D window2D = new Window2D.Linear(-1, 1, -1, 1);
	private final PiePlugin piePlugin = new PiePlugin();

	/**
	 * The window is registered with the view and the pie plugin with the window, both here, so
	 * getWindow2D and addPie work as soon as the view exists.
	 */
	public PieView(int placeHolder) {
		super(placeHolder);
		window2D.setName("pie window");
		registerWindow2D(window2D);
		window2D.registerPlugin(piePlugin);
	}

	public Window2D getWindow2D() {
		return window2D;
	}

	public void addPie(Pie pie) {
		piePlugin.addPie(pie);
	}

	public void registerPlugin(AbstractPlugin plugin) {
		window2D.registerPlugin(plugin);
	}
}
