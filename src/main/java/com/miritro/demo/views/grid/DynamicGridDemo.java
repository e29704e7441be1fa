/*
 * Demo view with two dynamic grids on one linear window, one horizontal and one vertical. Each
 * grid is its own DynamicGridManager wrapped in its own GridPlugin. createView2D builds the whole
 * view: it registers the window with the view, then registers plugins on that window for the two
 * grids, a legend, an outline and mouse-wheel zoom. getPortofolio calls createView2D and gives the
 * result a rounded gradient background for the portfolio entry. main shows the demo in an
 * Sw2dDemoFrame.
 */
package com.miritro.demo.views.grid;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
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
 * The Class DynamicGridDemo.
 */
@MiriTroDemo
public class DynamicGridDemo extends Sw2dDemo{

	/**
	 * The same value is declared in FlowGridDemo and GeneralGridDemo.
	 */
	private static final long serialVersionUID = 156889765687899L;
	
	@Portfolio(name="DynamicGridDemo",width=500,height=250)
	public static View2D getPortofolio(){
		DynamicGridDemo demo = new DynamicGridDemo();
		RoundViewFill fill = new RoundViewFill();
		// The shader has two stops: a dark blue-grey (32,39,55) at fraction 0 and black at
		// fraction 1.
		fill.setShader(new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK}));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		// The background is set on the view that createView2D returns, after the view is fully
		// built.
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}
	
	
	public View2D createView2D() {
		
		View2D view2D = new View2D();
		
		// Every bound is -3000 or 3000, so the window spans 6000 units in both ranges, centred on
		// the origin.
		Window2D window2d = new Window2D.Linear(-3000, 3000, -3000,  3000);
		window2d.setName("dynamic grid window");
		window2d.setThemeColor(Color.WHITE);
		// The window is registered with the view first; all later plugins are registered on the
		// window, not the view.
		view2D.registerWindow2D(window2d);
		
		
		// The two managers differ only in orientation, colour and their last constructor number:
		// 500 for this horizontal grid and 1000 for the vertical one.
		DynamicGridManager dgmh = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,500);
		dgmh.setGridColor(RosePalette.EMERALD);
		GridPlugin gph = new GridPlugin(dgmh);
		window2d.registerPlugin(gph);
		
		DynamicGridManager dgmv = new DynamicGridManager(Grid.GridOrientation.Vertical,0,1000);
		dgmv.setGridColor(RosePalette.LIME);
		GridPlugin gpv = new GridPlugin(dgmv);
		window2d.registerPlugin(gpv);
		
		
		Legend legend =  new Legend("Dynamic Grid");
		legend.setLegendFill(new LegendFill1(Color.WHITE,RosePalette.NEPTUNE));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f,LegendConstraints.LegendAlignment.Rigth));
		window2d.registerPlugin(new LegendPlugin(legend));

		
		// Outline and wheel zoom are registered last, after the grids and the legend.
		window2d.registerPlugin(new OutlinePlugin());
		window2d.registerPlugin(new ZoomWheelPlugin());
		
		
		
		return view2D;
	}
	
	public static void main(String [] args) throws Exception{
		
		final DynamicGridDemo demo = new DynamicGridDemo();
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// invokeLater queues show on the Swing event dispatch thread. pack and setSize run on the
		// thread that called main.
		SwingUtilities.invokeLater(new Runnable(){

			public void run() {
				
				demoFrame.show(demo);
			}
			
		});
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}

	
	
}
