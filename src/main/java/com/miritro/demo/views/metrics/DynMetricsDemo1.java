/*
 * Builds a demo view with three dynamic axis metrics, on the west, south and east sides of one
 * linear window, plus an outline, a legend and wheel zoom. It can be shown as a portfolio
 * thumbnail or in a demo frame. getPortofolio creates a demo, builds the view through createView2D
 * and then applies a shaded rounded background. main gives another demo instance to
 * Sw2dDemoFrame.show. Only the west metrics gets custom colours and a font; the south and east
 * ones keep their defaults.
 */
package com.miritro.demo.views.metrics;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisDynMetrics;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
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
public class DynMetricsDemo1 extends Sw2dDemo{
	
	@Portfolio(name = "DynMetricsDemo1",width = 500, height = 250)
	public static View2D getPortofolio(){
	
		DynMetricsDemo1 demo = new DynMetricsDemo1();
    	
    	RoundViewFill roundViewFill = new RoundViewFill();
	   	// Stop 0.0 pairs with the RGB (32,39,55) blue-grey and stop 1.0 with black, so the fill
	   	// fades from one to the other.
	   	Shader roundShader = new Shader(
	    		new float[]{0.0f, 1.0f},
	            new Color[]{new Color(32,39,55),Color.BLACK});
		
	    roundViewFill.setShader(roundShader);
	    roundViewFill.setOutlineStroke(new BasicStroke(2.5f));
	    
	     
    	View2D view2d = demo.createView2D();
    	// Set after createView2D, so only callers of getPortofolio see this fill on the returned
    	// view.
    	view2d.setBackgroundPainter(roundViewFill);
    	
    	
    	return view2d;
	}
	
	public View2D createView2D(){
		
		View2D view2d = new View2D();
		// All three place holders are 80, one for each side that later carries an AxisDynMetrics.
		view2d.setPlaceHolderAxisSouth(80);
		view2d.setPlaceHolderAxisWest(80);
		view2d.setPlaceHolderAxisEast(80);
        
        Window2D window2d = new Window2D.Linear(-3000, 3000, -2500, 2500);
        // The melon theme colour is set before the window is registered on the view.
        window2d.setThemeColor(RosePalette.MELON);
        view2d.registerWindow2D(window2d);
        
        // Same 0 and 1000 arguments as the south and east instances below; only the axis side
        // differs.
        AxisDynMetrics axisMetrics = new AxisDynMetrics(0, 1000, AxisMetricsPlugin.Axis.AxisWest);
        window2d.registerPlugin(axisMetrics);
        
        // Marker, label and base line all use sky blue; these setters are called after
        // registration on the same instance that was registered.
        axisMetrics.setMetricsMarkerColor(TangoPalette.SKYBLUE2);
        axisMetrics.setMetricsLabelColor(TangoPalette.SKYBLUE2);
        axisMetrics.setMetricsBaseLineColor(TangoPalette.SKYBLUE2);
        // getNeuropol(12) is used here, while the legend below uses the equivalent-looking
        // getFont(NEUROPOL, 14) form.
        axisMetrics.setMetricsMajorFont(InputFonts.getNeuropol(12));
        
        // South and east metrics are created inline with no styling, so they show the plugin's
        // default colours and fonts next to the styled west axis.
        window2d.registerPlugin(new AxisDynMetrics(0, 1000, AxisMetricsPlugin.Axis.AxisSouth));
        window2d.registerPlugin(new AxisDynMetrics(0, 1000, AxisMetricsPlugin.Axis.AxisEast));
        
        
        window2d.registerPlugin(new OutlinePlugin());
        
        Legend legend = new Legend("Dynamic metrics");
        // The legend fill takes mandarin as its first colour and neptune as its second.
        LegendFill1 legendFill = new LegendFill1(RosePalette.MANDARIN, RosePalette.NEPTUNE);
        legend.setLegendFill(legendFill);
        
        legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 14));
        // North side, alignment Rigth, with 0.3 passed to LegendConstraints unchanged.
        legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f, LegendConstraints.LegendAlignment.Rigth));
        LegendPlugin legendPlugin = new LegendPlugin(legend);
        window2d.registerPlugin(legendPlugin);
        
        window2d.registerPlugin(new ZoomWheelPlugin());
        
        
        return view2d;
	}
	
	public static void main(String[] args) throws Exception {
   	 
	   	
		// Declared final so the anonymous Runnable can refer to it.
		final DynMetricsDemo1 demo = new DynMetricsDemo1();
		
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		// show is queued on the event dispatch thread, and the frame queues pack and setSize below
		// after it.
		SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	            	
	            	demoFrame.show(demo);
	            	
	            }
	     });
		
		
		// pack and setSize(1024,700) execute on the main thread after the invokeLater call
		// returns; the explicit size wins over the packed one.
		demoFrame.pack();
		demoFrame.setSize(1024,700);
	}
}
