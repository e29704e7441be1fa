/*
 * Checks how a donut lays out its slices, pushes them out and places their labels once it has been
 * painted. The helpers build a donut with radii 40 and 60 in pixels and paint it in a view that
 * puts its centre at (200, 200), and only after that paint are the geometry values read.
 */
package com.miritro.sw2d.core.plugin.donut2d;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel.Style;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

import org.junit.jupiter.api.Test;

class Donut2DRulesTest {

	/** A donut at the origin, radii 40 and 60, with slices of these values. */
	private static Donut2D donut(int startAngle, int explose, double... values) {
		// Each slice gets the same name and colour; only the values differ.
		Donut2D donut = new Donut2D();
		donut.setInnerRadius(40);
		donut.setOuterRadius(60);
		donut.setStartAngleDegree(startAngle);
		donut.setExplose(explose);
		for (double v : values) {
			Donut2DSlice slice = new Donut2DSlice("s", Color.RED);
			slice.setValue(v);
			donut.addSlice(slice);
		}
		return donut;
	}

	/** Paints the donut once in a 400 by 400 view of -2..2 on both axes: its centre at (200,200). */
	private static void paint(Donut2D donut) {
		// 4 units on 400 pixels gives 100 pixels a unit, which puts the origin at (200, 200).
		Window2D window = new Window2D.Linear(-2, 2, -2, 2);
		Donut2DPlugin plugin = new Donut2DPlugin();
		window.registerPlugin(plugin);
		plugin.addDonut(donut);
		View2D view = new View2D();
		view.registerWindow2D(window);
		// The geometry is read after this paint, which gives it its values.
		ViewTesting.paint(view, 400, 400);
	}

	@Test
	void slicesShareTheRingByValueFromTheStartAngle() {
		// Values 30, 10 and 20 add up to 60, so each unit takes 6 degrees.
		Donut2D donut = donut(120, 0, 30, 10, 20);
		paint(donut);
		List<Donut2DSlice> slices = donut.getSlices();
		assertEquals(120, slices.get(0).getStartAngleDegree(), 1e-9);
		assertEquals(180, slices.get(0).getExtentDegree(), 1e-9);
		assertEquals(300, slices.get(1).getStartAngleDegree(), 1e-9);
		assertEquals(60, slices.get(1).getExtentDegree(), 1e-9);
		// The third slice starts at 360, not 0.
		assertEquals(360, slices.get(2).getStartAngleDegree(), 1e-9);
		assertEquals(120, slices.get(2).getExtentDegree(), 1e-9);
	}

	@Test
	void exploseAndDivergencePushASliceOutAlongItsMiddle() {
		// Four equal slices of 90 degrees from 0, with every slice exploded by 10.
		Donut2D donut = donut(0, 10, 1, 1, 1, 1);
		Donut2DSlice first = donut.getSlices().get(0), second = donut.getSlices().get(1);
		first.setDivergence(5);
		paint(donut);
		double d = Math.sqrt(0.5);
		// The first slice's middle is at 45 degrees, up and to the right on screen, and it moves
		// 10 for the explose plus 5 for its divergence: 15 * sqrt(0.5) on each axis.
		assertEquals(new Point2D.Double(200 + 15 * d, 200 - 15 * d).distance(first.getSliceCenter()), 0, 1e-9);
		// The second slice's middle is at 135 degrees, and only the explose of 10 moves it.
		assertEquals(new Point2D.Double(200 - 10 * d, 200 - 10 * d).distance(second.getSliceCenter()), 0, 1e-9);
		assertTrue(first.getSliceShape().contains(first.pointAt(50)));
		// 35 pixels lies inside the inner radius of 40, in the hole of the ring.
		assertFalse(first.getSliceShape().contains(first.pointAt(35)));
		// A point of the next slice falls outside this slice's shape.
		assertFalse(first.getSliceShape().contains(second.pointAt(50)));
	}

	@Test
	void borderLabelsGoToTheSideTheirSliceFacesAndRadialLabelsBeyondTheRing() {
		// From -90 degrees, the first slice's middle is at 0 and faces east, and the second's is
		// at 180 and faces west.
		Donut2D donut = donut(-90, 0, 1, 1);
		AbstractDonut2DSliceLabel east = Donut2DToolkit.createBorderLabel("east", Color.WHITE, InputFonts.getNeuropol(12), 20, Style.Both);
		AbstractDonut2DSliceLabel radial = Donut2DToolkit.createRadialLabel("radial", Color.WHITE, InputFonts.getNeuropol(12), 20, Style.Both);
		AbstractDonut2DSliceLabel west = Donut2DToolkit.createBorderLabel("west", Color.WHITE, InputFonts.getNeuropol(12), 20, Style.Both);
		donut.getSlices().get(0).addSliceLabel(east);
		donut.getSlices().get(0).addSliceLabel(radial);
		donut.getSlices().get(1).addSliceLabel(west);
		paint(donut);
		Rectangle2D e = east.getLabelBounds(), r = radial.getLabelBounds(), w = west.getLabelBounds();
		// The border label ends 20 pixels in from the 400-pixel view's right edge.
		assertEquals(380, e.getMaxX(), 1e-9);
		assertEquals(200, e.getCenterY(), 1e-9);
		assertEquals(20, w.getMinX(), 1e-9);
		assertEquals(200, w.getCenterY(), 1e-9);
		// The radial label starts 20 pixels beyond the outer radius: 200 + 60 + 20 = 280.
		assertEquals(280, r.getMinX(), 1e-9);
		assertEquals(200, r.getCenterY(), 1e-9);
	}
}
