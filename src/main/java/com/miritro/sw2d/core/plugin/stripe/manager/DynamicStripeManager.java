/*
 * Turns the window's y range into whole bands of a fixed step from an origin. It finds the first
 * and last band touching the visible range, asks the palette for each band's paint and fills the
 * band across the device width. Each band is cut to the device, with one pixel to spare at each
 * edge. The palette field is volatile, so a palette swapped on another thread is used by the next
 * paint.
 */
package com.miritro.sw2d.core.plugin.stripe.manager;

import com.miritro.sw2d.core.plugin.stripe.StripePlugin.StripeOrientation;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePaint;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Bands between successive steps from an origin, across whatever part of the window is shown:
 * band k runs from origin + k step to origin + (k + 1) step and takes paint k of the palette.
 */
public class DynamicStripeManager {

	/** Past this many bands in view none is painted: they would be thinner than a pixel. */
	private static final int MAX_BANDS = 4096;

	private final double origin;
	private final double step;
	private volatile StripePalette bandPalette = new StripePalette();

	/** Horizontal bands (the only orientation) from an origin by a step, both in y user units. */
	public DynamicStripeManager(StripeOrientation stripeOrientation, double origin, double step) {
		this.origin = origin;
		// A negative step behaves like its absolute value: -10 lays the same bands as 10.
		this.step = Math.abs(step);
	}

	public void setBandPalette(StripePalette bandPalette) {
		this.bandPalette = bandPalette;
	}

	/** Fills each band seen in the window with its paint, across the device. */
	public void paintStripes(Graphics2D g2d, Window2D window) {
		// Taking min and max keeps the band range right when the window's y bounds are given
		// reversed.
		double lower = Math.min(window.getMinY(), window.getMaxY());
		double upper = Math.max(window.getMinY(), window.getMaxY());
		// Written as !(step > 0) so that both zero and NaN steps stop here, before they are used
		// as divisors.
		if (!(step > 0)) {
			return;
		}
		// Origin 0, step 10 and a view from 15 to 42 give first floor(1.5) = 1 and last ceil(4.2)
		// - 1 = 4. Bands 1 to 4 then cover 10 to 50. An upper bound of exactly 40 gives last 3, so
		// the band starting at 40 is left out.
		long first = (long) Math.floor((lower - origin) / step);
		long last = (long) Math.ceil((upper - origin) / step) - 1;
		// A range wider than MAX_BANDS paints no band at all; it is not cut down.
		if (last - first >= MAX_BANDS) {
			return;
		}
		for (long k = first; k <= last; k++) {
			StripePaint paint = bandPalette.getPaint(k);
			// An empty palette stops the whole pass, since it has a null paint for every band.
			if (paint == null) {
				return;
			}
			// top is the pixel of the band's upper value, (k + 1) step, and bottom that of its
			// lower value.
			double top = window.userToPixelY(origin + (k + 1) * step);
			double bottom = window.userToPixelY(origin + k * step);
			// A band whose upper edge maps to NaN is skipped; a NaN lower edge is treated as below
			// the device.
			if (Double.isNaN(top)) {
				continue;
			}
			int width = window.getDeviceWidth(), height = window.getDeviceHeight();
			Rectangle2D band = new Rectangle2D.Double(0, top, width, bottom - top);
			// The visible part is clamped to y from -1 to height + 1, so a band far taller than
			// the device is filled only where it shows.
			Rectangle2D seen = new Rectangle2D.Double(0, Math.max(top, -1), width,
					Math.min(Double.isNaN(bottom) ? height + 1 : bottom, height + 1) - Math.max(top, -1));
			// A band of finite height gives its gradient its whole extent, so a band cut by the
			// device edge shows the matching slice of the gradient instead of a squeezed one.
			// Otherwise the visible rectangle is used.
			g2d.setPaint(paint.createPaint(Double.isFinite(band.getHeight()) ? band : seen));
			g2d.fill(seen);
		}
	}
}
