/*
 * On each paint pass it takes each side in turn and collects that side's legends. It decides once
 * per group whether the group goes in the side's margin or inside the device, and draws it only in
 * the pass for that part. getLegendLocation places each legend using the widths of the whole
 * group, so adding or resizing any legend moves its neighbours. The list is copy-on-write, so
 * legends can be added while a paint is iterating.
 */
package com.miritro.sw2d.core.plugin.legend;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints.LegendPosition;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Paints legends on the side of the device that their constraints name: in that margin where the
 * view leaves room for the text (south, below the room its axes ask for), else along that edge
 * inside the device. Legends on one side lie side by side (north and south) or one under another
 * (east), the group ending at its anchor.
 */
public class LegendPlugin extends AbstractPlugin {

	/**
	 * Pixels between neighbouring legends in a row.
	 */
	private static final int GAP = 16;
	/**
	 * Pixels kept from edges; twice this is added to the room a margin must have.
	 */
	private static final int INSET = 6;

	private final List<Legend> legends = new CopyOnWriteArrayList<Legend>();

	public LegendPlugin() {
		setName("legend");
	}

	public LegendPlugin(Legend legend) {
		this();
		addLegend(legend);
	}

	public LegendPlugin(Legend legend, LegendConstraints constraints) {
		this(legend);
		// Set after the legend is added, so it applies from the next paint, since constraints are
		// read only while painting.
		legend.setConstraints(constraints);
	}

	public void addLegend(Legend legend) {
		legends.add(legend);
		repaintDevice();
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		// A side's group is drawn only when the part being painted is the one partOf picks, so it
		// appears in a single part.
		for (LegendPosition position : LegendPosition.values()) {
			List<Legend> side = new ArrayList<Legend>();
			for (Legend l : legends) {
				if (l.getConstraints().getPosition() == position) {
					side.add(l);
				}
			}
			if (!side.isEmpty() && partOf(view, g2d, position, side) == part) {
				for (int i = 0; i < side.size(); i++) {
					Point2D p = getLegendLocation(view, g2d, side, i);
					Legend l = side.get(i);
					// p is where the baseline starts; the fill draws the symbol above it.
					l.getLegendFill().paintLegend(g2d, l.getLegend(), l.getFont(), p.getX(), p.getY());
				}
			}
		}
	}

	/**
	 * The margin of the side if it has room for the legends across it (the tallest north and south,
	 * the widest east), else the device.
	 */
	private WindowPart partOf(View2D view, Graphics2D g2d, LegendPosition position, List<Legend> side) {
		double needed = 0;
		for (Legend l : side) {
			// East legends stack, so the margin must fit the widest of them; north and south
			// legends lie in a row, so it must fit the tallest, taken as the font size.
			needed = Math.max(needed, position == LegendPosition.East
					? l.getLegendFill().getWidth(g2d, l.getLegend(), l.getFont()) : l.getFont().getSize());
		}
		Rectangle d = view.getDeviceBounds();
		// With a view height of 600, a device at y 20 that is 500 high, and axis room of 40, the
		// south room is 40.
		int room = position == LegendPosition.North ? d.y
				: position == LegendPosition.South ? view.getHeight() - d.y - d.height - axisRoom(view)
				: view.getWidth() - d.x - d.width;
		// A 12-point legend needs 24 of those 40 pixels and goes in the margin; with room 30 and a
		// 20-point font, 30 < 32 sends the group inside the device.
		if (room < needed + 2 * INSET) {
			return WindowPart.Device;
		}
		return position == LegendPosition.North ? WindowPart.North
				: position == LegendPosition.South ? WindowPart.South : WindowPart.East;
	}

	/** The room the view's plugins ask for south of the device (the axis labels). */
	private static int axisRoom(View2D view) {
		// Takes the highest south request among the view's plugins; orElse(0) covers a view with
		// no plugins.
		return view.getPlugins().stream().mapToInt(p -> p.getPreferredPlaceHolder(WindowPart.South)).max().orElse(0);
	}

	/**
	 * Where legend i of a side starts, its baseline, in device pixels: the anchor lies at the
	 * constraint's fraction of the side, and the legends end there.
	 */
	Point2D getLegendLocation(View2D view, Graphics2D g2d, List<Legend> side, int i) {
		Rectangle d = view.getDeviceBounds();
		LegendConstraints c = side.get(i).getConstraints();
		// Recomputed from the whole side list, so it matches the part paintPlugin chose.
		boolean inside = partOf(view, g2d, c.getPosition(), side) == WindowPart.Device;
		double[] widths = new double[side.size()];
		double total = 0;
		for (int k = 0; k < side.size(); k++) {
			widths[k] = side.get(k).getLegendFill().getWidth(g2d, side.get(k).getLegend(), side.get(k).getFont());
			// total is the row width, each width plus a GAP between neighbours: widths of 50 and
			// 70 give 136.
			total += widths[k] + (k > 0 ? GAP : 0);
		}
		double ascent = g2d.getFontMetrics(side.get(i).getFont()).getAscent();
		if (c.getPosition() == LegendPosition.East) {
			// Points are relative to the device, so the margin's right edge is the view width less
			// the device's x.
			double right = inside ? d.width - INSET : view.getWidth() - d.x - INSET;
			// East legends start at the fraction of the device height and stack downwards by font
			// size plus INSET.
			double y = c.getFraction() * d.height;
			for (int k = 0; k < i; k++) {
				y += side.get(k).getFont().getSize() + INSET;
			}
			return new Point2D.Double(right - widths[i], y);
		}
		// the legends end at the fraction of the side, but never start left of the view
		double x = Math.max(inside ? INSET : INSET - d.x, c.getFraction() * d.width - total);
		for (int k = 0; k < i; k++) {
			x += widths[k] + GAP;
		}
		double y;
		if (c.getPosition() == LegendPosition.North) {
			// Inside the device, the baseline sits one ascent below the top inset; in the north
			// margin it sits INSET above the device, at a negative y.
			y = inside ? INSET + ascent : -INSET;
		}
		else {
			// In the south margin the baseline clears the axis room: a device 500 high, axis room
			// of 40 and an ascent of 12 give y 558.
			y = inside ? d.height - INSET : d.height + axisRoom(view) + INSET + ascent;
		}
		return new Point2D.Double(x, y);
	}
}
