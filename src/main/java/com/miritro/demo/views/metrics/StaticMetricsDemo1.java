/*
 * Builds a demo view whose single linear Window2D shows a static metrics scale on its south side,
 * along with an outline, a north legend and wheel zoom. Unlike the millimetric scales in the
 * neighbouring demos, the static scale gets no major, median or minor step here, only its
 * constructor values. getPortofolio adds a shaded rounded background to the view from
 * createView2D, and main shows a fresh instance in a Sw2dDemoFrame.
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
import com.miritro.sw2d.core.plugin.metrics.axis.AxisStaticMetrics;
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
public class StaticMetricsDemo1 extends Sw2dDemo{

	/**
	 * The portfolio entry is named StaticMetricsDemo1 and sized 500 by 250. The background painter
	 * is set only on this path, not inside createView2D.
	 */
	@Portfolio(name="StaticMetricsDemo1",width=500,height=250)
	public static View2D getPortofolio() {
		StaticMetricsDemo1 demo = new StaticMetricsDemo1();
		RoundViewFill fill = new RoundViewFill();
		// The two stops, 0 and 1, pair one to one with RGB(32, 39, 55) and black.
		fill.setShader(new Shader(new float[]{0,1}, new Color[]{new Color(32, 39, 55),Color.BLACK}));
        fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D d = demo.createView2D();
		d.setBackgroundPainter(fill);
		return d;
	}
	
	public View2D createView2D() 
	{
		View2D d = new View2D();
		// Room is reserved on the south side for the static scale. The west and east sides also
		// get 120 each, although no west or east scale is registered here.
		d.setPlaceHolderAxisSouth(80);
		d.setPlaceHolderAxisWest(120);
		d.setPlaceHolderAxisEast(120);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Window2D
		//-------------------------------------------------------------------------------------------------------------------
		Window2D metricsWindow =new Window2D.Linear(-3000, 3000, -2500, 2500);
		// The bounds of -3000 to 3000 and -2500 to 2500 are symmetric about zero. The window is
		// registered with the view before its plugins.
		metricsWindow.setName("metrics window");
		d.registerWindow2D(metricsWindow);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Static Metric
		//-------------------------------------------------------------------------------------------------------------------
		AxisStaticMetrics metrics = new AxisStaticMetrics(4, AxisMetricsPlugin.Axis.AxisSouth);
		// The scale is configured only through its constructor arguments, 4 and the south axis,
		// before it is registered.
		metricsWindow.registerPlugin(metrics);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Outline Window2D
		//-------------------------------------------------------------------------------------------------------------------
		
		OutlinePlugin outline = new OutlinePlugin();
		metricsWindow.registerPlugin(outline);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Legends
		//-------------------------------------------------------------------------------------------------------------------
		Legend metricsLegend = new Legend("static metrics");
		metricsLegend.setLegendFill(new LegendFill1(Color.WHITE,RosePalette.NEPTUNE));
		metricsLegend.setFont(InputFonts.getFont(InputFonts.NEUROPOL,12));
		// The legend sits on the north side with 0.3f as its placement value and right alignment.
		metricsLegend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North,0.3f,LegendConstraints.LegendAlignment.Rigth));
		// The legend goes straight into the LegendPlugin constructor, with no separate addLegend
		// call.
		LegendPlugin lp = new LegendPlugin(metricsLegend);
		metricsWindow.registerPlugin(lp);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Zoom Plugin
		//-------------------------------------------------------------------------------------------------------------------
		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		// Wheel zoom is registered last, after the outline and the legend.
		metricsWindow.registerPlugin(zoomWheelPlugin);
		
		return d;
	}

	public static void main(String[] args) throws Exception {
		
		// The frame's show receives the demo object, not the view that getPortofolio returns.
		final StaticMetricsDemo1 demo = new StaticMetricsDemo1();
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
