/*
 * Builds a demo view with one linear Window2D that carries millimetric axis scales on its west and
 * east sides, plus an outline, a south legend and wheel zoom. getPortofolio wraps createView2D and
 * adds a rounded, shaded background. main hands a fresh instance to a Sw2dDemoFrame instead.
 * createView2D creates every object new on each call, so the view, window and plugins are never
 * shared between calls.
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

/**
 * Metrics Demo
 */
@MiriTroDemo
public class MilliMetricsDemo2 extends Sw2dDemo{

	/**
	 * The annotation gives the portfolio entry its name and an 800 by 600 size. The method returns
	 * the same view that createView2D builds, with a background painter added.
	 */
	@Portfolio(name="MilliMetricsDemo2",width=800,height=600)
	public static View2D getPortofolio() {
		MilliMetricsDemo2 demo = new MilliMetricsDemo2();
		RoundViewFill fill = new RoundViewFill();
		// The shader pairs its two stops, 0 and 1, one to one with the colors: the dark blue-grey
		// RGB(32, 39, 55) at the first stop and black at the second.
		fill.setShader(new Shader(new float[]{0,1}, new Color[]{new Color(32, 39, 55),Color.BLACK}));
        fill.setOutlineStroke(new BasicStroke(2.5f));
		// The background is set after createView2D returns, so createView2D on its own leaves the
		// view's default background in place.
		View2D d = demo.createView2D();
		d.setBackgroundPainter(fill);
		return d;
	}
	
	public View2D createView2D() 
	{
		View2D d = new View2D();
		// Reserves room around the plot: 120 on the west and east sides for the two vertical
		// scales registered below, and 80 on the south, where the legend is placed.
		d.setPlaceHolderAxisSouth(80);
		d.setPlaceHolderAxisWest(120);
		d.setPlaceHolderAxisEast(120);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Window2D
		//-------------------------------------------------------------------------------------------------------------------
		Window2D metricsWindow =new Window2D.Linear(-3000, 3000, -2600, 2600);
		// The window's bounds run from -3000 to 3000 and from -2600 to 2600, so both ranges are
		// symmetric about zero. It is registered with the view before any of its plugins.
		metricsWindow.setName("metrics window");
		d.registerWindow2D(metricsWindow);
		// The Melon theme color matches the second color of the legend fill set further down.
		metricsWindow.setThemeColor(RosePalette.MELON);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Axis Metric West
		//-------------------------------------------------------------------------------------------------------------------
		AxisMilliMetrics milliMetricsWest = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisWest);
		// The steps nest: each major of 1000 splits into two medians of 500 and ten minors of 100.
		milliMetricsWest.setMajor(1000);
		milliMetricsWest.setMedian(500);
		milliMetricsWest.setMinor(100);
		// Labels and markers share one color, Calypso blue passed through brighter(), which
		// returns a new lighter Color on each call.
		milliMetricsWest.setMetricsLabelColor(RosePalette.CALYPSOBLUE.brighter());
		milliMetricsWest.setMetricsMarkerColor(RosePalette.CALYPSOBLUE.brighter());
		metricsWindow.registerPlugin(milliMetricsWest);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Axis Metric East and Outline Window2D
		//-------------------------------------------------------------------------------------------------------------------
		AxisMilliMetrics milliMetricsEast = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisEast);
		// The east scale repeats the west scale's steps and colors, so both sides of the window
		// read the same values.
		milliMetricsEast.setMajor(1000);
		milliMetricsEast.setMedian(500);
		milliMetricsEast.setMinor(100);
		metricsWindow.registerPlugin(milliMetricsEast);
		// On this scale the colors are set after registration, whereas the west scale sets them
		// before.
		milliMetricsEast.setMetricsLabelColor(RosePalette.CALYPSOBLUE.brighter());
		milliMetricsEast.setMetricsMarkerColor(RosePalette.CALYPSOBLUE.brighter());
		OutlinePlugin outline = new OutlinePlugin();
		metricsWindow.registerPlugin(outline);
		
		
		
		//-------------------------------------------------------------------------------------------------------------------
		// Legends
		//-------------------------------------------------------------------------------------------------------------------
		Legend metricsLegend = new Legend("Metrics");
		metricsLegend.setLegendFill(new LegendFill1(RosePalette.NEPTUNE,RosePalette.MELON));
		metricsLegend.setFont(InputFonts.getFont(InputFonts.NEUROPOL,12));
		// The legend goes on the south side, with 0.3f as its placement value and right alignment.
		metricsLegend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South,0.3f,LegendConstraints.LegendAlignment.Rigth));
		// This LegendPlugin is built empty and filled through addLegend. The other files pass the
		// legend to the constructor instead.
		LegendPlugin lp = new LegendPlugin();
		lp.addLegend(metricsLegend);
		metricsWindow.registerPlugin(lp);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Zoom Plugin
		//-------------------------------------------------------------------------------------------------------------------
		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		// Wheel zoom is the last plugin registered on the window.
		metricsWindow.registerPlugin(zoomWheelPlugin);
		
		return d;
	}

	public static void main(String[] args) throws Exception {
		
		// The frame's show receives the demo object itself, not the view from getPortofolio.
		final MilliMetricsDemo2 demo = new MilliMetricsDemo2();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued for the event dispatch thread, and the frame queues pack and setSize
		// after it.
		SwingUtilities.invokeLater(
		new Runnable() {
			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
		
	}

	


	
}
