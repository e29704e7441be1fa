package com.miritro.demo.views.bubble;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.bubble.Bubble;
import com.miritro.sw2d.core.plugin.bubble.BubblePlugin;
import com.miritro.sw2d.core.plugin.bubble.painter.effect.BubbleEffect1;
import com.miritro.sw2d.core.plugin.bubble.painter.effect.BubbleEffect2;
import com.miritro.sw2d.core.plugin.bubble.painter.effect.BubbleEffect3;
import com.miritro.sw2d.core.plugin.bubble.painter.effect.BubbleEffect4;
import com.miritro.sw2d.core.plugin.bubble.painter.fill.BubbleDefaultFill;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

/**
 * This classes show a simple objet oriented declaration of bubble.
 *
 */
@MiriTroDemo
public class WhiteBubbleSimpleDemo extends Sw2dDemo{
	
	/** Serial Version UID. */
	private static final long serialVersionUID = 156889765687899L;

    /**
     * Instantiates a new white bubble simple demo.
     */
    public WhiteBubbleSimpleDemo() {
	}

	/**
	 * Gets the portofolio.
	 *
	 * @return the portofolio
	 */
	@Portfolio(name = "WhiteBubbleSimpleDemo",width=600,height=400)
    public static View2D getPortofolio(){
    	        
       // The portfolio method is static, so a throwaway instance is created just to reach
       // createView2D.
       WhiteBubbleSimpleDemo whiteBubbleSimpleDemo = new WhiteBubbleSimpleDemo();
              
       RoundViewFill viewBackgroundPainter = new RoundViewFill();
    	// Fractions and colors pair up by index, so both arrays need the same length: 0 takes the
    	// dark blue-grey and 1 takes black.
    	viewBackgroundPainter.setShader(new Shader(new float[]{0f,1f},new Color[]{new Color(32, 39, 55),Color.BLACK}));
    	viewBackgroundPainter.setOutlineStroke(new BasicStroke(2.5f));
       
       View2D view2D = whiteBubbleSimpleDemo.createView2D();
       // createView2D sets only the device background, so this round fill is the sole view
       // background painter, and it is applied only on the portfolio path.
       view2D.setBackgroundPainter(viewBackgroundPainter);
       return view2D;
    }
    

	/**
	 * Builds a new view on every call, with all plugins registered on one window and that window
	 * registered on the view last.
	 */
	public View2D createView2D() {	
		
		// View to receive all components (Windows, Plugins, Painters )
		View2D view2d = new View2D();
		
		// size south rect place holder
		view2d.setPlaceHolderAxisSouth(80);
		// size west rect place holder
		view2d.setPlaceHolderAxisWest(120);
		// size east rect place holder
		view2d.setPlaceHolderAxisEast(120);
		
		// Create a window with a defined mathematical area.
		// The window receive all the view painting area excluding his 
		// axes places holder. 
		// The window area can be mathematically drawed by components just added to it.
		Window2D window2d = new Window2D.Linear(-180, 180, -180, 200);
		// With the 120 pixel west and east placeholders, a 600 pixel wide portfolio leaves 600 -
		// 240 = 360 pixels, which matches the 360 unit x range from -180 to 180, one unit per
		// pixel.
		window2d.setName("bubble window");
		
		// Set device background (device mean the view painting area).
		view2d.setDeviceBackground(Color.WHITE);
		
		// create bubbles
		Bubble bubble1 = new Bubble(-30, -80, 40, TangoPalette.SKYBLUE2);
		// Each bubble gets its own fill and effect instances, even where the effect type repeats.
		bubble1.setBubbleFill(new BubbleDefaultFill());
		bubble1.setBubbleEffect(new BubbleEffect1());
		

		Bubble bubble2 = new Bubble(10, 20, 50, TangoPalette.CHAMELEON3);
		bubble2.setBubbleFill(new BubbleDefaultFill());
		bubble2.setBubbleEffect(new BubbleEffect2());
		
		Bubble bubble3 = new Bubble(70, 50, 40, TangoPalette.CHOCOLATE2);
		bubble3.setBubbleFill(new BubbleDefaultFill());
		bubble3.setBubbleEffect(new BubbleEffect3());
		
		Color color = new Color(255, 39, 0);
		Bubble bubble4 = new Bubble(75, -80, 34, color);
		bubble4.setBubbleFill(new BubbleDefaultFill());
		bubble4.setBubbleEffect(new BubbleEffect4());
		
		Bubble bubble5 = new Bubble(50, 150, 38, NanoChromatique.YELLOW);
		bubble5.setBubbleFill(new BubbleDefaultFill());
		bubble5.setBubbleEffect(new BubbleEffect4());

		Bubble bubble6 = new Bubble(-50, 120, 46, NanoChromatique.ORANGE);
		bubble6.setBubbleFill(new BubbleDefaultFill());
		bubble6.setBubbleEffect(new BubbleEffect4());

		
		// Create bubble plugin 
		BubblePlugin bubblePlugin = new BubblePlugin();
		
		// register bubble plugin into window2d
		window2d.registerPlugin(bubblePlugin);

		// register bubbles
		bubblePlugin.addBubble(bubble1);
		bubblePlugin.addBubble(bubble2);
		bubblePlugin.addBubble(bubble3);
		bubblePlugin.addBubble(bubble4);
		bubblePlugin.addBubble(bubble5);
		bubblePlugin.addBubble(bubble6);
				
		// Create grid plugin
		DynamicGridManager dynamicGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 80);
        dynamicGridManager.setGridColor(new Color(227, 216, 192));
		GridPlugin gridPluginHorizontal =  new GridPlugin(dynamicGridManager);
		window2d.registerPlugin(gridPluginHorizontal);
				
		//register axis plugin
		AxisMilliMetrics axisMetricsPlugin = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisWest);
		axisMetricsPlugin.setMajor(40);
		axisMetricsPlugin.setMedian(20);
		axisMetricsPlugin.setMinor(5);
		
		// register axis metrics in window2d
		window2d.registerPlugin(axisMetricsPlugin);
		
		AxisMilliMetrics axisMetricsSouth = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		axisMetricsSouth.setMajor(50);
		axisMetricsSouth.setMedian(25);
		axisMetricsSouth.setMinor(10);
		
		// register axis metrics  south in window2d
		window2d.registerPlugin(axisMetricsSouth);	
		
		// Create outline plugin.
		OutlinePlugin outlinePlugin =  new OutlinePlugin();
		// register outline plugin
		window2d.registerPlugin(outlinePlugin);
		
		Legend legend = new Legend("Bubble Chart");
		// Rigth is the library's constant name and is used as it stands.
		LegendPlugin legendPlugin =  new LegendPlugin(legend, new LegendConstraints(LegendConstraints.LegendPosition.South, 0.80f, LegendConstraints.LegendAlignment.Rigth));
		window2d.registerPlugin(legendPlugin);
				
		// Add ZOOM BOX plugin.
        window2d.registerPlugin(new ZoomBoxPlugin());
        
    	//------------------------
        // Add Translate Plugin.
        //------------------------
        TranslatePlugin translatePlugin = new TranslatePlugin();
        window2d.registerPlugin(translatePlugin);
        
        //------------------------
        // Add Zoom wheel Plugin.
        //------------------------
        ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
        window2d.registerPlugin(zoomWheelPlugin);
        
		// Register window to view.
		view2d.registerWindow2D(window2d);
		
		return view2d;
	}
	
	 
	 /**
     * Main.
     *
     * @param args the args
     * @throws Exception the exception
     */
    @SuppressWarnings("serial")
	public static void main(String[] args) throws Exception {
		 
		WhiteBubbleSimpleDemo theDemo = new WhiteBubbleSimpleDemo();
		  
		Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();

		// show is queued on the Swing event thread, and the frame queues pack and setSize below
		// after it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				// theDemo and demoFrame are captured by this anonymous Runnable, so they must stay
				// effectively final.
				demoFrame.show(theDemo);
			}

		});

		demoFrame.pack();
		// pack sizes the frame to its preferred size first, and setSize then replaces that size
		// with a fixed 900 by 700.
		demoFrame.setSize(900, 700);
	}

}
