/*
 * Paints the radial fill demo and compares pixel colours at radius and angle pairs: inner against
 * outer in "vert" at 234 degrees, shaded against rim at 270 degrees, and a lit pixel at 170
 * degrees.
 */
package com.miritro.demo.views.pie.fill;

import static com.miritro.sw2d.core.plugin.pie.PieTesting.colorAt;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class PieRadialFillDemoTest {

	/**
	 * "vert" (180 to 288 degrees) is green, light near the centre and dark at the rim. The light
	 * from 120 degrees, within 110 of the centre, whitens "bleu" (162 to 180) and shades "vert"'s
	 * far side darker than the unlit rim.
	 */
	@Test
	void theGreenSliceDarkensOutwardsAndTheLightShowsWithinTheRim() {
		View2D view = new PieRadialFillDemo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		Color inner = colorAt(view, image, 10, 234), outer = colorAt(view, image, 115, 234);
		assertTrue(outer.getGreen() > outer.getRed() && outer.getGreen() > outer.getBlue(), outer.toString());
		// A green gap of more than 40 between radius 10 and radius 115 confirms that the fill
		// darkens outwards.
		assertTrue(inner.getGreen() > outer.getGreen() + 40, inner + " " + outer);
		Color shaded = colorAt(view, image, 105, 270), rim = colorAt(view, image, 115, 270);
		// At 270 degrees, the sample at radius 105 must have at least 20 less green than the one
		// at 115, so the shade lies inside the rim.
		assertTrue(shaded.getGreen() < rim.getGreen() - 20, shaded + " " + rim);
		Color lit = colorAt(view, image, 105, 170);
		// A blue value above 60 in a yellow slice shows that the light has whitened it.
		assertTrue(lit.getBlue() > 60, "yellow whitened: " + lit);
	}
}
