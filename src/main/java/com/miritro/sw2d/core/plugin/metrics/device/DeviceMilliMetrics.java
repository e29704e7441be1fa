/*
 * Draws a stepped ruler inside the device. On each device paint it lays out ticks with
 * Metrics.milli over the window's x or y range, anchored at x or y. Metrics.paint then draws them
 * on a line that crosses the device at the pixel of the other coordinate. The steps start at 0,
 * and each setter asks for a repaint.
 */
package com.miritro.sw2d.core.plugin.metrics.device;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.plugin.metrics.manager.MetricsManager;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;

/**
 * A ruler inside the device, along x or y through a user point: ticks at the point's coordinate
 * along the ruler plus k major, median and minor steps, with labels on the majors, on the side of
 * the line that the marker position names (S below, E to the right).
 */
public class DeviceMilliMetrics extends AbstractPlugin {

	/**
	 * The user point the ruler passes through: one coordinate anchors the ticks and the other
	 * places the line.
	 */
	private final double x, y;
	private final DeviceAxis deviceAxis;
	private final Metrics.MarkerPosition markerPosition;
	private final double[] steps = new double[3];
	/**
	 * A manager of its own, reached through getMetricsLayoutManager; edits made to it ask for no
	 * repaint.
	 */
	private final MetricsManager metricsManager = new MetricsManager();

	public DeviceMilliMetrics(double x, double y, DeviceAxis deviceAxis, Metrics.MarkerPosition markerPosition) {
		this.x = x;
		this.y = y;
		this.deviceAxis = deviceAxis;
		this.markerPosition = markerPosition;
		setName("device metrics " + deviceAxis);
	}

	public void setMajor(double major) {
		steps[0] = major;
		repaintDevice();
	}

	public void setMedian(double median) {
		steps[1] = median;
		repaintDevice();
	}

	public void setMinor(double minor) {
		steps[2] = minor;
		repaintDevice();
	}

	/** The colours, fonts and label lock of the ruler. */
	public MetricsManager getMetricsLayoutManager() {
		return metricsManager;
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		Window2D w = getWindow2D();
		if (part != WindowPart.Device || w == null) {
			return;
		}
		// A direction of +1 puts ticks below a horizontal line and right of a vertical one; S and
		// E both map to it whichever way the ruler runs.
		int direction = markerPosition == Metrics.MarkerPosition.S || markerPosition == Metrics.MarkerPosition.E ? 1 : -1;
		if (deviceAxis == DeviceAxis.AxisX) {
			// The line sits at the pixel row of y and spans the device width, and userToPixelX
			// places each tick along it.
			Metrics.paint(g2d, Metrics.milli(x, steps, w.getMinX(), w.getMaxX(), w.getDeviceWidth()), metricsManager,
					getThemeColor(), true, w.userToPixelY(y), direction, w.getDeviceWidth(), w::userToPixelX);
		}
		else {
			Metrics.paint(g2d, Metrics.milli(y, steps, w.getMinY(), w.getMaxY(), w.getDeviceHeight()), metricsManager,
					getThemeColor(), false, w.userToPixelX(x), direction, w.getDeviceHeight(), w::userToPixelY);
		}
	}
}
