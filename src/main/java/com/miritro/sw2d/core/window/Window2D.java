package com.miritro.sw2d.core.window;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.Device2D;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A user window: the bounds shown on a view's device, and the plugins that paint in them. Points
 * map to device pixels on a linear or a base-10 log scale per axis; the y axis grows upwards.
 */
public abstract class Window2D {

	/** Told after every change of the bounds. */
	public interface WindowListener {
		void windowChanged(Window2D window);
	}

	private volatile double minX, maxX, minY, maxY;
	private String name;
	private Color themeColor = new Color(120, 170, 220);
	private View2D view2D;
	private final List<AbstractPlugin> plugins = new CopyOnWriteArrayList<AbstractPlugin>();
	private final List<WindowListener> listeners = new CopyOnWriteArrayList<WindowListener>();

	protected Window2D(double minX, double maxX, double minY, double maxY) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}

	/** Linear on both axes. */
	public static class Linear extends Window2D {
		public Linear(double minX, double maxX, double minY, double maxY) {
			super(minX, maxX, minY, maxY);
		}
	}

	/** Base-10 log on x, linear on y. */
	public static class LogX extends Window2D {
		public LogX(double minX, double maxX, double minY, double maxY) {
			super(minX, maxX, minY, maxY);
		}

		@Override
		public boolean isLogX() {
			return true;
		}
	}

	/** Linear on x, base-10 log on y. */
	public static class LogY extends Window2D {
		public LogY(double minX, double maxX, double minY, double maxY) {
			super(minX, maxX, minY, maxY);
		}

		@Override
		public boolean isLogY() {
			return true;
		}
	}

	/** Base-10 log on both axes. */
	public static class Log extends Window2D {
		public Log(double minX, double maxX, double minY, double maxY) {
			super(minX, maxX, minY, maxY);
		}

		@Override
		public boolean isLogX() {
			return true;
		}

		@Override
		public boolean isLogY() {
			return true;
		}
	}

	public boolean isLogX() {
		return false;
	}

	public boolean isLogY() {
		return false;
	}

	/** The x value on the axis scale: its base-10 log on a log axis. */
	public double scaleX(double x) {
		return isLogX() ? Math.log10(x) : x;
	}

	public double scaleY(double y) {
		return isLogY() ? Math.log10(y) : y;
	}

	/** The inverse of {@link #scaleX(double)}. */
	public double unscaleX(double s) {
		return isLogX() ? Math.pow(10, s) : s;
	}

	public double unscaleY(double s) {
		return isLogY() ? Math.pow(10, s) : s;
	}

	public double getMinX() {
		return minX;
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMinY() {
		return minY;
	}

	public double getMaxY() {
		return maxY;
	}

	/** Sets the four bounds at once, tells the listeners and repaints the view. */
	public void setWindowBound(double minX, double maxX, double minY, double maxY) {
		synchronized (this) {
			this.minX = minX;
			this.maxX = maxX;
			this.minY = minY;
			this.maxY = maxY;
		}
		for (WindowListener l : listeners) {
			l.windowChanged(this);
		}
		repaint();
	}

	public void addWindowListener(WindowListener listener) {
		listeners.add(listener);
	}

	public void removeWindowListener(WindowListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Shifts the window by a distance in device pixels (x to the right, y downwards), so that what
	 * was under one pixel comes under the pixel that far away; nothing moves before the device has
	 * a size.
	 */
	public void translatePixels(double dx, double dy) {
		int w = getDeviceWidth(), h = getDeviceHeight();
		if (w <= 0 || h <= 0) {
			return;
		}
		double sx = (scaleX(maxX) - scaleX(minX)) * dx / w;
		double sy = (scaleY(maxY) - scaleY(minY)) * dy / h;
		translateScaled(-sx, sy);
	}

	/** Shifts the window by a distance on the axis scales (log units on a log axis). */
	public void translateScaled(double sx, double sy) {
		setWindowBound(unscaleX(scaleX(minX) + sx), unscaleX(scaleX(maxX) + sx), unscaleY(scaleY(minY) + sy),
				unscaleY(scaleY(maxY) + sy));
	}

	/**
	 * Zooms about a user point: each axis span on its scale is multiplied by its factor (below 1
	 * zooms in), the point staying where it is on the device.
	 */
	public void zoom(Point2D user, double factorX, double factorY) {
		double cx = scaleX(user.getX()), cy = scaleY(user.getY());
		double x0 = cx + (scaleX(minX) - cx) * factorX, x1 = cx + (scaleX(maxX) - cx) * factorX;
		double y0 = cy + (scaleY(minY) - cy) * factorY, y1 = cy + (scaleY(maxY) - cy) * factorY;
		setWindowBound(unscaleX(x0), unscaleX(x1), unscaleY(y0), unscaleY(y1));
	}

	/** The user point at the centre of the window, on the axis scales. */
	public Point2D getCenter() {
		return new Point2D.Double(unscaleX((scaleX(minX) + scaleX(maxX)) / 2),
				unscaleY((scaleY(minY) + scaleY(maxY)) / 2));
	}

	public int getDeviceWidth() {
		return view2D == null ? 0 : view2D.getDevice2D().getDeviceWidth();
	}

	public int getDeviceHeight() {
		return view2D == null ? 0 : view2D.getDevice2D().getDeviceHeight();
	}

	public double userToPixelX(double x) {
		return (scaleX(x) - scaleX(minX)) / (scaleX(maxX) - scaleX(minX)) * getDeviceWidth();
	}

	public double userToPixelY(double y) {
		return (scaleY(maxY) - scaleY(y)) / (scaleY(maxY) - scaleY(minY)) * getDeviceHeight();
	}

	public double pixelToUserX(double px) {
		int w = getDeviceWidth();
		return unscaleX(scaleX(minX) + (w == 0 ? 0 : px / w) * (scaleX(maxX) - scaleX(minX)));
	}

	public double pixelToUserY(double py) {
		int h = getDeviceHeight();
		return unscaleY(scaleY(maxY) - (h == 0 ? 0 : py / h) * (scaleY(maxY) - scaleY(minY)));
	}

	/** The device pixel of a user point. */
	public Point2D userToPixel(Point2D p) {
		return new Point2D.Double(userToPixelX(p.getX()), userToPixelY(p.getY()));
	}

	/** The user point under a device pixel. */
	public Point2D pixelToUser(Point2D p) {
		return new Point2D.Double(pixelToUserX(p.getX()), pixelToUserY(p.getY()));
	}

	/** Length in pixels of a user length along x, on a linear x axis. */
	public double userToPixelWidth(double w) {
		return Math.abs(userToPixelX(minX + w) - userToPixelX(minX));
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Color getThemeColor() {
		return themeColor;
	}

	public void setThemeColor(Color themeColor) {
		if (themeColor != null) {
			this.themeColor = themeColor;
		}
		repaint();
	}

	public View2D getView2D() {
		return view2D;
	}

	/** Called by {@link View2D#registerWindow2D(Window2D)}. */
	public void setView2D(View2D view2D) {
		this.view2D = view2D;
	}

	/** The device of the view that shows this window, null before the window joins a view. */
	public Device2D getDevice2D() {
		return view2D == null ? null : view2D.getDevice2D();
	}

	/** Adds a plugin, painted after those registered before it. */
	public void registerPlugin(AbstractPlugin plugin) {
		plugins.add(plugin);
		plugin.setWindow2D(this);
		if (plugin.isLockSelected()) {
			plugin.lockSelected();
		}
		repaint();
	}

	public void unregisterPlugin(AbstractPlugin plugin) {
		plugins.remove(plugin);
		repaint();
	}

	/** The plugins in registration order. */
	public List<AbstractPlugin> getPluginRegistry() {
		return new ArrayList<AbstractPlugin>(plugins);
	}

	/** Asks the view for a repaint; safe from any thread. */
	public void repaint() {
		if (view2D != null) {
			view2D.repaint();
		}
	}
}
