/*
 * Holds the registered windows, gathers their plugins for painting and input, and places its one
 * child, the Device2D, inside four margins. Each margin is a fixed placeholder, or when negative
 * the most room any plugin asks for. getDeviceBounds works this out on every call, and doLayout
 * and paintComponent apply it to the device. The margins are painted by the plugins here; the
 * device paints its own inside.
 */
package com.miritro.sw2d.core.view;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.background.ViewBackgroundPainter;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;

/**
 * A Swing component that shows windows: a background painter under everything, four margins (the
 * placeholders, in pixels) and the device, the plotting area left between them.
 */
public class View2D extends JComponent {

	private static final long serialVersionUID = 1L;

	/**
	 * Copy-on-write lets painting and event routing iterate over the windows while others are
	 * registered, without a concurrent modification error.
	 */
	private final List<Window2D> windows = new CopyOnWriteArrayList<Window2D>();
	private final Device2D device2D;
	private ViewBackgroundPainter backgroundPainter;
	private int north, south, east, west;

	/** A view whose sides take the room their plugins ask for, until a placeholder is set. */
	public View2D() {
		this(-1);
	}

	/** A view with the same placeholder on its four sides. */
	public View2D(int placeHolder) {
		// With no layout manager, doLayout places the device directly.
		setLayout(null);
		north = south = east = west = placeHolder;
		device2D = new Device2D(this);
		add(device2D);
	}

	public void registerWindow2D(Window2D window) {
		windows.add(window);
		window.setView2D(this);
		// Plugins already marked as locked have lockSelected called again now that their window
		// has a view.
		for (AbstractPlugin p : window.getPluginRegistry()) {
			if (p.isLockSelected()) {
				p.lockSelected();
			}
		}
		repaint();
	}

	public List<Window2D> getWindows() {
		// Callers get a copy, so they cannot change the registered windows.
		return new ArrayList<Window2D>(windows);
	}

	/** The plugins of every window, window by window in registration order. */
	public List<AbstractPlugin> getPlugins() {
		List<AbstractPlugin> all = new ArrayList<AbstractPlugin>();
		for (Window2D w : windows) {
			all.addAll(w.getPluginRegistry());
		}
		return all;
	}

	public Device2D getDevice2D() {
		return device2D;
	}

	/** Repaints the device; safe from any thread. */
	public void repaintDevice() {
		device2D.repaint();
	}

	public void setBackgroundPainter(ViewBackgroundPainter backgroundPainter) {
		this.backgroundPainter = backgroundPainter;
		repaint();
	}

	/** Fills the device with a colour under the plugins. */
	public void setDeviceBackground(Color color) {
		device2D.setBackground(color);
		device2D.setOpaque(color != null);
		repaint();
	}

	public void setPlaceHolder(int placeHolder) {
		north = south = east = west = placeHolder;
		doLayout();
	}

	public void setPlaceHolderAxisNorth(int placeHolder) {
		north = placeHolder;
		doLayout();
	}

	public void setPlaceHolderAxisSouth(int placeHolder) {
		south = placeHolder;
		doLayout();
	}

	public void setPlaceHolderAxisEast(int placeHolder) {
		east = placeHolder;
		doLayout();
	}

	public void setPlaceHolderAxisWest(int placeHolder) {
		west = placeHolder;
		doLayout();
	}

	/** The device's place in the view, between the placeholders. */
	public Rectangle getDeviceBounds() {
		int n = side(north, WindowPart.North), w = side(west, WindowPart.West);
		// With width 500, west 40 and east 10 the device spans x 40 to 490, a width of 450.
		// Margins wider than the view give a width of 0, never a negative one.
		return new Rectangle(w, n, Math.max(0, getWidth() - w - side(east, WindowPart.East)),
				Math.max(0, getHeight() - n - side(south, WindowPart.South)));
	}

	/** A placeholder, or for a side left at the default (-1) the most that its plugins ask for. */
	private int side(int placeHolder, WindowPart part) {
		// Any negative value, not only -1, makes the side follow its plugins.
		if (placeHolder >= 0) {
			return placeHolder;
		}
		int room = 0;
		for (AbstractPlugin p : getPlugins()) {
			room = Math.max(room, p.getPreferredPlaceHolder(part));
		}
		return room;
	}

	@Override
	public void doLayout() {
		device2D.setBounds(getDeviceBounds());
		repaint();
	}

	@Override
	public void setBounds(int x, int y, int width, int height) {
		// Every resize lays the device out again, since its bounds depend on the view's size.
		super.setBounds(x, y, width, height);
		doLayout();
	}

	/** Paints the background, then each plugin in each margin. */
	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g.create();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		if (backgroundPainter != null) {
			backgroundPainter.paintViewBackground(this, g2d);
		}
		Rectangle d = getDeviceBounds();
		// Plugins may ask for different room than at the last layout, so the device is moved here
		// before the margins are painted against it.
		if (!d.equals(device2D.getBounds())) {
			device2D.setBounds(d);
		}
		// North and south span the full width, corners included; west and east cover only the
		// device's height.
		paintMargin(g2d, WindowPart.North, new Rectangle(0, 0, getWidth(), d.y), d);
		paintMargin(g2d, WindowPart.South, new Rectangle(0, d.y + d.height, getWidth(), getHeight() - d.y - d.height), d);
		paintMargin(g2d, WindowPart.West, new Rectangle(0, d.y, d.x, d.height), d);
		paintMargin(g2d, WindowPart.East, new Rectangle(d.x + d.width, d.y, getWidth() - d.x - d.width, d.height), d);
		g2d.dispose();
	}

	private void paintMargin(Graphics2D g2d, WindowPart part, Rectangle margin, Rectangle device) {
		// Empty margins, such as those from a zero placeholder, are skipped.
		if (margin.width <= 0 || margin.height <= 0) {
			return;
		}
		Graphics2D g = (Graphics2D) g2d.create();
		// The clip keeps each plugin inside its margin. The translation puts the device's top-left
		// at the origin, so the north margin lies at negative y.
		g.clip(margin);
		g.translate(device.x, device.y);
		for (AbstractPlugin p : getPlugins()) {
			p.paintPart(this, g, part);
		}
		g.dispose();
	}
}
