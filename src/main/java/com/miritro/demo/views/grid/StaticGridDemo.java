/*
 * Builds a demo plot with linear axes from -3000 to 3000 and a vertical grid laid out by
 * StaticGridManager, rather than at hand-picked values. createView2D registers one named Window2D
 * with grid, legend, outline and wheel-zoom plugins. getPortofolio adds a rounded gradient
 * background to that view, and main shows it in a Swing frame.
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
import com.miritro.sw2d.core.plugin.grid.manager.StaticGridManager;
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

@MiriTroDemo
public class StaticGridDemo extends Sw2dDemo{

	/**
	 * A fixed serialization id, so serialized instances don't depend on an id derived from the
	 * class shape.
	 */
	private static final long serialVersionUID = 156889765687899L;

	/**
	 * createView2D must run first, since the background painter is set on the view it returns.
	 */
	@Portfolio(name="StaticGridDemo",width=500,height=250)
	public static View2D getPortofolio(){
		StaticGridDemo demo = new StaticGridDemo();
		RoundViewFill rvf=new RoundViewFill();
		rvf.setShader(new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK}));
		rvf.setOutlineStroke(new BasicStroke(2.5f));
		View2D view2d = demo.createView2D();
		view2d.setBackgroundPainter(rvf);
		return view2d;
	}
	
	public View2D createView2D(){
		View2D view = new View2D();
		// Both ranges span -3000 to 3000, symmetric about zero.
		Window2D window = new Window2D.Linear(-3000.00,3000.00,-3000.00,3000.00);

		window.setName("free grid window");
		view.registerWindow2D(window);
		window.setThemeColor(Color.WHITE);

		// The grid is vertical, and its spacing comes from StaticGridManager given 3, with no grid
		// values listed here.
		StaticGridManager manager = new StaticGridManager(Grid.GridOrientation.Vertical, 3);
		GridPlugin pGrid = new GridPlugin(manager);
		window.registerPlugin(pGrid);

		Legend legend = new Legend("Static Grid");
		legend.setLegendFill(new LegendFill1(Color.WHITE, RosePalette.NEPTUNE));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North, .30f, LegendConstraints.LegendAlignment.Rigth));
		LegendPlugin pLegend = new LegendPlugin(legend);
		window.registerPlugin(pLegend);

		OutlinePlugin outPlugin = new OutlinePlugin();
		window.registerPlugin(outPlugin);

		ZoomWheelPlugin zoomPlugin = new ZoomWheelPlugin();
		window.registerPlugin(zoomPlugin);




		return view;
	}
	

	/**
	 * Queues show on the Swing event thread, then packs and sizes the frame to 1024 by 700 on the
	 * calling thread without waiting for show to run.
	 */
	public static void main(String args[]) throws Exception{
		final StaticGridDemo demo = new StaticGridDemo();
		final Sw2dDemoFrame demoFrame=new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1024,700);
	}
}
