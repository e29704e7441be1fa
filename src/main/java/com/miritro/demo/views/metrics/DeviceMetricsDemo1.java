/*
 * Builds a demo view that shows one millimetre-style metrics ruler, an outline, a legend and
 * mouse-wheel zoom on a single linear window. It can be shown two ways: as a portfolio thumbnail
 * or in a demo frame. getPortofolio creates a fresh demo, calls createView2D and then adds a
 * shaded rounded background. main instead hands its own demo instance to Sw2dDemoFrame.show. Each
 * createView2D call builds a new view, registers the window on it, then adds every plugin to that
 * window.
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
import com.miritro.sw2d.core.plugin.metrics.device.DeviceAxis;
import com.miritro.sw2d.core.plugin.metrics.device.DeviceMilliMetrics;
import com.miritro.sw2d.core.plugin.metrics.geom.Metrics;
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
public class DeviceMetricsDemo1 extends Sw2dDemo{
	
	@Portfolio(name = "DeviceMetricsDemo1",width = 500, height = 250)
	public static View2D getPortofolio(){
	
		DeviceMetricsDemo1 demo = new DeviceMetricsDemo1();
    	
    	RoundViewFill roundViewFill = new RoundViewFill();
	   	// Gradient stops are paired by index: fraction 0.0 takes the RGB (32,39,55) blue-grey and
	   	// 1.0 takes black, so both arrays stay the same length.
	   	Shader roundShader = new Shader(
	    		new float[]{0.0f, 1.0f},
	            new Color[]{new Color(32,39,55),Color.BLACK});
		
	    roundViewFill.setShader(roundShader);
	    roundViewFill.setOutlineStroke(new BasicStroke(2.5f));
	    
	     
    	// The background painter is set only after createView2D returns, so a view from
    	// createView2D alone has no rounded shaded fill.
    	View2D view2d = demo.createView2D();
    	view2d.setBackgroundPainter(roundViewFill);
    	
    	
    	return view2d;
	}
	
	public View2D createView2D(){
		
		View2D view2d = new View2D();
        
        // The window spans -3000 to 3000 on its first range and -2500 to 2500 on its second; the
        // tick spacings below are set against these spans.
        Window2D window2d = new Window2D.Linear(-3000, 3000, -2500, 2500);
        view2d.registerWindow2D(window2d);
        
        DeviceMilliMetrics metricsX = new DeviceMilliMetrics(0, -500, DeviceAxis.AxisX, Metrics.MarkerPosition.S);
     
        // With major 1000, median 500 and minor 100, each major step holds two median steps and
        // ten minor steps.
        metricsX.setMajor(1000);
        metricsX.setMedian(500);
        metricsX.setMinor(100);
        
        window2d.registerPlugin(metricsX);
        
        // Markers and base line share the melon colour; no label colour is set here, so labels
        // keep the layout manager's own.
        metricsX.getMetricsLayoutManager().setMetricsMarkerColor(RosePalette.MELON);
        metricsX.getMetricsLayoutManager().setMetricsBaseLineColor(RosePalette.MELON);
        
        window2d.registerPlugin(new OutlinePlugin());
        
        Legend legend = new Legend("Device Milli metrics");
        LegendFill1 legendFill = new LegendFill1(Color.WHITE, RosePalette.NEPTUNE);
        legend.setLegendFill(legendFill);
        
        legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));
        // Puts the legend on the north side with alignment Rigth, passing 0.3 to LegendConstraints
        // as it stands.
        legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f, LegendConstraints.LegendAlignment.Rigth));
        LegendPlugin legendPlugin = new LegendPlugin(legend);
        window2d.registerPlugin(legendPlugin);
        
        window2d.registerPlugin(new ZoomWheelPlugin());
        
        return view2d;
	}
	
	public static void main(String[] args) throws Exception {
   	 
	   	
		// Both locals are final so the anonymous Runnable below can read them.
		final DeviceMetricsDemo1 demo = new DeviceMetricsDemo1();
		
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		// show is queued on the event dispatch thread, and the frame queues pack and setSize below
		// after it.
		SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	            	
	            	demoFrame.show(demo);
	            	
	            }
	     });
		
		
		// pack and then setSize(1024,700) run on the thread executing main; the fixed size set
		// last replaces whatever size pack computed.
		demoFrame.pack();
		demoFrame.setSize(1024,700);
	}
}
