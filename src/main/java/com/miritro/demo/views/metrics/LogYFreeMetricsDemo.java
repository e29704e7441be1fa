/*
 * Builds a demo view whose window spans 0 to 100 on its first range and 0.01 to 1000 on its
 * second. A west axis draws ticks only at six fixed values held by a FreeMetricsManager.
 * createView2D assembles the view, the window, the axis, a north legend, an outline and wheel
 * zoom. getPortofolio sets a rounded gradient background on the view that call returns, and main
 * shows the demo in a frame.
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
public class LogYFreeMetricsDemo extends Sw2dDemo {

	@Portfolio(name = "LogYFreeMetricsDemo", width = 500, height = 250)
	public static View2D getPortofolio() {
		LogYFreeMetricsDemo demo = new LogYFreeMetricsDemo();
		RoundViewFill fill = new RoundViewFill();
		// The gradient stops 0 and 1 line up with the two colors, dark blue-grey then black.
		fill.setShader(new Shader(new float[] { 0, 1 }, new Color[] { new Color(32, 39, 55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		// The view has to exist before the fill can be set on it, so the fill waits for this call.
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}

	public View2D createView2D() {
		View2D view = new View2D();

		// The first range starts at 0, and 0 has no logarithm, so only the second range, 0.01 to
		// 1000, can carry the log scale. The tick values below match that second range's bounds.
		Window2D window = new Window2D.LogY(0.0,100.0, 0.01, 1000.0);
		window.setThemeColor(Color.WHITE);
		view.registerWindow2D(window);


		// The west axis is the one given the 0.01 to 1000 tick list here.
		AxisFreeMetrics metrics = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisWest);


		FreeMetricsManager manager = new FreeMetricsManager();
		manager.setMetricsMarkerColor(JennyPalette.JENNY1);
		manager.setMetricsLabelColor(JennyPalette.JENNY1);
		// Each tick is ten times the previous one, from 0.01 up to 1000: six ticks across a factor
		// of 10^5.
		manager.addMetrics(0.01);
		manager.addMetrics(0.1);
		manager.addMetrics(1);
		manager.addMetrics(10);
		manager.addMetrics(100);
		manager.addMetrics(1000);


		// The axis gets its tick list before it is registered with the window on the next line.
		metrics.setMetricsLayoutManager(manager);

		window.registerPlugin(metrics);

		Legend legend = new Legend("Free Log Y Metrics");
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
		final LogYFreeMetricsDemo demo = new LogYFreeMetricsDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// Showing the demo is queued for the Swing event thread, and the frame queues pack and
		// setSize below after it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();

		// Coming after pack, this call leaves the frame at 1024 by 700.
		demoFrame.setSize(1024, 700);

	}
}
