/*
 * Builds a demo view whose window spans 0.01 to 1000 in both of its ranges. A south axis and a
 * west axis both take their ticks from one shared FreeMetricsManager, which holds six fixed
 * values. createView2D assembles the view, the window and the plugins. getPortofolio sets a
 * rounded gradient background on that same view, and main shows the demo in a frame. Because both
 * axes hold the same manager object, any color or tick added to it appears on both sides.
 */
package com.miritro.demo.views.metrics;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.JennyPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisFreeMetrics;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.manager.FreeMetricsManager;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class LogXYFreeMetricsDemo extends Sw2dDemo {

	@Portfolio(name = "LogXYFreeMetricsDemo", width = 500, height = 250)
	public static View2D getPortofolio() {
		LogXYFreeMetricsDemo demo = new LogXYFreeMetricsDemo();
		RoundViewFill fill = new RoundViewFill();
		// The stop 0 pairs with the dark blue-grey and the stop 1 with black. Keep one color per
		// stop.
		fill.setShader(new Shader(new float[] { 0, 1 }, new Color[] { new Color(32, 39, 55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		// The background is applied only after createView2D has built the view.
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}

	public View2D createView2D() {
		View2D view = new View2D();

		// Both ranges are 0.01 to 1000, which is what lets a single tick list fit both axes.
		// Giving the two ranges different bounds would call for a second manager with its own
		// values.
		Window2D window = new Window2D.Log(0.01,1000.0, 0.01, 1000.0);
		window.setThemeColor(Color.WHITE);
		view.registerWindow2D(window);


		AxisFreeMetrics metrics0 = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisSouth);
		AxisFreeMetrics metrics1 = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisWest);


		FreeMetricsManager manager = new FreeMetricsManager();
		manager.setMetricsMarkerColor(JennyPalette.JENNY1);
		manager.setMetricsLabelColor(JennyPalette.JENNY1);
		// These are powers of ten from 10^-2 to 10^3: six ticks spanning the five decades of each
		// range.
		manager.addMetrics(0.01);
		manager.addMetrics(0.1);
		manager.addMetrics(1);
		manager.addMetrics(10);
		manager.addMetrics(100);
		manager.addMetrics(1000);


		// The same instance goes to both axes, so a later change to the manager reaches south and
		// west together.
		metrics0.setMetricsLayoutManager(manager);
		metrics1.setMetricsLayoutManager(manager);

		// Each axis is a separate plugin and needs its own registration. Sharing the manager does
		// not register the second axis.
		window.registerPlugin(metrics0);
		window.registerPlugin(metrics1);

		Legend legend = new Legend("Free Log Metrics");
		legend.setLegendFill(new LegendFill1(Color.WHITE, RosePalette.NEPTUNE));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));

		LegendConstraints constraints = new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f, LegendConstraints.LegendAlignment.Rigth);
		legend.setConstraints(constraints);

		LegendPlugin legendPlugin = new LegendPlugin(legend);

		window.registerPlugin(legendPlugin);

		window.registerPlugin(new OutlinePlugin());
		window.registerPlugin(new ZoomWheelPlugin());

		return view;
	}

	public static void main(String[] args) throws Exception{
		final LogXYFreeMetricsDemo demo = new LogXYFreeMetricsDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// Showing the demo is queued for the Swing event thread, and the frame queues pack and
		// setSize below after it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();

		// This follows pack, so the fixed 1024 by 700 size is the last size applied.
		demoFrame.setSize(1024, 700);

	}
}
