/*
 * Paints its view into an offscreen ARGB image cut to the device bounds. The background of the
 * nearest opaque ancestor is painted first, so see-through parts of the view look as they do on
 * screen. capture writes such an image as PNG. This plugin paints nothing and answers no mouse
 * events.
 */
package com.miritro.sw2d.core.plugin.capture;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Takes pictures of what its window's device shows; its device context offers them as PNG files.
 */
public class CapturePlugin extends AbstractPlugin {

	public CapturePlugin() {
		setName("capture");
	}

	/** What the device shows now: the view painted over the background behind it, cut to the device. */
	BufferedImage captureDevice() {
		// Needs the plugin registered on a window that belongs to a view.
		View2D view = getWindow2D().getView2D();
		Rectangle d = view.getDeviceBounds();
		// Each side is at least 1 pixel, because BufferedImage rejects zero sizes.
		BufferedImage image = new BufferedImage(Math.max(1, d.width), Math.max(1, d.height), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		Component opaque = view;
		// Walks up to the first opaque component; when there is none, the image background stays
		// transparent.
		while (opaque != null && !opaque.isOpaque()) {
			opaque = opaque.getParent();
		}
		if (opaque != null) {
			g.setColor(opaque.getBackground());
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
		}
		// Shifts the graphics so the device's top-left corner lands at the image origin; the
		// margins fall outside the image.
		g.translate(-d.x, -d.y);
		view.paint(g);
		g.dispose();
		return image;
	}

	/** Writes a picture of the device to a PNG file. */
	void capture(BufferedImage image, File file) throws IOException {
		// ImageIO.write returns false when it finds no writer; that case is turned into an
		// IOException so the caller reports it like any other failure.
		if (!ImageIO.write(image, "png", file)) {
			throw new IOException("no PNG writer");
		}
	}
}
