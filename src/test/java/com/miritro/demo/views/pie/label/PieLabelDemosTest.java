/*
 * Paints the two pie label demos, then recomputes the first slice's label box with the label's own
 * getBox on a Graphics2D of the painted image. It checks the box's position and the colour painted
 * inside it. The arguments given to getBox (the pie's centre pixel, 70, and, for the border label,
 * the 600 pixel square) must match the demo's, or the computed box will not match the painted one.
 */
package com.miritro.demo.views.pie.label;

import static com.miritro.sw2d.core.plugin.pie.PieTesting.assertNear;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.plugin;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieBorderLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieBoundLabel;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class PieLabelDemosTest {

	/** "View" labels the first slice, which faces up and right: its box ends 50 pixels from the right border. */
	@Test
	void theBorderLabelSitsAtTheRightBorder() {
		View2D view = new PieBorderLabelDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		Pie pie = plugin(view).getPies().get(0);
		PieSlice g = pie.getSlices().get(0);
		// A graphics context from the painted image is lent to getBox and disposed once the box is
		// computed.
		Graphics2D g2d = image.createGraphics();
		Rectangle2D box = ((PieBorderLabel) g.getSliceLabels().get(0)).getBox(g2d, g,
				plugin(view).getCenterPixel(pie), 70, new Rectangle2D.Double(0, 0, 600, 600));
		g2d.dispose();
		// A max x of 550 is 50 short of the 600 pixel bounds passed in.
		assertEquals(550, box.getMaxX(), 1e-9);
		// The sample at the box's left edge, at mid height, must be REDWOOD within 10.
		assertNear(RosePalette.REDWOOD, new Color(image.getRGB((int) box.getX(), (int) box.getCenterY())), 10);
	}

	/** "Symbian" labels the first slice, just above the pie: its box is filled black inside. */
	@Test
	void theBoundLabelSitsAboveTheFirstSlice() {
		View2D view = new PieBoundLabelDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		Pie pie = plugin(view).getPies().get(0);
		PieSlice g = pie.getSlices().get(0);
		Point2D center = plugin(view).getCenterPixel(pie);
		Graphics2D g2d = image.createGraphics();
		Rectangle2D box = ((PieBoundLabel) g.getSliceLabels().get(0)).getBox(g2d, g, center, 70);
		g2d.dispose();
		// The whole box lies above the top of a circle of radius 70 around the pie centre.
		assertTrue(box.getMaxY() < center.getY() - 70);
		// getBox works in device pixels, so deviceRgb reads the image at device coordinates, and 3
		// pixels in from the left edge lands inside the box.
		assertNear(Color.BLACK, new Color(ViewTesting.deviceRgb(image, view, box.getX() + 3, box.getCenterY())), 10);
	}
}
