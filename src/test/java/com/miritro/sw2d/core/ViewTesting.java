/*
 * Helpers for view tests: they size and lay out components, paint them into ARGB images, read
 * pixels by image, view or device coordinates, read and assert window bounds, and dispatch
 * synthetic mouse, drag, click and wheel events to a view's device component. Pixel positions
 * passed to the gesture and `deviceRgb` helpers are device pixels; `deviceRgb` adds the device's
 * offset in the view. Components must be sized through `size` or `paint` before device positions
 * mean anything, since both lay out the whole tree.
 */
package com.miritro.sw2d.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

/**
 * Sizes and paints views into images, looks for colours in them, reads and checks window bounds,
 * and sends mouse gestures to their devices, as a person's mouse would.
 */
public final class ViewTesting {

	/**
	 * Only static helpers; no instances.
	 */
	private ViewTesting() {
	}

	/** Sizes the component, lays it out and paints it into an image of that size. */
	public static BufferedImage paint(Component c, int width, int height) {
		// Sized and laid out before painting, so the children have bounds when `paint` runs.
		c.setSize(width, height);
		layout(c);
		// TYPE_INT_ARGB starts fully transparent, so alpha 0 marks pixels nothing painted.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		c.paint(g);
		g.dispose();
		return image;
	}

	/** Sizes the component and lays it out without painting. */
	public static void size(Component c, int width, int height) {
		c.setSize(width, height);
		layout(c);
	}

	/** A view showing the window, sized and laid out. */
	public static View2D view(Window2D window, int width, int height) {
		View2D view = new View2D();
		view.registerWindow2D(window);
		size(view, width, height);
		return view;
	}

	private static void layout(Component c) {
		// The parent is laid out before its children, so each child already has its size when its
		// own `doLayout` runs.
		c.doLayout();
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				layout(child);
			}
		}
	}

	/** The ARGB colour at an image pixel. */
	public static int rgb(BufferedImage image, double x, double y) {
		// Rounds to the nearest pixel; a point outside the image makes getRGB throw.
		return image.getRGB((int) Math.round(x), (int) Math.round(y));
	}

	/**
	 * Whether a pixel within r of (x, y) has the colour, each channel (weighted by the pixel's
	 * alpha, as over black) within tol of it.
	 */
	public static boolean near(BufferedImage image, double x, double y, int r, Color c, int tol) {
		// Searches a square, not a circle, of (2r + 1)^2 pixels; r = 1 gives 9. For example, red
		// 200 at alpha 128 counts as about 100. A square that reaches past the image edge throws.
		for (int i = -r; i <= r; i++) {
			for (int j = -r; j <= r; j++) {
				Color p = new Color(image.getRGB((int) Math.round(x) + i, (int) Math.round(y) + j), true);
				double a = p.getAlpha() / 255.0;
				if (Math.abs(p.getRed() * a - c.getRed()) <= tol && Math.abs(p.getGreen() * a - c.getGreen()) <= tol
						&& Math.abs(p.getBlue() * a - c.getBlue()) <= tol) {
					return true;
				}
			}
		}
		return false;
	}

	/** The window's bounds: minX, maxX, minY, maxY. */
	public static double[] bounds(Window2D w) {
		return new double[] { w.getMinX(), w.getMaxX(), w.getMinY(), w.getMaxY() };
	}

	/** The bounds of the view's first window. */
	public static double[] bounds(View2D view) {
		return bounds(view.getWindows().get(0));
	}

	/** Checks the window's bounds (minX, maxX, minY, maxY) to within 1e-9. */
	public static void assertBounds(Window2D w, double... expected) {
		// Expected values come in the order minX, maxX, minY, maxY.
		assertArrayEquals(expected, bounds(w), 1e-9);
	}

	/** The ARGB colour of a painted view at a device pixel. */
	public static int deviceRgb(BufferedImage image, View2D view, double x, double y) {
		// The image covers the whole view, so device coordinates are shifted by the device's
		// bounds origin before reading.
		return rgb(image, viewX(view, x), viewY(view, y));
	}

	/** The pixel in the view of a device pixel. */
	public static int viewX(View2D view, double deviceX) {
		return (int) Math.round(view.getDeviceBounds().x + deviceX);
	}

	public static int viewY(View2D view, double deviceY) {
		return (int) Math.round(view.getDeviceBounds().y + deviceY);
	}

	/** Press, drag in steps and release with a button (InputEvent.BUTTON1/2/3_DOWN_MASK). */
	public static void drag(View2D view, int button, double x0, double y0, double x1, double y1) {
		Component d = view.getDevice2D();
		// Maps the held-button mask to the button number; any other mask falls back to BUTTON1.
		int b = button == InputEvent.BUTTON3_DOWN_MASK ? MouseEvent.BUTTON3
				: button == InputEvent.BUTTON2_DOWN_MASK ? MouseEvent.BUTTON2 : MouseEvent.BUTTON1;
		// The press carries the mask as its modifiers, and the plugins see the mask while the drag
		// is in progress.
		send(d, MouseEvent.MOUSE_PRESSED, button, b, x0, y0);
		for (int i = 1; i <= 4; i++) {
			// Four drag events at quarter steps ending exactly on the target; for example, 100 to
			// 300 sends 150, 200, 250 and 300.
			send(d, MouseEvent.MOUSE_DRAGGED, button, 0, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
		}
		// Modifiers 0 on release because no button is held any more.
		send(d, MouseEvent.MOUSE_RELEASED, 0, b, x1, y1);
	}

	/** A left drag on the device, in device pixels. */
	public static void drag(View2D view, double x0, double y0, double x1, double y1) {
		drag(view, InputEvent.BUTTON1_DOWN_MASK, x0, y0, x1, y1);
	}

	/** A left press and release without moving, at a device pixel (a widget there steps once). */
	public static void click(View2D view, double x, double y) {
		Component d = view.getDevice2D();
		// No drag event between press and release, so the press and release land on the same
		// pixel.
		send(d, MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, x, y);
		send(d, MouseEvent.MOUSE_RELEASED, 0, MouseEvent.BUTTON1, x, y);
	}

	/** Wheel notches at a device pixel: negative away from the user (zoom in). */
	public static void wheel(View2D view, double x, double y, int notches) {
		Component d = view.getDevice2D();
		// Coordinates are truncated here, while `send` rounds them; the scroll amount is 1 and the
		// rotation is the notch count.
		d.dispatchEvent(new MouseWheelEvent(d, MouseEvent.MOUSE_WHEEL, System.currentTimeMillis(), 0, (int) x,
				(int) y, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, notches));
	}

	/**
	 * The item of the popup that a right click at a device point opens, found by its text and, in
	 * submenus, the texts of the menus above it.
	 */
	public static AbstractButton popupItem(View2D view, double x, double y, String... path) {
		// Each path text is searched among the current level's buttons; when several match, the
		// last one wins. Every text seen is collected for the failure message. A matched JMenu
		// makes its items the next level, while a plain item leaves the level unchanged. An empty
		// path returns null.
		Component[] items = view.getDevice2D().createContextMenu(new Point2D.Double(x, y)).getComponents();
		AbstractButton found = null;
		for (String text : path) {
			List<String> texts = new ArrayList<String>();
			found = null;
			for (Component c : items) {
				if (c instanceof AbstractButton b) {
					if (b.getText().equals(text)) {
						found = b;
					}
					texts.add(b.getText());
				}
			}
			if (found == null) {
				throw new AssertionError(text + " not in " + texts);
			}
			if (found instanceof JMenu menu) {
				items = menu.getMenuComponents();
			}
		}
		return found;
	}

	private static void send(Component d, int id, int modifiers, int button, double x, double y) {
		// Coordinates are rounded, with a click count of 1 and the popup-trigger flag false.
		d.dispatchEvent(new MouseEvent(d, id, System.currentTimeMillis(), modifiers, (int) Math.round(x),
				(int) Math.round(y), 1, false, button));
	}
}
