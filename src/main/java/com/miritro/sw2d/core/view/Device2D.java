/*
 * Paints every plugin's device part, then every widget on top, and routes mouse input. A left
 * press goes first to the topmost widget under it, and otherwise at once to a locked plugin; other
 * presses are only recorded. Drag routing is chosen when the pointer first moves DRAG_THRESHOLD
 * pixels. The release then ends the drag, makes a marker click or opens the popup. pressEvent,
 * pressedWidget, targets and dragging carry this state from press to release.
 */
package com.miritro.sw2d.core.view;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.AbstractPlugin.MouseRole;
import com.miritro.sw2d.core.plugin.context.DeviceContext;
import com.miritro.sw2d.core.widget.Widget;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The plotting area of a view: it paints every plugin's device part, then the widgets, and takes
 * the mouse by one rule for all plugins. A press on a widget goes to it. The wheel goes to every
 * plugin. A right click opens the popup of the device contexts. The left button goes to the
 * locked plugin if there is one; else a left drag goes to the zoom box plugins, or if there are
 * none to the translate plugins, a right drag to the translate plugins, and a left click without
 * drag to the marker plugins. The pointer's leaving the device goes to every plugin.
 */
public class Device2D extends JComponent {

	private static final long serialVersionUID = 1L;

	/** Pixels the pointer must move before a press becomes a drag. */
	private static final int DRAG_THRESHOLD = 3;

	private final View2D view2D;
	/**
	 * The press being tracked. It is null outside a press, and drags and releases are then
	 * ignored.
	 */
	private MouseEvent pressEvent;
	private Widget pressedWidget;
	/**
	 * The plugins that receive the current gesture: null while not yet chosen, empty when chosen
	 * to be none.
	 */
	private List<AbstractPlugin> targets;
	private boolean dragging;

	Device2D(View2D view2D) {
		this.view2D = view2D;
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				pressed(e);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				dragged(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				released(e);
			}

			@Override
			public void mouseMoved(MouseEvent e) {
				moved(e);
			}

			@Override
			public void mouseExited(MouseEvent e) {
				for (AbstractPlugin p : view2D.getPlugins()) {
					p.mouseExited(e);
				}
			}

			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				for (AbstractPlugin p : view2D.getPlugins()) {
					p.mouseWheelMoved(e);
				}
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addMouseWheelListener(mouse);
	}

	/** The device width in pixels: the view's width less its west and east placeholders. */
	public int getDeviceWidth() {
		// Read from the view's computed bounds rather than this component's size, so it is current
		// even before layout has moved the device.
		return view2D.getDeviceBounds().width;
	}

	public int getDeviceHeight() {
		return view2D.getDeviceBounds().height;
	}

	/** Repaints the device; safe from any thread. */
	public void repaintDevice() {
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Working on a copy keeps the rendering hints out of the caller's graphics.
		Graphics2D g2d = (Graphics2D) g.create();
		// A device that is not opaque is not filled, so the view's background shows through.
		if (isOpaque() && getBackground() != null) {
			g2d.setColor(getBackground());
			g2d.fillRect(0, 0, getWidth(), getHeight());
		}
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		List<AbstractPlugin> plugins = view2D.getPlugins();
		for (AbstractPlugin p : plugins) {
			p.paintPart(view2D, g2d, WindowPart.Device);
		}
		for (AbstractPlugin p : plugins) {
			for (Widget w : p.getWidgets()) {
				// Each widget gets its own copy, so a colour or stroke it sets does not reach the
				// next widget.
				Graphics2D wg = (Graphics2D) g2d.create();
				w.paintWidget(wg, this);
				wg.dispose();
			}
		}
		g2d.dispose();
	}

	/** The widget under a device point, the last painted first; null if none. */
	private Widget getWidgetAt(Point2D p) {
		List<Widget> all = new ArrayList<Widget>();
		for (AbstractPlugin plugin : view2D.getPlugins()) {
			all.addAll(plugin.getWidgets());
		}
		// Reversing puts the last painted widget first; it is drawn on top, so the hit matches
		// what is seen.
		Collections.reverse(all);
		for (Widget w : all) {
			if (w.contains(p, this)) {
				return w;
			}
		}
		return null;
	}

	/** The plugin locked on this device, null if none. */
	private AbstractPlugin getLockedPlugin() {
		for (AbstractPlugin p : view2D.getPlugins()) {
			if (p.isLockSelected()) {
				return p;
			}
		}
		return null;
	}

	/** The plugins that have a role, in registration order. */
	private List<AbstractPlugin> getPlugins(MouseRole role) {
		List<AbstractPlugin> found = new ArrayList<AbstractPlugin>();
		for (AbstractPlugin p : view2D.getPlugins()) {
			if (p.getMouseRole() == role) {
				found.add(p);
			}
		}
		return found;
	}

	/** The popup of the device contexts for a right click at a device point; null if empty. */
	public JPopupMenu createContextMenu(Point2D p) {
		JPopupMenu menu = new JPopupMenu();
		for (AbstractPlugin plugin : view2D.getPlugins()) {
			for (DeviceContext context : plugin.getContexts()) {
				// A separator goes in only after something already in the menu, never at the top.
				if (menu.getComponentCount() > 0) {
					menu.addSeparator();
				}
				context.fillMenu(menu, p);
			}
		}
		// Returning null lets the caller skip an empty popup.
		return menu.getComponentCount() == 0 ? null : menu;
	}

	private void pressed(MouseEvent e) {
		// Every press resets the gesture state, so nothing carries over from an earlier gesture.
		pressEvent = e;
		dragging = false;
		targets = null;
		pressedWidget = null;
		// Right and middle presses are only recorded; their routing waits for a drag or a release.
		if (!SwingUtilities.isLeftMouseButton(e)) {
			return;
		}
		pressedWidget = getWidgetAt(e.getPoint());
		if (pressedWidget != null) {
			pressedWidget.widgetPressed(e.getPoint(), this);
			return;
		}
		// A locked plugin gets the press at once, but its drags still wait for the threshold
		// below.
		AbstractPlugin locked = getLockedPlugin();
		if (locked != null) {
			targets = Collections.singletonList(locked);
			locked.mousePressed(e);
		}
	}

	private void dragged(MouseEvent e) {
		if (pressEvent == null) {
			return;
		}
		// A widget gets every drag, with no threshold.
		if (pressedWidget != null) {
			pressedWidget.widgetDragged(e.getPoint(), this);
			return;
		}
		if (!dragging) {
			// Moves of less than 3 pixels in straight-line distance from the press count as
			// jitter, so a click is not turned into a drag.
			if (e.getPoint().distance(pressEvent.getPoint()) < DRAG_THRESHOLD) {
				return;
			}
			dragging = true;
			if (targets == null) {
				// A left drag goes to the zoom boxes, or to the translate plugins when there are
				// none. A right drag pans only when zoom boxes have taken the left drag. Any other
				// drag goes nowhere.
				List<AbstractPlugin> zoomBoxes = getPlugins(MouseRole.ZoomBox);
				if (SwingUtilities.isLeftMouseButton(pressEvent)) {
					targets = zoomBoxes.isEmpty() ? getPlugins(MouseRole.Translate) : zoomBoxes;
				}
				else if (SwingUtilities.isRightMouseButton(pressEvent) && !zoomBoxes.isEmpty()) {
					targets = getPlugins(MouseRole.Translate);
				}
				else {
					targets = Collections.emptyList();
				}
				// The chosen plugins get the original press only now, so they start from where the
				// button went down.
				for (AbstractPlugin p : targets) {
					p.mousePressed(pressEvent);
				}
			}
		}
		for (AbstractPlugin p : targets) {
			p.mouseDragged(e);
		}
	}

	private void released(MouseEvent e) {
		if (pressEvent == null) {
			return;
		}
		// pressEvent is cleared first, and the copy keeps the button for the choices below.
		MouseEvent press = pressEvent;
		pressEvent = null;
		if (pressedWidget != null) {
			pressedWidget.widgetReleased(e.getPoint(), this);
			pressedWidget = null;
			return;
		}
		// A non-null list means a locked plugin or a drag; a click is added only for a locked
		// plugin released without dragging. An empty list left by a drag blocks both the marker
		// click and the popup.
		if (targets != null) {
			for (AbstractPlugin p : targets) {
				p.mouseReleased(e);
				if (!dragging) {
					p.mouseClicked(e);
				}
			}
		}
		else if (!dragging && SwingUtilities.isLeftMouseButton(press)) {
			// A left click with no widget, lock or drag goes to every marker plugin.
			for (AbstractPlugin p : getPlugins(MouseRole.Marker)) {
				p.mouseClicked(e);
			}
		}
		else if (!dragging && SwingUtilities.isRightMouseButton(press)) {
			JPopupMenu menu = createContextMenu(e.getPoint());
			// Showing a popup needs the device on screen, so it is skipped otherwise.
			if (menu != null && isShowing()) {
				menu.show(this, e.getX(), e.getY());
			}
		}
		// The targets are reset so the next gesture never reuses them.
		targets = null;
	}

	private void moved(MouseEvent e) {
		// Moves go to every plugin and widget, whether or not a button is down.
		for (AbstractPlugin p : view2D.getPlugins()) {
			p.mouseMoved(e);
			for (Widget w : p.getWidgets()) {
				w.widgetMoved(e.getPoint(), this);
			}
		}
	}
}
