/*
 * Chooses whether a DeviceMilliMetrics ruler runs along x or along y.
 */
package com.miritro.sw2d.core.plugin.metrics.device;

/** The direction of a ruler drawn inside the device. */
public enum DeviceAxis {
	AxisX, AxisY
}
