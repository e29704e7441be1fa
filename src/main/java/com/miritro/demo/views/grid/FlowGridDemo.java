/*
 * Demo view with a single flow grid on a linear window. A horizontal FlowGridManager takes the
 * numbers -500, 1500 and 500, a colour and a thick stroke, and is wrapped in a GridPlugin.
 * createView2D registers the window with the view and then adds the grid, a legend, an outline and
 * mouse-wheel zoom as window plugins. getPortofolio calls createView2D and sets a rounded two-stop
 * gradient background for the portfolio entry. main shows the demo in an Sw2dDemoFrame.
 */
package com.miritro.demo.views.grid;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.StrokePalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.FlowGridManager;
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
 * The Class FlowGridDemo.
 */
@MiriTroDemo
public class FlowGridDemo extends Sw2dDemo{

	private static final long serialVersionUID = 156889765687899L;
	
	/**
	 * The annotation gives the entry's name and its 500 by 250 size. Each call builds a new demo
	 * and a new View2D.
	 */
	@Portfolio(name="FlowGridDemo",width=500,height=250)
	public static View2D getPortofolio(){
		FlowGridDemo demo = new FlowGridDemo();
		RoundViewFill fill = new RoundViewFill();
		fill.setShader(new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK}));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}
	
	
	public View2D createView2D() {
		
		View2D view2D = new View2D();
		
		// This is the same ±3000 linear window as in DynamicGridDemo, under its own name.
		Window2D window2d = new Window2D.Linear(-3000, 3000, -3000,  3000);
		window2d.setName("flow grid window");
		window2d.setThemeColor(Color.WHITE);
		view2D.registerWindow2D(window2d);
		
		
		// This constructor takes three numbers after the orientation, where DynamicGridManager
		// takes two. The variable reuses the dgmh name from DynamicGridDemo.
		FlowGridManager dgmh = new FlowGridManager(Grid.GridOrientation.Horizontal,-500,1500,500);
		dgmh.setGridColor(RosePalette.EMERALD);
		// The stroke comes from StrokePalette. DynamicGridDemo sets only a colour on its managers.
		dgmh.setGridStroke(StrokePalette.drawingStroke5);
		GridPlugin gph = new GridPlugin(dgmh);
		window2d.registerPlugin(gph);
		
	

		
		Legend legend =  new Legend("Flow Grid");
		legend.setLegendFill(new LegendFill1(Color.WHITE,RosePalette.NEPTUNE));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));
		// The legend constraints are the same in all four demos: North position, 0.3, alignment
		// Rigth. Only the title text changes.
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f,LegendConstraints.LegendAlignment.Rigth));
		window2d.registerPlugin(new LegendPlugin(legend));

		
		// Outline and wheel zoom come after the grid and legend, in the same order as the other
		// demos.
		window2d.registerPlugin(new OutlinePlugin());
		window2d.registerPlugin(new ZoomWheelPlugin());
		
		return view2D;
	}
	
	public static void main(String [] args) throws Exception{
		
		final FlowGridDemo demo = new FlowGridDemo();
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// Showing the demo is queued to the Swing event thread. The frame queues pack and sizing
		// after it.
		SwingUtilities.invokeLater(new Runnable(){

			public void run() {
				
				demoFrame.show(demo);
			}
			
		});
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}

	
	
}
