/*
 * Maps user coordinates to device pixels for one view, and holds that window's bounds and its
 * painting plugins. Every mapping first passes values through scaleX or scaleY, which take the
 * base-10 log on an axis that a subclass marks as log. It then interpolates linearly between the
 * scaled bounds and unscales the result, so the four subclasses differ only in isLogX and isLogY.
 * Every bounds change goes through setWindowBound, which swaps in a fresh array, clears the owed
 * zoom and asks the view to repaint. The view is null until setView2D, so device sizes read as 0
 * and repaints do nothing.
 */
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

	/**
	 * The bounds minX, maxX, minY, maxY, replaced whole and never changed in place, so that a
	 * reader on any thread sees the four of one change.
	 */
	private volatile double[] bounds;
	private String name;
	private Color themeColor = new Color(120, 170, 220);
	private View2D view2D;
	/**
	 * A copy-on-write list, so it can be iterated while another thread registers or removes a
	 * plugin without a ConcurrentModificationException.
	 */
	private final List<AbstractPlugin> plugins = new CopyOnWriteArrayList<AbstractPlugin>();
	/** The logs of the zoom factors not applied since the bounds were last set, owed to the next zoom. */
	private double owedX, owedY;

	/**
	 * Protected, so a window is made through one of the nested scale types. There is no repaint
	 * here, because no view is attached yet.
	 */
	protected Window2D(double minX, double maxX, double minY, double maxY) {
		bounds = new double[] { minX, maxX, minY, maxY };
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

	/**
	 * LogX and Log override this. Every scale and mapping method asks it rather than testing the
	 * type.
	 */
	public boolean isLogX() {
		return false;
	}

	public boolean isLogY() {
		return false;
	}

	/** The x value on the axis scale: its base-10 log on a log axis. */
	public double scaleX(double x) {
		// Math.log10 gives negative infinity at 0 and NaN below it, so values on a log axis must
		// be positive.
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
		return bounds[0];
	}

	public double getMaxX() {
		return bounds[1];
	}

	public double getMinY() {
		return bounds[2];
	}

	public double getMaxY() {
		return bounds[3];
	}

	/** Sets the four bounds at once and repaints the view; safe from any thread. */
	public synchronized void setWindowBound(double minX, double maxX, double minY, double maxY) {
		// A new array replaces the old one rather than being written into, so a reader that copied
		// the reference keeps four consistent values. The owed zoom is cleared because it counted
		// from the old bounds.
		bounds = new double[] { minX, maxX, minY, maxY };
		owedX = owedY = 0;
		repaint();
	}

	/** Shifts the window by a distance on the axis scales (log units on a log axis). */
	public synchronized void translateScaled(double sx, double sy) {
		// Both bounds shift by the same amount in scaled space. On a log x axis from 1 to 100, sx
		// = 1 gives 10 to 1000: a constant ratio rather than a constant difference.
		double[] b = bounds;
		setWindowBound(unscaleX(scaleX(b[0]) + sx), unscaleX(scaleX(b[1]) + sx), unscaleY(scaleY(b[2]) + sy),
				unscaleY(scaleY(b[3]) + sy));
	}

	/**
	 * Zooms about a user point: each axis span on its scale is multiplied by its factor (below 1
	 * zooms in), the point staying where it is on the device. A zoom whose bounds would not be
	 * finite, would put a log bound at or below 0 or would leave a span the doubles cannot resolve
	 * is not applied but owed: the next zoom takes it on too, so that as many zooms back bring the
	 * view back.
	 */
	public synchronized void zoom(Point2D user, double factorX, double factorY) {
		double[] b = bounds;
		double cx = scaleX(user.getX()), cy = scaleY(user.getY());
		// Owed zoom is folded in as a factor. After a refused 0.5, owedX is ln 0.5, so a following
		// zoom by 2 applies 2 × 0.5 = 1 and lands back on the bounds from before the refusal.
		double fx = factorX * Math.exp(owedX), fy = factorY * Math.exp(owedY);
		// Each bound keeps its scaled distance to the pivot, times the factor. Window 0..10 zoomed
		// by 0.5 about x = 5 gives 2.5..7.5, and 5 stays on the same pixel.
		double x0 = unscaleX(cx + (scaleX(b[0]) - cx) * fx), x1 = unscaleX(cx + (scaleX(b[1]) - cx) * fx);
		double y0 = unscaleY(cy + (scaleY(b[2]) - cy) * fy), y1 = unscaleY(cy + (scaleY(b[3]) - cy) * fy);
		// The raw and the scaled pairs are both tested. On a log axis, Math.pow can overflow a
		// bound to infinity or underflow it to 0 even when the scaled span looks fine.
		if (resolved(x0, x1) && resolved(scaleX(x0), scaleX(x1)) && resolved(y0, y1)
				&& resolved(scaleY(y0), scaleY(y1))) {
			setWindowBound(x0, x1, y0, y1);
		}
		else {
			// Only the requested factors are added, not fx, because owedX already holds the
			// earlier refusals. The bounds are left as they were.
			owedX += Math.log(factorX);
			owedY += Math.log(factorY);
		}
	}

	/**
	 * Whether two bounds (or their logs) are finite and at least a thousand doubles apart, enough to
	 * give each pixel its own value and a later zoom a span to scale; the log of 0 is not finite.
	 */
	private static boolean resolved(double a, double b) {
		// Infinite or NaN input fails, because the difference or the threshold is then NaN or
		// infinite and the comparison is false. For example, 1 and 1 + 1e-13 fail, since 1000 ulps
		// of 1 is about 2.2e-13.
		return Math.abs(b - a) > 1000 * Math.ulp(Math.max(Math.abs(a), Math.abs(b)));
	}

	/** The user point at the centre of the window, on the axis scales. */
	public Point2D getCenter() {
		// The bounds are read once into b, so a concurrent setWindowBound cannot mix old and new
		// values in one result. The mapping methods below do the same.
		double[] b = bounds;
		// The midpoint is taken on the scaled values, so a log x window from 1 to 100 centres on
		// 10, not on 50.5.
		return new Point2D.Double(unscaleX((scaleX(b[0]) + scaleX(b[1])) / 2), unscaleY((scaleY(b[2]) + scaleY(b[3])) / 2));
	}

	public int getDeviceWidth() {
		// 0 until a view is attached; the pixelToUser methods test for this.
		return view2D == null ? 0 : view2D.getDevice2D().getDeviceWidth();
	}

	public int getDeviceHeight() {
		return view2D == null ? 0 : view2D.getDevice2D().getDeviceHeight();
	}

	public double userToPixelX(double x) {
		double[] b = bounds;
		// Example: x bounds 0..10 on a 500-pixel device put x = 2 at pixel 100. On a log axis from
		// 1 to 100 with 200 pixels, x = 10 also lands at 100.
		return (scaleX(x) - scaleX(b[0])) / (scaleX(b[1]) - scaleX(b[0])) * getDeviceWidth();
	}

	public double userToPixelY(double y) {
		double[] b = bounds;
		// Measured down from maxY, because device rows grow downwards. Y bounds 0..18 on 360
		// pixels put 18 at row 0 and 0 at row 360.
		return (scaleY(b[3]) - scaleY(y)) / (scaleY(b[3]) - scaleY(b[2])) * getDeviceHeight();
	}

	public double pixelToUserX(double px) {
		double[] b = bounds;
		int w = getDeviceWidth();
		// With no device width the pixel is taken as 0, which yields the lower x bound instead of
		// dividing by zero.
		return unscaleX(scaleX(b[0]) + (w == 0 ? 0 : px / w) * (scaleX(b[1]) - scaleX(b[0])));
	}

	public double pixelToUserY(double py) {
		double[] b = bounds;
		int h = getDeviceHeight();
		// The inverse of userToPixelY. With no device height the result is the upper y bound, the
		// value at row 0.
		return unscaleY(scaleY(b[3]) - (h == 0 ? 0 : py / h) * (scaleY(b[3]) - scaleY(b[2])));
	}

	/** The device pixel of a user point. */
	public Point2D userToPixel(Point2D p) {
		return new Point2D.Double(userToPixelX(p.getX()), userToPixelY(p.getY()));
	}

	/** The user point under a device pixel. */
	public Point2D pixelToUser(Point2D p) {
		return new Point2D.Double(pixelToUserX(p.getX()), pixelToUserY(p.getY()));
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
		// A null colour keeps the current one, but the view is still repainted.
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
		// The plugin is added to the list before it is given this window. Any lock it reports is
		// applied only after setWindow2D has run.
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
		// Returns a copy, so callers can keep or change it without touching the registry.
		return new ArrayList<AbstractPlugin>(plugins);
	}

	/** Asks the view for a repaint; safe from any thread. */
	public void repaint() {
		// Before setView2D there is nothing to repaint, so the call does nothing.
		if (view2D != null) {
			view2D.repaint();
		}
	}
}
