/*
 * Clicks the marker demo at view (450, 150) and reads back the point recorded by the first plugin
 * of the first window. It checks the point's user coordinates, its label text, and that a cross is
 * painted at the click.
 */
package com.miritro.demo.views.marker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MarkerDemoTest {

	@Test
	void aClickLeavesAMarkerWithItsCoordinates() {
		View2D view = new MarkerDemo().createView2D();
		// The view is sized before the click so that the click's pixel can be mapped to user
		// coordinates.
		ViewTesting.size(view, 600, 600);
		ViewTesting.click(view, 450, 150);

		Window2D window = view.getWindows().get(0);
		// The cast relies on the marker plugin being the first one registered in that window.
		MarkerPlugin marker = (MarkerPlugin) window.getPluginRegistry().get(0);
		Point2D placed = marker.getMarkers().get(0);
		assertEquals(1500, placed.getX(), 1e-9);
		assertEquals(1500, placed.getY(), 1e-9);
		assertEquals("(1500, 1500)", MarkerPlugin.label(placed));

		BufferedImage image = ViewTesting.paint(view, 600, 600);
		assertNotEquals(0, image.getRGB(450, 150) >>> 24, "the cross is drawn at the click");
	}
}
