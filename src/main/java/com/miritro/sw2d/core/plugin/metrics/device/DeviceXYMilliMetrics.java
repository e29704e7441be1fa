/*
 * Combines two DeviceMilliMetrics that are not registered on their own. This plugin passes its
 * window on to both and calls each child's paintPart on every paint, so the children paint only
 * through it. Each setter takes one value per ruler, x first.
 */
package com.miritro.sw2d.core.plugin.metrics.device;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Graphics2D;

/** Two device rulers, one along x and one along y, each through its own user point. */
public class DeviceXYMilliMetrics extends AbstractPlugin {

	private final DeviceMilliMetrics metricsX, metricsY;

	public DeviceXYMilliMetrics(double xOfX, double yOfX, Metrics.MarkerPosition positionX, double xOfY, double yOfY,
			Metrics.MarkerPosition positionY) {
		metricsX = new DeviceMilliMetrics(xOfX, yOfX, DeviceAxis.AxisX, positionX);
		metricsY = new DeviceMilliMetrics(xOfY, yOfY, DeviceAxis.AxisY, positionY);
		setName("device xy metrics");
	}

	@Override
	public void setWindow2D(Window2D window2D) {
		// The children need the window, because their paint returns early without one.
		super.setWindow2D(window2D);
		metricsX.setWindow2D(window2D);
		metricsY.setWindow2D(window2D);
	}

	public void setMajor(double majorX, double majorY) {
		metricsX.setMajor(majorX);
		metricsY.setMajor(majorY);
	}

	public void setMedian(double medianX, double medianY) {
		metricsX.setMedian(medianX);
		metricsY.setMedian(medianY);
	}

	public void setMinor(double minorX, double minorY) {
		metricsX.setMinor(minorX);
		metricsY.setMinor(minorY);
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		// The x ruler paints first, so the y ruler lies over it where they cross.
		metricsX.paintPart(view, g2d, part);
		metricsY.paintPart(view, g2d, part);
	}
}
