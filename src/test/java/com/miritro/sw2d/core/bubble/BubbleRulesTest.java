/*
 * Checks that a bubble's shape follows its user point through the window's mapping while its
 * radius stays a fixed number of pixels, before and after a zoom.
 */
package com.miritro.sw2d.core.bubble;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.bubble.Bubble;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class BubbleRulesTest {

	@Test
	void aBubbleIsCentredOnItsUserPointWithItsSizeAsRadiusInPixelsAtAnyZoom() {
		Window2D window = new Window2D.Linear(-100, 100, 0, 50);
		View2D view = ViewTesting.view(window, 400, 200);
		Bubble bubble = new Bubble(50, 10, 30, Color.RED);

		// In a 400 by 200 view of x -100..100 and y 0..50, x 50 maps to 300 and y 10 to 200 -
		// 10/50*200 = 160, so a 30-pixel radius gives a box from (270, 130) that is 60 wide.
		assertEquals(new Ellipse2D.Double(270, 130, 60, 60), bubble.getShape(window));
		window.zoom(new Point2D.Double(0, 0), 0.5, 0.5);
		// The zoom by 0.5 about the origin leaves x -50..50 and y 0..25, so the centre moves to
		// (400, 120) while the box stays 60 wide.
		assertEquals(new Ellipse2D.Double(370, 90, 60, 60), bubble.getShape(window));
	}
}
