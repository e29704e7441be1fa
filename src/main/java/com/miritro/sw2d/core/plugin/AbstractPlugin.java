/*
 * Base of every layer in a window. It holds the name, the window, a colour, the lock flag, widgets
 * and device contexts, and defines empty paint and mouse hooks that subclasses override. A window
 * calls setWindow2D when it registers the plugin; until then repaintDevice does nothing, and the
 * theme colour is only the plugin's own. paintPart runs paintPlugin on a copy of the graphics, so
 * one plugin's changes to paint, stroke or transform do not reach the next plugin. Only one plugin
 * of a view holds the lock at a time.
 */
package com.miritro.sw2d.core.plugin;

import com.miritro.sw2d.core.plugin.context.DeviceContext;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.widget.Widget;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layer of a window: it paints in the view's parts, and may take mouse gestures, carry widgets
 * painted on the device and add its device contexts to the right-click popup.
 * <p>
 * Paint: {@link #paintPlugin(View2D, Graphics2D, WindowPart)} is called for each part with the
 * graphics translated so that (0,0) is the device's top-left corner, clipped to that part; the
 * margins lie at negative x (West) or y (North), or past the device's width (East) or height
 * (South). Mouse events reach the hooks in device pixels.
 */
public abstract class AbstractPlugin {

	/** What the plugin does with the gestures that no lock and no widget takes. */
	public enum MouseRole {
		/**
		 * Which gesture the plugin answers; the default role is None.
		 */
		None, ZoomBox, Translate, Marker
	}

	private String name;
	private Window2D window2D;
	private Color themeColor;
	/**
	 * Volatile because lockSelected on one plugin writes this flag on the others, and mouse
	 * handling reads it.
	 */
	private volatile boolean lockSelected;
	/**
	 * Copy-on-write, so widgets and contexts can be added while paint or popup code is iterating
	 * the lists.
	 */
	private final List<Widget> widgets = new CopyOnWriteArrayList<Widget>();
	private final List<DeviceContext> contexts = new CopyOnWriteArrayList<DeviceContext>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Window2D getWindow2D() {
		return window2D;
	}

	/** Called by {@link Window2D#registerPlugin(AbstractPlugin)}. */
	public void setWindow2D(Window2D window2D) {
		this.window2D = window2D;
	}

	/** The plugin's own colour, else its window's theme colour. */
	public Color getThemeColor() {
		// The plugin's own colour wins when it is set. Without a window there is nothing to fall
		// back on, and null is returned when no colour is set.
		if (themeColor != null || window2D == null) {
			return themeColor;
		}
		return window2D.getThemeColor();
	}

	public void setThemeColor(Color themeColor) {
		this.themeColor = themeColor;
		repaintDevice();
	}

	/** Makes this plugin take the left button on its view's device; the others there let it go. */
	public void lockSelected() {
		lockSelected = true;
		// With no window or view yet, only this flag is set and no other plugin is cleared.
		View2D view = window2D == null ? null : window2D.getView2D();
		if (view != null) {
			// Clears every other plugin of the view, so at most one plugin there holds the left
			// button.
			for (AbstractPlugin p : view.getPlugins()) {
				if (p != this) {
					p.lockSelected = false;
				}
			}
		}
		repaintDevice();
	}

	public void unlockSelected() {
		lockSelected = false;
		repaintDevice();
	}

	public boolean isLockSelected() {
		return lockSelected;
	}

	/** Adds widgets painted on the device over every plugin; presses on them go to them. */
	public void registerWidget(Widget... newWidgets) {
		for (Widget w : newWidgets) {
			// The host is set before the widget joins the list, so it already knows its plugin
			// when first painted.
			w.setHost(this);
			widgets.add(w);
		}
		repaintDevice();
	}

	public List<Widget> getWidgets() {
		// A copy, so callers cannot change the registered widgets through it.
		return new ArrayList<Widget>(widgets);
	}

	/** Adds a device context: its items join the popup that a right click on the device opens. */
	public void registerContext(DeviceContext context) {
		// The plugin is set before the context joins the list, so getPlugin is non-null by the
		// time fillMenu runs.
		context.setPlugin(this);
		contexts.add(context);
	}

	public List<DeviceContext> getContexts() {
		return new ArrayList<DeviceContext>(contexts);
	}

	public MouseRole getMouseRole() {
		return MouseRole.None;
	}

	/** The margin in pixels the plugin needs on a side of a view that sets none there (axes). */
	public int getPreferredPlaceHolder(WindowPart part) {
		// Zero means no margin is asked for on that side.
		return 0;
	}

	/** Paints one part of the view; see the class comment for the coordinates. */
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
	}

	/** Paints the part on a copy of the graphics; the device paints the widgets after every plugin. */
	public void paintPart(View2D view, Graphics2D g2d, WindowPart part) {
		// The copy is disposed in finally, even when paintPlugin throws, so its resources are
		// released every time.
		Graphics2D g = (Graphics2D) g2d.create();
		try {
			paintPlugin(view, g, part);
		} finally {
			g.dispose();
		}
	}

	/** Asks the device for a repaint; safe from any thread and before the view is shown. */
	public void repaintDevice() {
		// Does nothing until a window has registered the plugin.
		if (window2D != null) {
			window2D.repaint();
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	/** A press and release of the left button without a drag. */
	public void mouseClicked(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	/** The pointer left the device. */
	public void mouseExited(MouseEvent e) {
	}

	public void mouseWheelMoved(MouseWheelEvent e) {
	}
}
