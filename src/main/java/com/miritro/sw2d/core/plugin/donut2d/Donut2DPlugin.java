/*
 * Paints the donuts only on the device part, in two passes. The first pass solves each donut
 * against the window and fills its slices. The second draws the labels of every slice, so that no
 * slice of a later donut covers an earlier donut's label.
 */
package com.miritro.sw2d.core.plugin.donut2d;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The layer of the donuts of a window: it paints each donut's slices with the donut's fill, then
 * the slice labels over all of them.
 */
public class Donut2DPlugin extends AbstractPlugin {

	private final List<Donut2D> donuts = new CopyOnWriteArrayList<Donut2D>();

	public Donut2DPlugin() {
		setName("donut2D");
	}

	public void addDonut(Donut2D donut) {
		donut.setHost(this);
		donuts.add(donut);
		repaintDevice();
	}

	public List<Donut2D> getDonuts() {
		return new ArrayList<Donut2D>(donuts);
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		Window2D window = getWindow2D();
		if (part != WindowPart.Device || window == null) {
			return;
		}
		for (Donut2D donut : donuts) {
			// Solving at every paint keeps the shapes in step with the window's current mapping
			// and the latest values. The label pass below relies on the shapes set here.
			donut.solve(window);
			for (Donut2DSlice slice : donut.getSlices()) {
				// One graphics copy per slice, so that a slice's composite and paint never leak
				// into the next slice or into the labels.
				Graphics2D g = (Graphics2D) g2d.create();
				g.setComposite(AlphaComposite.SrcOver.derive(slice.getAlpha()));
				donut.getDonut2DFill().paintDonut2DSlice(g, donut, slice);
				if (slice.getFlash() > 0) {
					// The glow's opacity replaces the slice alpha rather than multiplying it: a
					// flash of 1 lays white at 0.7 over the slice.
					g.setComposite(AlphaComposite.SrcOver.derive(0.7f * slice.getFlash()));
					g.setColor(Color.WHITE);
					g.fill(slice.getSliceShape());
				}
				g.dispose();
			}
		}
		for (Donut2D donut : donuts) {
			for (Donut2DSlice slice : donut.getSlices()) {
				for (AbstractDonut2DSliceLabel label : slice.getLabels()) {
					Graphics2D g = (Graphics2D) g2d.create();
					label.paintDonut2DSliceLabel(g, view, donut, slice);
					g.dispose();
				}
			}
		}
	}
}
