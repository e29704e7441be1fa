/*
 * Paints horizontal stripes and the Night gradient on a 100 by 100 device over x 0..10 and y
 * −10..10, sampling colours at set pixels. The stripe plugin gets its bands from a dynamic
 * manager, whose palette the tests fill. The assertions show bands 5 user units (25 pixels) high,
 * counted from y 0, each taking a paint by index in turn.
 */
package com.miritro.sw2d.core.stripe;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.gradient.Night;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin.StripeOrientation;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Stripes and the gradient background. */
class BandRulesTest {

	/**
	 * JUnit builds a new instance per test, so each test starts with a fresh window and an empty
	 * palette, wired once in the constructor.
	 */
	private final View2D view = new View2D();
	private final Window2D window = new Window2D.Linear(0, 10, -10, 10);
	private final StripePalette palette = new StripePalette();
	private final DynamicStripeManager manager = new DynamicStripeManager(StripeOrientation.Horizontal, 0, 5);
	private final StripePlugin stripes = new StripePlugin(manager);

	BandRulesTest() {
		view.registerWindow2D(window);
		window.registerPlugin(stripes);
		manager.setBandPalette(palette);
	}

	/** The colour at the middle of each 25 pixel high band, top down. */
	private int[] bands() {
		BufferedImage image = ViewTesting.paint(view, 100, 100);
		return new int[] { image.getRGB(50, 12), image.getRGB(50, 37), image.getRGB(50, 62), image.getRGB(50, 87) };
	}

	@Test
	void bandKTakesPaintKInTurnAlsoBelowTheOrigin() {
		palette.addPaint(Color.RED);
		palette.addPaint(Color.BLUE);
		palette.addPaint(Color.GREEN);
		int red = Color.RED.getRGB(), blue = Color.BLUE.getRGB(), green = Color.GREEN.getRGB();
		// bands 1, 0, -1, -2
		assertArrayEquals(new int[] { blue, red, green, blue }, bands());

		// Shifting y to −5..15 brings bands 2, 1, 0 and −1 into view, so the colours move with the
		// bands.
		window.setWindowBound(0, 10, -5, 15);
		assertArrayEquals(new int[] { green, blue, red, green }, bands(), "they follow a translate");
	}

	@Test
	void theAlphaMultipliesAndAGradientRunsAcrossEachBand() {
		palette.addPaint(new Color(0, 0, 255, 200));
		palette.addPaint(new float[] { 0f, 1f }, new Color[] { Color.RED, Color.BLUE });
		stripes.setAlpha(0.5f);
		BufferedImage image = ViewTesting.paint(view, 100, 100);
		// Row 37 lies in band 0, which uses paint 0, so its alpha of 200 times the plugin's 0.5
		// gives 100.
		assertEquals(100, new Color(image.getRGB(50, 37), true).getAlpha(), 1);
		// Rows 1 and 23 are the top and bottom of band 1, whose paint runs from red at the top to
		// blue at the bottom.
		Color top = new Color(image.getRGB(50, 1), true), bottom = new Color(image.getRGB(50, 23), true);
		assertTrue(top.getRed() > 200 && bottom.getBlue() > 200, top + " " + bottom);
	}

	@Test
	void gradientsGoUnderThePluginsRegisteredBeforeThemInTheirOwnOrder() {
		Night first = new Night(), second = new Night();
		window.registerPlugin(first);
		window.registerPlugin(second);
		// Both Night plugins are registered after stripes, yet the registry lists them ahead of
		// it.
		assertEquals(List.of(first, second, stripes), window.getPluginRegistry());
	}

	@Test
	void nightFillsTheDeviceFromDeepBlueToBlackAtItsAlpha() {
		window.unregisterPlugin(stripes);
		Night night = new Night();
		night.setAlpha(0.5f);
		window.registerPlugin(night);
		BufferedImage image = ViewTesting.paint(view, 100, 100);
		Color top = new Color(image.getRGB(50, 0), true), bottom = new Color(image.getRGB(50, 99), true);
		// 255 × 0.5 is 127.5, hence 128 within 1.
		assertEquals(128, top.getAlpha(), 1);
		assertTrue(top.getBlue() > top.getRed() && top.getBlue() > 50);
		assertTrue(bottom.getBlue() < 5 && bottom.getAlpha() > 120);
	}
}
