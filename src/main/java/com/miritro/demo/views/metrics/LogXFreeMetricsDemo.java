/*
 * Builds a demo view whose one window spans 0.01 to 1000 on its first range and 0 to 100 on its
 * second. A south axis draws ticks only at six fixed values, which come from the
 * FreeMetricsManager it is given. createView2D assembles the view, the window and the plugins.
 * getPortofolio takes that same view and sets a rounded gradient background on it for the
 * portfolio entry, and main shows the demo in a frame.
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
public class LogXFreeMetricsDemo extends Sw2dDemo {

	@Portfolio(name = "LogXFreeMetricsDemo", width = 500, height = 250)
	public static View2D getPortofolio() {
		LogXFreeMetricsDemo demo = new LogXFreeMetricsDemo();
		RoundViewFill fill = new RoundViewFill();
		// The two stop positions, 0 and 1, pair with the two colors, so the gradient runs from
		// dark blue-grey to black. Add a color with each new stop.
		fill.setShader(new Shader(new float[] { 0, 1 }, new Color[] { new Color(32, 39, 55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		// The fill is created first but applied only after this call returns, because the view it
		// decorates does not exist until then.
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}

	public View2D createView2D() {
		View2D view = new View2D();

		// The tick values added below start and end at this range's bounds, 0.01 and 1000.
		// Changing these bounds without changing the ticks moves the outer ticks off the window
		// edges.
		Window2D window = new Window2D.LogX(0.01,1000.0, 0.0, 100.0);
		window.setThemeColor(Color.WHITE);
		view.registerWindow2D(window);

		AxisFreeMetrics metrics = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisSouth);


		FreeMetricsManager manager = new FreeMetricsManager();
		// Markers and labels take the same palette color, and both are set on the manager before
		// any tick is added.
		manager.setMetricsMarkerColor(JennyPalette.JENNY1);
		manager.setMetricsLabelColor(JennyPalette.JENNY1);
		// Each value is ten times the one before it. 0.01 to 1000 is a factor of 10^5, so five
		// decades get six ticks, one at each power of ten.
		manager.addMetrics(0.01);
		manager.addMetrics(0.1);
		manager.addMetrics(1);
		manager.addMetrics(10);
		manager.addMetrics(100);
		manager.addMetrics(1000);


		metrics.setMetricsLayoutManager(manager);

		// The axis is registered only after the manager is attached to it, so it is already
		// carrying the tick list when it joins the window.
		window.registerPlugin(metrics);

		Legend legend = new Legend("Free Log X Metrics");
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
		final LogXFreeMetricsDemo demo = new LogXFreeMetricsDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// Showing the demo is queued for the Swing event thread, and the frame queues pack and
		// setSize below after it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();

		// setSize is called after pack, so 1024 by 700 is the last size applied to the frame.
		demoFrame.setSize(1024, 700);

	}
}
