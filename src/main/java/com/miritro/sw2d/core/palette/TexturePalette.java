/*
 * Builds tiled paints from small images drawn when called. Each call makes a new tile image and a
 * new paint.
 */
package com.miritro.sw2d.core.palette;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

/**
 * Texture paints drawn in code.
 */
public class TexturePalette {

	/** Thin white diagonal hatching on a transparent 8 by 8 tile. */
	public static Paint getT1() {
		BufferedImage tile = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = tile.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(255, 255, 255, 90));
		// The diagonal runs corner to corner, so neighbouring tiles' lines meet and the tiling
		// reads as continuous stripes.
		g.drawLine(0, 8, 8, 0);
		g.dispose();
		// The anchor rectangle matches the tile, so the pattern repeats every 8 pixels from the
		// origin of user space.
		return new TexturePaint(tile, new Rectangle(0, 0, 8, 8));
	}
}
