/*
 * A view's background painter: one method given the view and the Graphics2D to paint it with.
 */
package com.miritro.sw2d.core.view.background;

import com.miritro.sw2d.core.view.View2D;

import java.awt.Graphics2D;

/**
 * Paints a view's background, under the margins and the device.
 */
public interface ViewBackgroundPainter {

	void paintViewBackground(View2D view, Graphics2D g2d);
}
