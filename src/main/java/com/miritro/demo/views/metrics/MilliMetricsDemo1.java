/*
 * Builds a linear demo view with step-based axes on the west, south and east sides, a legend on
 * the north side, an outline, and mouse-wheel zoom. createView2D reserves room for the three axes,
 * creates the window, and attaches one AxisMilliMetrics per side with its own step sizes before
 * adding the other plugins. getPortofolio sets a rounded gradient background on that view, and
 * main shows it in a frame.
 */
package com.miritro.demo.views.metrics;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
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
public class MilliMetricsDemo1 extends Sw2dDemo {

	@Portfolio(name = "MilliMetricsDemo1", width = 500, height = 250)
	public static View2D getPortofolio() {
		MilliMetricsDemo1 demo = new MilliMetricsDemo1();
		RoundViewFill fill = new RoundViewFill();
		// Stop 0 takes the dark blue-grey and stop 1 takes black, one color per stop.
		fill.setShader(new Shader(new float[] { 0, 1 }, new Color[] { new Color(32, 39, 55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}

	public View2D createView2D() {
		View2D view = new View2D();
		// A reservation of 60 is made for each side that gets an axis below: south, west and east.
		// North gets none, and the legend is placed there.
		view.setPlaceHolderAxisSouth(60);
		view.setPlaceHolderAxisWest(60);
		view.setPlaceHolderAxisEast(60);
		// The ranges run from -3000 to 3000 and from -2500 to 2500, which is 6000 by 5000. Each
		// bound is a whole multiple of the 1000 major step.
		Window2D window = new Window2D.Linear(-3000, 3000, -2500, 2500);
		window.setName("metrics window");
		view.registerWindow2D(window);
		window.setThemeColor(RosePalette.MELON);

		// The steps nest inside each other: 1000 is two medians of 500 and ten minors of 100, so
		// every major and median value is also a minor value.
		AxisMilliMetrics axisWest = new AxisMilliMetrics(0.0, AxisMetricsPlugin.Axis.AxisWest);
		axisWest.setMajor(1000);
		axisWest.setMedian(500);
		axisWest.setMinor(100);
		window.registerPlugin(axisWest);

		// The south axis uses the same three steps as the west axis, so both divide their ranges
		// the same way.
		AxisMilliMetrics axisSouth = new AxisMilliMetrics(0.0, AxisMetricsPlugin.Axis.AxisSouth);
		axisSouth.setMajor(1000);
		axisSouth.setMedian(500);
		axisSouth.setMinor(100);
		window.registerPlugin(axisSouth);

		// Only the major step is set here, so median and minor keep whatever values the class
		// starts with.
		AxisMilliMetrics axisEast = new AxisMilliMetrics(0.0, AxisMetricsPlugin.Axis.AxisEast);
		axisEast.setMajor(1000);
		window.registerPlugin(axisEast);

		window.registerPlugin(new OutlinePlugin());

		Legend legend = new Legend("Milli metrics");
		legend.setLegendFill(new LegendFill1(Color.WHITE, RosePalette.NEPTUNE));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));

		LegendConstraints constraints = new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f, LegendConstraints.LegendAlignment.Rigth);
		legend.setConstraints(constraints);

		LegendPlugin legendPlugin = new LegendPlugin(legend);
		window.registerPlugin(legendPlugin);
		window.registerPlugin(legendPlugin);
		
		window.registerPlugin(new ZoomWheelPlugin());

		return view;
	}

	public static void main(String[] args) throws Exception{
		final MilliMetricsDemo1 demo = new MilliMetricsDemo1();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// Showing the demo is queued for the Swing event thread, and the frame queues pack and
		// setSize below after it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();

		// This comes after pack, so 1024 by 700 is the last size applied to the frame.
		demoFrame.setSize(1024, 700);

	}
}
