/*
 * Builds a demo view that stacks three linear Window2D instances, each with its own south
 * millimetric scale at a different spacing, step set and color, so one view shows three step sizes
 * at once. Only the first window also gets a west scale, an outline and a north legend, and only
 * it gets a name. All windows are created and fitted with plugins first, then registered with the
 * view at the end in the order first, second, third. getPortofolio adds a shaded rounded
 * background on top of createView2D, and main shows a fresh instance in a Sw2dDemoFrame.
 */
package com.miritro.demo.views.metrics;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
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
public class MultiMetricsDemo1 extends Sw2dDemo{

	/**
	 * The portfolio entry here is named MultiMetricsDemo11 and sized 500 by 250. Apart from the
	 * class it builds, the body matches the other demos.
	 */
	@Portfolio(name="MultiMetricsDemo11",width=500,height=250)
	public static View2D getPortofolio() {
		MultiMetricsDemo1 demo = new MultiMetricsDemo1();
		RoundViewFill fill = new RoundViewFill();
		// The two stops, 0 and 1, pair one to one with RGB(32, 39, 55) and black to give the
		// background its gradient.
		fill.setShader(new Shader(new float[]{0,1}, new Color[]{new Color(32, 39, 55),Color.BLACK}));
        fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D d = demo.createView2D();
		d.setBackgroundPainter(fill);
		return d;
	}
	
	public View2D createView2D() 
	{
		View2D d = new View2D();
		
		// Only the south side gets reserved room, 100, because all three south scales share it. No
		// west placeholder is set in this method, even though a west scale is registered.
		d.setPlaceHolderAxisSouth(100);

		//-------------------------------------------------------------------------------------------------------------------
		// Window2D
		//-------------------------------------------------------------------------------------------------------------------
		Window2D metricsWindow =new Window2D.Linear(-3000, 3000, -2500, 2500);
		metricsWindow.setName("metrics window");
		
		// The second window spans -1000 to 1000 and -800 to 800. The third spans -320 to 1200 and
		// -300 to 80, so it is off-centre in both ranges.
		Window2D metricsWindow2 =new Window2D.Linear(-1000, 1000, -800, 800);
		Window2D metricsWindow3 =new Window2D.Linear(-320, 1200, -300, 80);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Axis Metric West
		//-------------------------------------------------------------------------------------------------------------------
		AxisMilliMetrics milliMetricsWest = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisWest);
		// The steps shrink from window to window: 1000/500/100 on the first window, 500/250/50 on
		// the second and 200/50/10 on the third.
		milliMetricsWest.setMajor(1000);
		milliMetricsWest.setMedian(500);
		milliMetricsWest.setMinor(100);
		metricsWindow.registerPlugin(milliMetricsWest);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Axis Metric South
		//-------------------------------------------------------------------------------------------------------------------
		AxisMilliMetrics milliMetricsSouth = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		milliMetricsSouth.setMajor(1000);
		milliMetricsSouth.setMedian(500);
		milliMetricsSouth.setMinor(100);
		// The three south scales use spacings of 10, 40 and 70, each 30 apart, so every scale on
		// the shared south side has a spacing of its own.
		milliMetricsSouth.setAxisSpacing(10);
		// Each scale uses one Tango color for both marker and baseline: Chameleon here, Butter on
		// the second and Orange on the third. This is what tells the three scales apart.
		milliMetricsSouth.setMetricsMarkerColor(TangoPalette.CHAMELEON3);
		milliMetricsSouth.setMetricsBaseLineColor(TangoPalette.CHAMELEON3);
		metricsWindow.registerPlugin(milliMetricsSouth);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Axis Metric second
		//-------------------------------------------------------------------------------------------------------------------
		AxisMilliMetrics milliMetrics2 = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		milliMetrics2.setAxisSpacing(40);
		milliMetrics2.setMajor(500);
		milliMetrics2.setMedian(250);
		milliMetrics2.setMinor(50);
		milliMetrics2.setMetricsMarkerColor(TangoPalette.BUTTER3);
		milliMetrics2.setMetricsBaseLineColor(TangoPalette.BUTTER3);
		// This scale is registered on the second window, not the first, so it belongs to
		// metricsWindow2.
		metricsWindow2.registerPlugin(milliMetrics2);
		
		
		//-------------------------------------------------------------------------------------------------------------------
		// Axis Metric third 
		//-------------------------------------------------------------------------------------------------------------------
		AxisMilliMetrics milliMetrics3 = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		milliMetrics3.setAxisSpacing(70);
		milliMetrics3.setMajor(200);
		// Unlike the other scales, this median does not halve the major. One major of 200 holds
		// four medians of 50, and each median holds five minors of 10.
		milliMetrics3.setMedian(50);
		milliMetrics3.setMinor(10);
		milliMetrics3.setMetricsMarkerColor(TangoPalette.ORANGE3);
		milliMetrics3.setMetricsBaseLineColor(TangoPalette.ORANGE3);
		metricsWindow3.registerPlugin(milliMetrics3);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Outline Window2D
		//-------------------------------------------------------------------------------------------------------------------
		
		OutlinePlugin outline = new OutlinePlugin();
		// The outline goes on the first window only. The second and third windows get no outline
		// and no legend.
		metricsWindow.registerPlugin(outline);
		
		//-------------------------------------------------------------------------------------------------------------------
		// Legends
		//-------------------------------------------------------------------------------------------------------------------
		Legend metricsLegend = new Legend("Multi Metrics");
		// The fill reads the first window's theme color through getThemeColor, and no theme color
		// is set on that window anywhere in this method.
		metricsLegend.setLegendFill(new LegendFill1(Color.WHITE,metricsWindow.getThemeColor()));
		metricsLegend.setFont(InputFonts.getFont(InputFonts.NEUROPOL,12));
		metricsLegend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North,0.1f,LegendConstraints.LegendAlignment.Rigth));
		// The legend is passed straight to the LegendPlugin constructor instead of going through
		// addLegend.
		LegendPlugin lp = new LegendPlugin(metricsLegend);
		metricsWindow.registerPlugin(lp);
		
		
		// The windows are registered last, after all their plugins, in the order first, second,
		// third.
		d.registerWindow2D(metricsWindow);
		d.registerWindow2D(metricsWindow2);
		d.registerWindow2D(metricsWindow3);
		
		
		return d;
	}

	public static void main(String[] args) throws Exception {
		
		// The frame's show receives the demo object, not a view built by getPortofolio.
		final MultiMetricsDemo1 demo = new MultiMetricsDemo1();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued for the event dispatch thread, and the frame queues pack and setSize
		// below after it.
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
