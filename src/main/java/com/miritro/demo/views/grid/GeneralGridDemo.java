/*
 * Demo view that puts three grids of different kinds into one GeneralGridPlugin, instead of one
 * GridPlugin per manager. createView2D registers a ±3000 linear window with the view and registers
 * the plugin on it. It then adds a horizontal dynamic grid, a vertical flow grid and a single
 * vertical grid, each with its own Tango colour. A legend, an outline and mouse-wheel zoom follow
 * as further window plugins. getPortofolio wraps the view in a rounded gradient background, and
 * main shows the demo in an Sw2dDemoFrame.
 */
package com.miritro.demo.views.grid;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.grid.GeneralGridPlugin;
import com.miritro.sw2d.core.plugin.grid.Grid;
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
 * The Class GeneralGridDemo.
 */
@MiriTroDemo
public class GeneralGridDemo extends Sw2dDemo{

	private static final long serialVersionUID = 156889765687899L;
	
	@Portfolio(name="GeneralGridDemo",width=500,height=250)
	public static View2D getPortofolio(){
		GeneralGridDemo demo = new GeneralGridDemo();
		RoundViewFill fill = new RoundViewFill();
		fill.setShader(new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK}));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}
	
	
	public View2D createView2D() {
		
		View2D view2D = new View2D();
		
		Window2D window2d = new Window2D.Linear(-3000, 3000, -3000,  3000);
		// The window name is the same string used in DynamicGridDemo.
		window2d.setName("dynamic grid window");
		window2d.setThemeColor(Color.WHITE);
		view2D.registerWindow2D(window2d);
		
		
		GeneralGridPlugin presetGrid = new GeneralGridPlugin();
		// The plugin is registered before any grid is added to it. The add calls below therefore
		// change an object the window already holds.
		window2d.registerPlugin(presetGrid);
		
		// Each add call takes the colour as its last argument. The other demos set colours on
		// managers with setGridColor instead. The dynamic grid here gets 0 and 1000.
		presetGrid.addDynamicGrid(Grid.GridOrientation.Horizontal, 0, 1000,TangoPalette.BUTTER2);
		// The flow grid takes three numbers, 0, 1000 and 200, matching the shape of the
		// FlowGridManager constructor in FlowGridDemo.
		presetGrid.addFlowGrid(Grid.GridOrientation.Vertical, 0, 1000, 200, TangoPalette.CHAMELEON3);
		// addGrid takes a single number, -2800, which lies inside the window's -3000 to 3000
		// bounds.
		presetGrid.addGrid(Grid.GridOrientation.Vertical, -2800,TangoPalette.SKYBLUE2);
		
		
		
		Legend legend =  new Legend("General Grid");
		legend.setLegendFill(new LegendFill1(Color.WHITE,RosePalette.NEPTUNE));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f,LegendConstraints.LegendAlignment.Rigth));
		window2d.registerPlugin(new LegendPlugin(legend));

		
		window2d.registerPlugin(new OutlinePlugin());
		window2d.registerPlugin(new ZoomWheelPlugin());
		
		
		
		return view2D;
	}
	
	public static void main(String [] args) throws Exception{
		
		final GeneralGridDemo demo = new GeneralGridDemo();
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable(){

			public void run() {
				
				demoFrame.show(demo);
			}
			
		});
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}

	
	
}
