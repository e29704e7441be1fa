/*
 * Base class for margin rulers. paintPlugin runs for each window part and keeps only the margin
 * that matches the axis. It asks the subclass for ticks over the window's x or y range and hands
 * them to Metrics.paint with the window's user-to-pixel mapping. Metrics.paint reads the
 * MetricsManager on every paint, so each setter here edits it and then asks for a repaint.
 * getPreferredPlaceHolder reserves room only in the matching margin.
 */
package com.miritro.sw2d.core.plugin.metrics.axis;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.plugin.metrics.manager.MetricsManager;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.List;

/**
 * A ruler in the view's margin on the side its axis names, along the device edge (or the axis
 * spacing away from it); it marks the window's x range (south, north) or y range (west, east)
 * and so follows every zoom and translate. Subclasses choose the ticks.
 */
public abstract class AxisMetricsPlugin extends AbstractPlugin {

	public enum Axis {
		AxisWest, AxisEast, AxisSouth, AxisNorth
	}

	private final Axis axis;
	/**
	 * Starts at 0, which puts the base line right against the device edge.
	 */
	private int axisSpacing;
	private MetricsManager metricsManager;

	protected AxisMetricsPlugin(Axis axis, MetricsManager metricsManager) {
		this.axis = axis;
		this.metricsManager = metricsManager;
		setName("axis metrics " + axis);
	}

	/** The layout manager: colours, fonts and label lock of the ticks. */
	public MetricsManager getMetricsLayoutManager() {
		return metricsManager;
	}

	/**
	 * Replaces the manager rather than editing it. The colour and font setters below then edit
	 * whichever manager is installed, and any other ruler that shares that manager sees the change
	 * at its next paint.
	 */
	protected void setMetricsManager(MetricsManager metricsManager) {
		this.metricsManager = metricsManager;
		repaintDevice();
	}

	/** The distance in pixels from the device edge to the base line, inside the margin. */
	public void setAxisSpacing(int axisSpacing) {
		this.axisSpacing = axisSpacing;
		repaintDevice();
	}

	public void setMetricsMarkerColor(Color color) {
		metricsManager.setMetricsMarkerColor(color);
		repaintDevice();
	}

	public void setMetricsLabelColor(Color color) {
		metricsManager.setMetricsLabelColor(color);
		repaintDevice();
	}

	public void setMetricsBaseLineColor(Color color) {
		metricsManager.setMetricsBaseLineColor(color);
		repaintDevice();
	}

	public void setMetricsMajorFont(Font font) {
		metricsManager.setMetricsMajorFont(font);
		repaintDevice();
	}

	public void setMetricsMedianFont(Font font) {
		metricsManager.setMetricsMedianFont(font);
		repaintDevice();
	}

	/** The ticks between the axis bounds min and max, for an axis pixels long. */
	protected abstract List<Metrics> computeMetrics(double min, double max, int pixels);

	private boolean isHorizontal() {
		return axis == Axis.AxisSouth || axis == Axis.AxisNorth;
	}

	private WindowPart getPart() {
		// "AxisWest".substring(4) is "West", so WindowPart needs West, East, South and North
		// constants; otherwise valueOf throws IllegalArgumentException.
		return WindowPart.valueOf(axis.name().substring(4));
	}

	/** Room for the spacing, the ticks and a line of labels (or some digits across). */
	@Override
	public int getPreferredPlaceHolder(WindowPart part) {
		return part == getPart() ? axisSpacing + (isHorizontal() ? 30 : 60) : 0;
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		Window2D w = getWindow2D();
		// Other parts, or a plugin with no window yet, paint nothing.
		if (part != getPart() || w == null) {
			return;
		}
		int width = w.getDeviceWidth(), height = w.getDeviceHeight();
		boolean horizontal = isHorizontal();
		List<Metrics> ticks = horizontal ? computeMetrics(w.getMinX(), w.getMaxX(), width)
				: computeMetrics(w.getMinY(), w.getMaxY(), height);
		// at is the base line's coordinate across the ruler, in device pixels. With a spacing of 0
		// the line lies on the first row or column just outside the device: row height for south,
		// column width for east, and -1 for west and north.
		double at = axis == Axis.AxisSouth ? height + axisSpacing
				: axis == Axis.AxisEast ? width + axisSpacing : -1 - axisSpacing;
		// Ticks point away from the device: down for south, right for east, and up or left for
		// north and west.
		int direction = axis == Axis.AxisSouth || axis == Axis.AxisEast ? 1 : -1;
		Metrics.paint(g2d, ticks, metricsManager, getThemeColor(), horizontal, at, direction, horizontal ? width : height,
				horizontal ? w::userToPixelX : w::userToPixelY);
	}
}
