/*
 * Keeps a rubber-band box in user coordinates and draws it over the device. When the box is
 * finished, it zooms this window and any synchronized windows to it, pushes the previous bounds
 * onto a back history and clears the forward history. Mouse events, the processZoom methods and
 * UserZoom all end in zoomTo or record. zoomBack, zoomForward and zoomReset move bounds between
 * the back and forward stacks. Each plugin's stacks are changed under that plugin's own monitor,
 * so a timed UserZoom on another thread can record while the Swing thread steps through the
 * history.
 */
package com.miritro.sw2d.core.plugin.zoom.box;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * A left drag on the device draws a box; releasing zooms the window to it. The box can also be
 * driven from code: {@link #processZoomStart}, {@link #processZoomBound}, {@link #processZoomIn()},
 * in device pixels or, after {@code setTransactionType(UserTransaction)}, in user points. Each zoom
 * is kept in a history that the donut widget and the popup step back and forward through.
 * Synchronized plugins zoom their windows to the same box.
 */
public class ZoomBoxPlugin extends AbstractPlugin {

	/** A box that takes the full height and zooms x only, or the full width and zooms y only. */
	public enum BoxType {
		BoxX, BoxY
	}

	/** The points given to processZoomStart/Bound are user points (device pixels otherwise). */
	public enum TransactionType {
		UserTransaction
	}

	/** Milliseconds between two steps of a timed zoom. */
	private static final int STEP_MILLIS = 20;

	/**
	 * A null draw or fill colour falls back to the theme colour when the box is painted.
	 */
	private Color zoomBoxDrawColor;
	private Color zoomBoxFillColor;
	private BoxType boxType;
	private TransactionType transactionType;
	/** The box corners in user points, null when no box is drawn. */
	private volatile Point2D start, bound;
	/**
	 * The zoom history, bounds as {minX, maxX, minY, maxY}, read and changed under this plugin's
	 * lock: user zooms come off the Swing thread.
	 */
	private final Deque<double[]> back = new ArrayDeque<double[]>();
	private final Deque<double[]> forward = new ArrayDeque<double[]>();
	/**
	 * Shared with the other synchronized plugins; while it is empty, only this plugin is zoomed.
	 */
	private List<ZoomBoxPlugin> synchronizedPlugins = new ArrayList<ZoomBoxPlugin>();

	public ZoomBoxPlugin() {
		setName("zoom box");
	}

	/** A zoom of one plugin's window zooms the others' to the same box. */
	public static void createSynchronizer(ZoomBoxPlugin... plugins) {
		List<ZoomBoxPlugin> all = new ArrayList<ZoomBoxPlugin>(List.of(plugins));
		for (ZoomBoxPlugin p : plugins) {
			p.synchronizedPlugins = all;
		}
	}

	@Override
	public MouseRole getMouseRole() {
		return MouseRole.ZoomBox;
	}

	public void setZoomBoxDrawColor(Color zoomBoxDrawColor) {
		this.zoomBoxDrawColor = zoomBoxDrawColor;
	}

	public void setZoomBoxFillColor(Color zoomBoxFillColor) {
		this.zoomBoxFillColor = zoomBoxFillColor;
	}

	public void setBoxType(BoxType boxType) {
		this.boxType = boxType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	/** Starts a box at a point (device pixel, or user point in a user transaction). */
	public void processZoomStart(Point2D.Double p) {
		// The point is converted once and stored in user units, so the box keeps its corners even
		// if the window pans or zooms before processZoomIn.
		startAt(toUser(p));
	}

	/** Moves the box's second corner to a point. */
	public void processZoomBound(Point2D.Double p) {
		boundAt(toUser(p));
	}

	private void startAt(Point2D user) {
		// A new start discards any earlier second corner, so a press without a drag leaves no box
		// to zoom to.
		start = user;
		bound = null;
		repaintDevice();
	}

	private void boundAt(Point2D user) {
		// A bound without a start is ignored.
		if (start != null) {
			bound = user;
			repaintDevice();
		}
	}

	/** Zooms the window to the box drawn, and clears it; a box without area does nothing. */
	public void processZoomIn() {
		// Both corners are taken and cleared first, so a box is used at most once and the device
		// repaints without it even when no zoom follows.
		Point2D a = start, b = bound;
		start = null;
		bound = null;
		repaintDevice();
		if (a == null || b == null) {
			return;
		}
		// A null box type zooms both axes; BoxX keeps the y range and BoxY keeps the x range.
		boolean zoomX = boxType != BoxType.BoxY, zoomY = boxType != BoxType.BoxX;
		// A box that is flat along a zoomed axis would give the window an empty range there, so it
		// is dropped; a BoxX box may still be flat in y.
		if (zoomX && a.getX() == b.getX() || zoomY && a.getY() == b.getY()) {
			return;
		}
		// Corners in any order become {minX, maxX, minY, maxY}: corners (5, 1) and (2, 4) give {2,
		// 5, 1, 4}.
		double[] box = { Math.min(a.getX(), b.getX()), Math.max(a.getX(), b.getX()), Math.min(a.getY(), b.getY()),
				Math.max(a.getY(), b.getY()) };
		for (ZoomBoxPlugin p : targets()) {
			double[] now = p.bounds();
			if (now != null) {
				// Each target keeps its own bounds on an axis that is not zoomed, and zoomTo lets
				// each target record its own history.
				p.zoomTo(new double[] { zoomX ? box[0] : now[0], zoomX ? box[1] : now[1], zoomY ? box[2] : now[2],
						zoomY ? box[3] : now[3] });
			}
		}
	}

	/** A zoom to a user box, to run now or later, and to undo. */
	public UserZoom createUserZoom(double minX, double maxX, double minY, double maxY) {
		// The array belongs to the UserZoom; finish clones it before it goes into any history.
		return new UserZoom(new double[] { minX, maxX, minY, maxY });
	}

	/** Zooms to a user box given up front; zoomOut() goes back to the bounds before zoomIn. */
	public class UserZoom {

		private final double[] box;
		/**
		 * The bounds each window had when zoomIn last finished, which zoomOut returns to; every
		 * zoomIn replaces them.
		 */
		private final Map<ZoomBoxPlugin, double[]> before = new HashMap<ZoomBoxPlugin, double[]>();

		private UserZoom(double[] box) {
			this.box = box;
		}

		/** Zooms to the box at once; safe from any thread. */
		public void zoomIn() {
			// Records the present bounds and sets the box in a single pass per window, with no
			// intermediate steps.
			finish(starts());
		}

		/**
		 * Zooms to the box in steps over a time, once the device has a size. Off the Swing thread
		 * it returns when done; on it, the steps run on a thread of their own.
		 */
		public void zoomIn(int millis) {
			// On the event thread the sleeps below would freeze painting, so the work moves to a
			// new thread that runs this same method.
			if (SwingUtilities.isEventDispatchThread()) {
				new Thread(() -> zoomIn(millis), "user zoom").start();
				return;
			}
			Map<ZoomBoxPlugin, double[]> from = null;
			try {
				// Waits up to 3 seconds, in 20 ms steps, for the device to get a width, so that
				// the interpolation starts from real bounds; without a window it stops waiting at
				// once.
				for (int waited = 0; waited < 3000 && getWindow2D() != null && getWindow2D().getDeviceWidth() <= 0;
						waited += STEP_MILLIS) {
					Thread.sleep(STEP_MILLIS);
				}
				from = starts();
				// With 20 ms steps, 500 ms gives 25 steps: 24 are interpolated here and the last,
				// the exact box, is set by finish. A millis value under 40 gives 1 step and no
				// interpolation.
				int steps = Math.max(1, millis / STEP_MILLIS);
				for (int i = 1; i < steps; i++) {
					for (Map.Entry<ZoomBoxPlugin, double[]> e : from.entrySet()) {
						Window2D w = e.getKey().getWindow2D();
						double[] f = e.getValue();
						double t = i / (double) steps;
						// Intermediate bounds are set directly and not recorded, so the history
						// gains a single entry per zoom, holding the starting bounds.
						w.setWindowBound(between(w, true, f[0], box[0], t), between(w, true, f[1], box[1], t),
								between(w, false, f[2], box[2], t), between(w, false, f[3], box[3], t));
					}
					Thread.sleep(STEP_MILLIS);
				}
			}
			catch (InterruptedException e) {
				// Restores the interrupt flag and still finishes, so an interrupted zoom jumps
				// straight to the box.
				Thread.currentThread().interrupt();
			}
			// from is null only when the interrupt came during the wait, in which case the present
			// bounds are taken now.
			finish(from != null ? from : starts());
		}

		/** The present bounds of every synchronized window. */
		private Map<ZoomBoxPlugin, double[]> starts() {
			Map<ZoomBoxPlugin, double[]> from = new HashMap<ZoomBoxPlugin, double[]>();
			for (ZoomBoxPlugin p : targets()) {
				// Plugins without a window are left out, so they neither zoom nor get an undo
				// entry.
				if (p.bounds() != null) {
					from.put(p, p.bounds());
				}
			}
			return from;
		}

		private void finish(Map<ZoomBoxPlugin, double[]> from) {
			before.clear();
			before.putAll(from);
			for (Map.Entry<ZoomBoxPlugin, double[]> e : from.entrySet()) {
				// Each window records its own starting bounds against its own copy of the box,
				// which also clears its forward history.
				e.getKey().record(e.getValue(), box.clone());
			}
		}

		/** Goes back to the bounds from before zoomIn; nothing if zoomIn has not run. */
		public void zoomOut() {
			for (Map.Entry<ZoomBoxPlugin, double[]> e : before.entrySet()) {
				// Goes through zoomTo, so the undo is itself recorded and zoomBack returns to the
				// zoomed box.
				e.getKey().zoomTo(e.getValue().clone());
			}
		}
	}

	/** A value a fraction t of the way between two, on the axis scale. */
	private static double between(Window2D w, boolean x, double from, double to, double t) {
		// Interpolating on scaled values makes a log axis move evenly in decades: going from 1 to
		// 1000 at t = 0.5 gives 10 rather than 500.5.
		return x ? w.unscaleX(w.scaleX(from) + t * (w.scaleX(to) - w.scaleX(from)))
				: w.unscaleY(w.scaleY(from) + t * (w.scaleY(to) - w.scaleY(from)));
	}

	/** Steps back to the bounds before the last zoom, in every synchronized window. */
	void zoomBack() {
		for (ZoomBoxPlugin p : targets()) {
			// Each window steps through its own history; a window whose back history is empty
			// stays where it is while the others step.
			p.step(p.back, p.forward);
		}
	}

	/** Steps forward again to the bounds a zoomBack() left. */
	void zoomForward() {
		for (ZoomBoxPlugin p : targets()) {
			p.step(p.forward, p.back);
		}
	}

	/** Goes back to the bounds before the first zoom, in every synchronized window. */
	void zoomReset() {
		for (ZoomBoxPlugin p : targets()) {
			synchronized (p) {
				if (!p.back.isEmpty()) {
					// peekLast is the oldest entry because push adds entries at the front; the
					// reset is recorded like any other zoom, so zoomBack undoes it.
					p.zoomTo(p.back.peekLast().clone());
				}
			}
		}
	}

	synchronized boolean canZoomBack() {
		return !back.isEmpty();
	}

	synchronized boolean canZoomForward() {
		return !forward.isEmpty();
	}

	/**
	 * Moves one entry between the stacks: the present bounds go onto the other stack and the top
	 * of this one becomes the window's bounds; without a window or an entry, nothing happens.
	 */
	private synchronized void step(Deque<double[]> from, Deque<double[]> to) {
		double[] now = bounds();
		if (now != null && !from.isEmpty()) {
			to.push(now);
			setBounds(from.pop());
		}
	}

	/** Sets new bounds, keeping the present ones in the history. */
	private synchronized void zoomTo(double[] b) {
		double[] now = bounds();
		if (now != null) {
			record(now, b);
		}
	}

	/** Sets new bounds, keeping the earlier ones in the history. */
	private synchronized void record(double[] earlier, double[] b) {
		// Any new zoom clears the forward history, so zoomForward can only retrace steps taken
		// back since the last zoom.
		back.push(earlier);
		forward.clear();
		setBounds(b);
	}

	/**
	 * Callers pass bounds only after reading non-null bounds() for this plugin.
	 */
	private void setBounds(double[] b) {
		getWindow2D().setWindowBound(b[0], b[1], b[2], b[3]);
	}

	private double[] bounds() {
		Window2D w = getWindow2D();
		// Returns a fresh array on every call, so history entries are never shared with the
		// window.
		return w == null ? null : new double[] { w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY() };
	}

	private List<ZoomBoxPlugin> targets() {
		return synchronizedPlugins.isEmpty() ? List.of(this) : synchronizedPlugins;
	}

	private Point2D toUser(Point2D p) {
		Window2D w = getWindow2D();
		// Without a window, the point is kept as given, as if it were already in user units.
		if (transactionType == TransactionType.UserTransaction || w == null) {
			return new Point2D.Double(p.getX(), p.getY());
		}
		return w.pixelToUser(p);
	}

	/** The mouse gives device pixels whatever the transaction type. */
	@Override
	public void mousePressed(MouseEvent e) {
		// Mouse corners are converted to user points at once, whatever the transaction type.
		startAt(getWindow2D().pixelToUser(e.getPoint()));
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		boundAt(heldToDevice(e));
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// A release after a drag moves the second corner to the release point; a bare click leaves
		// bound null, so processZoomIn only clears the start.
		if (bound != null) {
			boundAt(heldToDevice(e));
		}
		processZoomIn();
	}

	/** The user point under the pointer, the pointer held to the device. */
	private Point2D heldToDevice(MouseEvent e) {
		Window2D w = getWindow2D();
		// Clamps the pointer to 0 through the device's width and height, so a drag past the edge
		// makes the box stop at the edge.
		return w.pixelToUser(new Point2D.Double(Math.max(0, Math.min(w.getDeviceWidth(), e.getX())),
				Math.max(0, Math.min(w.getDeviceHeight(), e.getY()))));
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		Point2D a = start, b = bound;
		Window2D w = getWindow2D();
		if (part != WindowPart.Device || a == null || b == null || w == null) {
			return;
		}
		// The user corners are converted back to pixels on every paint, so the box follows the
		// window if it changes while the box is drawn.
		Point2D pa = w.userToPixel(a), pb = w.userToPixel(b);
		Rectangle2D box = new Rectangle2D.Double();
		box.setFrameFromDiagonal(pa, pb);
		if (boxType == BoxType.BoxX) {
			// A BoxX box spans the full device height, matching the y range that processZoomIn
			// keeps.
			box.setRect(box.getX(), 0, box.getWidth(), w.getDeviceHeight() - 1);
		}
		else if (boxType == BoxType.BoxY) {
			box.setRect(0, box.getY(), w.getDeviceWidth() - 1, box.getHeight());
		}
		Color fill = zoomBoxFillColor != null ? zoomBoxFillColor : getThemeColor();
		// The fill alpha is capped at 70 out of 255, whatever the colour's own alpha.
		g2d.setColor(new Color(fill.getRed(), fill.getGreen(), fill.getBlue(), Math.min(fill.getAlpha(), 70)));
		g2d.fill(box);
		g2d.setColor(zoomBoxDrawColor != null ? zoomBoxDrawColor : getThemeColor());
		g2d.draw(box);
	}
}
