/*
 * Builds a demo view carrying a combined two-axis device metrics plugin, an outline, a legend and
 * wheel zoom on one linear window. It can be shown as a portfolio thumbnail or in a demo frame.
 * getPortofolio makes a fresh demo, takes the view from createView2D and then adds a gradient
 * background. main passes a separate demo instance to Sw2dDemoFrame.show. createView2D sets the
 * view's place holders, registers the named window, and then registers each plugin on that window.
 */
package com.miritro.demo.views.metrics;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.metrics.device.DeviceXYMilliMetrics;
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
public class DeviceXYMetricsDemo1 extends Sw2dDemo{
	
	@Portfolio(name = "DeviceXYMetricsDemo1",width = 800, height = 600)
	public static View2D getPortofolio(){
	
		DeviceXYMetricsDemo1 demo = new DeviceXYMetricsDemo1();
    	
    	RoundViewFill roundViewFill = new RoundViewFill();
	   	// The two fractions map index by index to the two colours, blending the RGB (32,39,55)
	   	// blue-grey at 0.0 into black at 1.0.
	   	Shader roundShader = new Shader(
	    		new float[]{0.0f, 1.0f},
	            new Color[]{new Color(32,39,55),Color.BLACK});
		
	    roundViewFill.setShader(roundShader);
	    roundViewFill.setOutlineStroke(new BasicStroke(2.5f));
	    
    	View2D view2d = demo.createView2D();
    	// Only this portfolio path adds the shaded background; createView2D itself leaves the
    	// view's default background.
    	view2d.setBackgroundPainter(roundViewFill);
    	
    	return view2d;
	}
	
	public View2D createView2D(){
		
		View2D view2d = new View2D();
		// Place holders are set before any window is registered: 80 south, and 120 on both west
		// and east.
		view2d.setPlaceHolderAxisSouth(80);
		view2d.setPlaceHolderAxisWest(120);
		view2d.setPlaceHolderAxisEast(120);
        
        Window2D window2d = new Window2D.Linear(-3000, 3000, -2500, 2500);
         // The name is set before registration, so the window is already named when the view
         // receives it.
         window2d.setName("metrics window");
      
        view2d.registerWindow2D(window2d);
        
        // Two groups of three arguments, both starting 0, 0; the first group uses marker position
        // S and the second uses E.
        DeviceXYMilliMetrics xyMetrics = new DeviceXYMilliMetrics(
        		0,
        		0,
        		Metrics.MarkerPosition.S, 
        		0,
        		0,
        		Metrics.MarkerPosition.E);
     
        // Each setter takes one value per axis group, here equal: 1000, 500 and 100 give two
        // median and ten minor steps inside every major step.
        xyMetrics.setMajor(1000,1000);
        xyMetrics.setMedian(500,500);
        xyMetrics.setMinor(100,100);
        
        window2d.registerPlugin(xyMetrics);
        window2d.registerPlugin(new OutlinePlugin());
        
        Legend legend = new Legend("Metrics");
        // The fill's second colour is read from the window's theme colour, which this method never
        // sets, so the window's default is used.
        LegendFill1 legendFill = new LegendFill1(Color.DARK_GRAY, window2d.getThemeColor());
        legend.setLegendFill(legendFill);
        
        legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 20));
        legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f, LegendConstraints.LegendAlignment.Rigth));
        
        // The legend is added after construction with addLegend rather than passed to the
        // constructor as the sibling demos do.
        LegendPlugin legendPlugin = new LegendPlugin();
        legendPlugin.addLegend(legend);
        
        window2d.registerPlugin(legendPlugin);
        
        window2d.registerPlugin(new ZoomWheelPlugin());
        
        return view2d;
	}
	
	public static void main(String[] args) throws Exception {
   	 
	   	
		// final lets the anonymous Runnable capture demo and demoFrame.
		final DeviceXYMetricsDemo1 demo = new DeviceXYMetricsDemo1();
		
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		// show is queued on the event dispatch thread, and the frame queues pack and setSize below
		// after it.
		SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	            	
	            	demoFrame.show(demo);
	            	
	            }
	     });
		
		
		// These calls run on the main thread right after invokeLater returns; setSize(1024,700)
		// comes last and overrides the packed size.
		demoFrame.pack();
		demoFrame.setSize(1024,700);
	}
}
