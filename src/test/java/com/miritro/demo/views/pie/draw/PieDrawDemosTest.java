/*
 * Paints three pie draw demos at 600 by 600. Each reads one pixel through PieTesting.colorAt at a
 * radius and angle from the pie centre and compares it with a palette colour within a tolerance of
 * 6.
 */
package com.miritro.demo.views.pie.draw;

import static com.miritro.sw2d.core.plugin.pie.PieTesting.assertNear;
import static com.miritro.sw2d.core.plugin.pie.PieTesting.colorAt;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.Spectral;
import com.miritro.sw2d.core.view.View2D;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class PieDrawDemosTest {

	/** s3 (30 of 100) spans 180 to 288 degrees; just inside the 90 pixel rim the effect leaves its colour. */
	@Test
	void theThirdSliceHasItsColourBelowLeft() {
		View2D view = new PieDraw1Demo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		// Angle 234 is the middle of s3's span, and radius 88 lies 2 pixels inside the 90 rim.
		assertNear(Spectral.SPECTRAL_BLUE2, colorAt(view, image, 88, 234), 6);
	}

	/** The 3 pixel outline of every slice runs along the edge at 0 degrees where s1 starts. */
	@Test
	void theWholePieIsOutlinedInCoalBlack() {
		View2D view = new PieDraw2Demo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		// Radius 45 at angle 0 lies halfway out along the edge where s1 begins, on the outline.
		assertNear(RosePalette.COALBLACK, colorAt(view, image, 45, 0), 6);
	}

	/** s3 is pulled out by 10 pixels, so its colour reaches past the 90 pixel radius. */
	@Test
	void theDivergentSliceReachesPastTheRim() {
		View2D view = new PieSliceDraw1Demo().createView2D();
		BufferedImage image = ViewTesting.paint(view, 600, 600);
		// Radius 98 is 8 pixels past the 90 rim but within s3's 10 pixel pull, so s3's colour must
		// still show there.
		assertNear(Spectral.SPECTRAL_BLUE2, colorAt(view, image, 98, 234), 6);
	}
}
