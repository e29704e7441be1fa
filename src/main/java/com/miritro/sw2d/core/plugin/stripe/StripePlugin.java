/*
 * On each device paint it sets a SRC_OVER composite at its alpha on the graphics, then lets the
 * stripe manager fill the bands for the window. It does nothing for other window parts, or while
 * it has no window.
 */
package com.miritro.sw2d.core.plugin.stripe;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;

/**
 * Paints on the device the bands its manager places for the window's bounds as they stand, at its
 * alpha (which multiplies the alpha of the band paints).
 */
public class StripePlugin extends AbstractPlugin {

	/** Horizontal: bands stacked along y, each across the whole width. */
	public enum StripeOrientation {
		Horizontal
	}

	private final DynamicStripeManager stripeManager;
	private volatile float alpha = 1f;

	public StripePlugin(DynamicStripeManager stripeManager) {
		this.stripeManager = stripeManager;
		setName("stripe");
	}

	/** From 0 (bands unseen) to 1. */
	public void setAlpha(float alpha) {
		// AlphaComposite.getInstance rejects an alpha outside 0 to 1, so values are clamped first:
		// 1.5 becomes 1 and -0.2 becomes 0.
		this.alpha = Math.max(0f, Math.min(1f, alpha));
		// The new alpha shows only from the next device paint, which this asks for.
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		Window2D window = getWindow2D();
		if (part != WindowPart.Device || window == null) {
			return;
		}
		// With SRC_OVER the composite alpha multiplies each band paint's own alpha: 0.5 over a
		// paint of alpha 200 draws at about 100.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		stripeManager.paintStripes(g2d, window);
	}
}
