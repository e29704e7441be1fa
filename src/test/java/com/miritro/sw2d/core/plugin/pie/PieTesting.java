/*
 * Test helpers that go from a view to its first pie plugin and first pie, then to device points
 * given as a distance and an angle from that pie's centre pixel. Colour reads, pointer moves and
 * waits for animations all build on those points.
 */
package com.miritro.sw2d.core.plugin.pie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

/**
 * Finds the pie of a demo's view, reads colours at points given from the pie's centre, moves the
 * pointer there and waits for animations.
 */
public final class PieTesting {

	private PieTesting() {
	}

	public static PiePlugin plugin(View2D view) {
		// The first PiePlugin among the view's plugins; later ones are never reached.
		for (AbstractPlugin p : view.getPlugins()) {
			if (p instanceof PiePlugin) {
				return (PiePlugin) p;
			}
		}
		// Failing as an assertion makes a view with no pie fail the test rather than return null.
		throw new AssertionError("no pie plugin");
	}

	public static Pie pie(View2D view) {
		// Only the first pie of the plugin is used by the other helpers.
		return plugin(view).getPies().get(0);
	}

	/** The device point at a distance in pixels and an angle in degrees from the pie's centre. */
	public static Point2D at(View2D view, double distance, double angleDegree) {
		return PieSlice.polar(plugin(view).getCenterPixel(pie(view)), distance, angleDegree);
	}

	/** The colour, alpha included, of the painted view at a point from the pie's centre. */
	public static Color colorAt(View2D view, BufferedImage image, double distance, double angleDegree) {
		Point2D p = at(view, distance, angleDegree);
		// The second argument keeps the alpha bits, so a transparent pixel reads as transparent.
		return new Color(ViewTesting.deviceRgb(image, view, p.getX(), p.getY()), true);
	}

	/** Red, green and blue each within a tolerance. */
	public static void assertNear(Color expected, Color actual, int tolerance) {
		// Alpha is not compared, and each channel may differ by up to the tolerance.
		String message = "expected " + expected + " but was " + actual;
		assertEquals(expected.getRed(), actual.getRed(), tolerance, message);
		assertEquals(expected.getGreen(), actual.getGreen(), tolerance, message);
		assertEquals(expected.getBlue(), actual.getBlue(), tolerance, message);
	}

	/** Moves the pointer on the device to a point from the pie's centre. */
	public static void move(View2D view, double distance, double angleDegree) {
		Point2D p = at(view, distance, angleDegree);
		// The event is dispatched synchronously with the rounded point, no modifiers and a click
		// count of 0, so the device handles it before this method returns.
		view.getDevice2D().dispatchEvent(new MouseEvent(view.getDevice2D(), MouseEvent.MOUSE_MOVED,
				System.currentTimeMillis(), 0, (int) Math.round(p.getX()), (int) Math.round(p.getY()), 0, false));
	}

	/** Waits up to five seconds for a condition to hold. */
	public static void await(BooleanSupplier condition) {
		// Polls every 10 milliseconds until the condition holds or five seconds have passed.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// An interrupt restores the flag and returns at once, without the final assertion.
				Thread.currentThread().interrupt();
				return;
			}
		}
		// The condition is tested once more at the end, so one that turns true at the last moment
		// still passes.
		assertTrue(condition.getAsBoolean(), "condition not met in time");
	}
}
