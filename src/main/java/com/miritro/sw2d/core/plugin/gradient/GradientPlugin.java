/*
 * Paints a vertical shader gradient over the whole device and keeps itself below its window's
 * other plugins. When a window is set, each non-gradient plugin listed before this one is
 * unregistered and registered again, which moves it behind this one in the registry.
 */
package com.miritro.sw2d.core.plugin.gradient;

import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A gradient over the whole device, from its top (fraction 0) to its bottom (fraction 1), at its
 * alpha. It is a background: registered, it goes under the plugins its window already holds.
 */
public abstract class GradientPlugin extends AbstractPlugin {

	private final Shader shader;
	private volatile float alpha = 1f;

	protected GradientPlugin(Shader shader) {
		this.shader = shader;
		setName("gradient");
	}

	/**
	 * Moves the plugins registered before this one after it, so that it paints under them; earlier
	 * gradients stay where they are, under it (moving one would make it move this one in turn).
	 * Registering a plugin again only sets the same window on it and re-asserts a lock it holds.
	 */
	@Override
	public void setWindow2D(Window2D window2D) {
		super.setWindow2D(window2D);
		if (window2D != null) {
			for (AbstractPlugin p : window2D.getPluginRegistry()) {
				// Stops at this plugin, since the plugins listed after it already paint over it.
				if (p == this) {
					break;
				}
				if (p instanceof GradientPlugin) {
					continue;
				}
				window2D.unregisterPlugin(p);
				window2D.registerPlugin(p);
			}
		}
	}

	/** From 0 (unseen) to 1 (opaque where the colours are). */
	public void setAlpha(float alpha) {
		// Clamped to 0..1, so 1.5 becomes 1; every change repaints the device.
		this.alpha = Math.max(0f, Math.min(1f, alpha));
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part != WindowPart.Device) {
			return;
		}
		int width = view.getDevice2D().getDeviceWidth(), height = view.getDevice2D().getDeviceHeight();
		// The composite is set on the graphics passed in, so this alpha stays on them after the
		// call.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		// Start and end share x 0, so the colour changes only from top to bottom and every row is
		// uniform.
		g2d.setPaint(shader.createLinearPaint(new Point2D.Double(0, 0), new Point2D.Double(0, height)));
		g2d.fillRect(0, 0, width, height);
	}
}
