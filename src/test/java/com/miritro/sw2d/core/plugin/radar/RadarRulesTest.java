/*
 * Checks the radar geometry in device pixels around a centre at (100, 100). It covers where a
 * dimension puts a value, the polygon a surface draws through its anchors, and where a dimension's
 * label box stands. Dimensions take a name, an angle in degrees, a min and a max. Device y grows
 * downward, so a larger angle turns counterclockwise on screen.
 */
package com.miritro.sw2d.core.plugin.radar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.plugin.radar.painter.label.RadarDimensionDefaultLabel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class RadarRulesTest {

	private static final Point2D CENTER = new Point2D.Double(100, 100);

	/** A value lies its share of the span along the axis: the min at the centre, the max at the radius. */
	@Test
	void aValueLandsItsShareOfTheRadiusAlongTheAxis() {
		RadarDimension d = RadarToolkit.createDimension("d", 60, 0, 100);
		// A value of 50 out of 0..100 is half the radius 200, so it lies 100 pixels along 60°.
		// That gives x = 100 + 100·cos 60° = 150, and y subtracts the sine because device y points
		// down.
		assertPoint(150, 100 - 100 * Math.sin(Math.PI / 3), d.valueToPixel(CENTER, 200, 50));
		RadarDimension up = RadarToolkit.createDimension("up", 90, 20, 120);
		assertPoint(100, 100, up.valueToPixel(CENTER, 200, 20));
		assertPoint(100, 0, up.valueToPixel(CENTER, 200, 70));
		assertPoint(100, -100, up.valueToPixel(CENTER, 200, 120));
		// The device angle is the user angle negated, since the y axis flips.
		assertEquals(-Math.PI / 3, d.getDeviceAngle(), 1e-12);
	}

	/** The polygon joins the anchors in the order pushed, each at its value on its own dimension. */
	@Test
	void aSurfaceJoinsItsAnchors() {
		RadarDimension east = RadarToolkit.createDimension("e", 0, 0, 100);
		RadarDimension north = RadarToolkit.createDimension("n", 90, 0, 100);
		RadarDimension west = RadarToolkit.createDimension("w", 180, 0, 100);
		RadarSurface surface = RadarToolkit.createSurface("s", Color.WHITE, Color.RED);
		// With radius 100 the anchors sit at (150, 100), (100, 0) and (75, 100), which give the
		// bounds below.
		RadarToolkit.pushAnchors(surface, anchor(east, 50), anchor(north, 100), anchor(west, 25));
		Path2D polygon = surface.getPolygon(CENTER, 100);
		Rectangle2D bounds = polygon.getBounds2D();
		assertEquals(75, bounds.getMinX(), 1e-9);
		assertEquals(150, bounds.getMaxX(), 1e-9);
		assertEquals(0, bounds.getMinY(), 1e-9);
		assertEquals(100, bounds.getMaxY(), 1e-9);
		assertTrue(polygon.contains(110, 90));
		// The edge from (150, 100) to (100, 0) passes x 125 at y 50, so (140, 50) falls outside
		// while (110, 90) falls inside.
		assertFalse(polygon.contains(140, 50));
	}

	/** The label box stands the offset beyond the axis' end, centred on the axis' line. */
	@Test
	void theLabelStandsTheOffsetBeyondTheEnd() {
		RadarDimensionDefaultLabel label = RadarToolkit.createDimensionDefaultLabel("Type", Color.WHITE, Color.RED,
				new float[] { 0, 1 }, new Color[] { Color.BLACK, Color.BLACK }, 20);
		// getBox takes a Graphics2D, so a 1 by 1 image supplies one, which is disposed at the end.
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		Rectangle2D east = label.getBox(g, RadarToolkit.createDimension("e", 0, 0, 100), CENTER, 200);
		// The radius 200 plus the offset 20 puts the east box's near edge at 100 + 220 = 320. The
		// south box at 270° likewise starts at 320 in y.
		assertEquals(320, east.getMinX(), 1e-9);
		assertEquals(100, east.getCenterY(), 1e-9);
		Rectangle2D south = label.getBox(g, RadarToolkit.createDimension("s", 270, 0, 100), CENTER, 200);
		assertEquals(320, south.getMinY(), 1e-9);
		assertEquals(100, south.getCenterX(), 1e-9);
		g.dispose();
	}

	private static RadarSurfaceAnchor anchor(RadarDimension d, int value) {
		return RadarToolkit.createSurfaceAnchor(d, "a", value, StylePosition.Default, 10, null, null, null);
	}

	private static void assertPoint(double x, double y, Point2D p) {
		assertEquals(x, p.getX(), 1e-9);
		assertEquals(y, p.getY(), 1e-9);
	}
}
