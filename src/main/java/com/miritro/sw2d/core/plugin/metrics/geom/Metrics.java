/*
 * Immutable ticks plus the two static steps every ruler uses: milli builds stepped ticks for a
 * range, and paint draws any tick list with a MetricsManager's colours and fonts, falling back to
 * the theme colour. The Nature ordinal indexes both the steps array given to milli and LENGTHS, so
 * the three must keep the same order.
 */
package com.miritro.sw2d.core.plugin.metrics.geom;

import com.miritro.sw2d.core.plugin.metrics.manager.MetricsManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

/**
 * One tick of a ruler: a user value, its nature and its label text. The static methods lay out
 * stepped ticks and paint a ruler: a base line with ticks across it and labels past the ticks.
 */
public class Metrics {

	/** The side of a device ruler's line that its ticks and labels go to. */
	public enum MarkerPosition {
		S, E
	}

	/** Majors carry labels, medians carry them once they have a font, minors never. */
	public enum Nature {
		Major, Median, Minor
	}

	/** Tick lengths in pixels, by nature. */
	private static final int[] LENGTHS = { 10, 6, 3 };

	private final double value;
	private final Nature nature;
	private final String label;

	public Metrics(double value, Nature nature, String label) {
		this.value = value;
		this.nature = nature;
		this.label = label;
	}

	public double getValue() {
		return value;
	}

	public Nature getNature() {
		return nature;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * The ticks at base + k step between min and max, for the major, median and minor steps in
	 * that order (a step of 0 or less is not drawn, nor is a step that would put ticks closer than
	 * 2 pixels on a length of pixels); a value already taken by a coarser step keeps that one.
	 */
	public static List<Metrics> milli(double base, double[] steps, double min, double max, int pixels) {
		List<Metrics> ticks = new ArrayList<Metrics>();
		// lo and hi make a reversed range behave like a forward one.
		double lo = Math.min(min, max), hi = Math.max(min, max);
		for (int n = 0; n < 3; n++) {
			double step = steps[n];
			// More than pixels/2 intervals means ticks under 2 pixels apart: on 1000 pixels, a
			// range of 10 with step 0.01 has 1000 intervals and is skipped.
			if (step <= 0 || (hi - lo) / step > pixels / 2.0) {
				continue;
			}
			// k runs over the multiples of step from base that lie inside the range, and the 1e-9
			// slack keeps a tick that sits on a bound despite rounding. Base 0, step 5 and range 3
			// to 12 give k of 1 and 2, so the values are 5 and 10.
			for (long k = (long) Math.ceil((lo - base) / step - 1e-9); k <= (long) Math.floor((hi - base) / step + 1e-9); k++) {
				double v = base + k * step;
				// With steps 10, 5 and 1 from base 0, the value 10 is a major, so the median and
				// minor passes skip it, while 5 stays a median.
				if (!onCoarserStep(v, base, steps, n)) {
					ticks.add(new Metrics(v, Nature.values()[n], label(v, step)));
				}
			}
		}
		return ticks;
	}

	private static boolean onCoarserStep(double v, double base, double[] steps, int n) {
		for (int i = 0; i < n; i++) {
			double q = (v - base) / steps[i];
			// A value within 1e-6 of a whole number of coarser steps counts as lying on that step;
			// coarser steps of 0 or less are ignored.
			if (steps[i] > 0 && Math.abs(q - Math.rint(q)) < 1e-6) {
				return true;
			}
		}
		return false;
	}

	/** The text of a value, with the decimals that a precision (a step) calls for and no more. */
	public static String label(double value, double precision) {
		// decimals is ceil(-log10 precision) + 1, clamped to 0..12: precision 0.25 gives 2, 1
		// gives 1 and 10 gives 0. A precision of 0 or less gives 12.
		int decimals = precision > 0 ? (int) Math.max(0, Math.min(12, Math.ceil(-Math.log10(precision)) + 1)) : 12;
		// new BigDecimal(double) takes the exact binary value before rounding. stripTrailingZeros
		// then toPlainString turns 3.0 into "3" and keeps 100 as "100" rather than exponent form.
		// A NaN or infinite value makes the constructor throw NumberFormatException.
		return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	/**
	 * Paints a ruler whose base line runs from 0 to length along x (horizontal) or y, at the
	 * coordinate at across it; ticks point to the side of the sign of direction and sit at the
	 * pixel that toPixel gives their value, one on the far end on the last pixel; those past
	 * either end (by more than half a pixel) are left out.
	 */
	public static void paint(Graphics2D g, List<Metrics> ticks, MetricsManager manager, Color theme, boolean horizontal,
			double at, int direction, double length, DoubleUnaryOperator toPixel) {
		// The base line is drawn even when the list is empty.
		g.setColor(or(manager.getMetricsBaseLineColor(), theme));
		g.draw(horizontal ? new Line2D.Double(0, at, length, at) : new Line2D.Double(at, 0, at, length));
		for (Metrics tick : ticks) {
			double p = toPixel.applyAsDouble(tick.value);
			// Half a pixel of slack keeps ticks that round onto the first or last pixel.
			if (Double.isNaN(p) || p < -0.5 || p > length + 0.5) {
				continue;
			}
			// Ticks between length - 1 and length + 0.5 are pulled onto pixel length - 1.
			p = Math.min(p, length - 1);
			int ordinal = tick.nature.ordinal();
			double end = at + direction * LENGTHS[ordinal];
			// The colour is set for each tick because the label step below leaves the label colour
			// on g.
			g.setColor(or(manager.getMetricsMarkerColor(), theme));
			g.draw(horizontal ? new Line2D.Double(p, at, p, end) : new Line2D.Double(at, p, end, p));
			// Minors get no font and so never a label; medians get one only once the manager has a
			// median font.
			Font font = ordinal == 0 ? manager.getMetricsMajorFont() : ordinal == 1 ? manager.getMetricsMedianFont() : null;
			if (font == null || tick.label == null) {
				continue;
			}
			g.setFont(font);
			g.setColor(or(manager.getMetricsLabelColor(), theme));
			FontMetrics fm = g.getFontMetrics();
			int w = fm.stringWidth(tick.label), h = fm.getAscent() + fm.getDescent();
			// along centres the label on the tick, using its width on a horizontal ruler and its
			// height on a vertical one.
			double along = p - (horizontal ? w : h) / 2.0;
			if (manager.isLabelLocked()) {
				// Locked labels are pushed inside 0..length: on a 400-pixel ruler, a 30-pixel
				// label at tick 395 starts at 370 instead of 380.
				along = Math.max(0, Math.min(length - (horizontal ? w : h), along));
			}
			if (horizontal) {
				// The text sits 2 pixels past the tick end: below it, offset by the ascent, when
				// ticks point down, and above it, offset by the descent, when they point up.
				g.drawString(tick.label, (float) along, (float) (direction > 0 ? end + 2 + fm.getAscent() : end - 2 - fm.getDescent()));
			}
			else {
				// On a vertical ruler the text starts 3 pixels right of the tick end, or ends 3
				// pixels left of it. Adding the ascent turns along, the top of the text box, into
				// the baseline.
				g.drawString(tick.label, (float) (direction > 0 ? end + 3 : end - 3 - w), (float) along + fm.getAscent());
			}
		}
	}

	private static Color or(Color color, Color theme) {
		return color != null ? color : theme;
	}
}
