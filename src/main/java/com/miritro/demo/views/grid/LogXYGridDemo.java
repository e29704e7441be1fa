/*
 * Builds a demo plot with both axes logarithmic. It places tick marks at each power of ten and
 * grid lines at each whole multiple inside every decade, all by hand. createView2D assembles one
 * Window2D inside a View2D and registers metric, grid, legend, outline and wheel-zoom plugins on
 * it. getPortofolio adds a rounded gradient background to that view, and main shows the demo in a
 * Swing frame.
 */
package com.miritro.demo.views.grid;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.Alpha;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.JennyPalette;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.FreeGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisFreeMetrics;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.manager.FreeMetricsManager;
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
public class LogXYGridDemo extends Sw2dDemo{

	/**
	 * Calls createView2D before setting the background painter, because the painter goes on the
	 * view that call returns. The Shader runs from RGB (32,39,55) at fraction 0 to black at
	 * fraction 1.
	 */
	@Portfolio(name="LogXYGridDemo",width=500,height=250)
	public static View2D getPortofolio(){
		LogXYGridDemo demo = new LogXYGridDemo();
		RoundViewFill rvf=new RoundViewFill();
		rvf.setShader(new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK}));
		rvf.setOutlineStroke(new BasicStroke(2.5f));
		View2D view2d = demo.createView2D();
		view2d.setBackgroundPainter(rvf);
		return view2d;
	}
	
	public View2D createView2D(){
		View2D view = new View2D();

		// Both ranges run from 0.01 to 1000, five decades, which the tick and grid values below
		// span.
		Window2D window = new Window2D.Log(0.01,1000.00,0.01,1000.00);
		window.setThemeColor(Color.WHITE);
		view.registerWindow2D(window);		

		AxisFreeMetrics sm = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisSouth);
		AxisFreeMetrics wm = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisWest);
		// One manager serves both the south and west metrics, so both axes get the same six JENNY1
		// ticks at 0.01, 0.1, 1, 10, 100 and 1000.
		FreeMetricsManager freeMetricsManager = new FreeMetricsManager();
		freeMetricsManager.setMetricsMarkerColor(JennyPalette.JENNY1);
		freeMetricsManager.setMetricsLabelColor(JennyPalette.JENNY1);
		freeMetricsManager.addMetrics(0.01);
		freeMetricsManager.addMetrics(0.1);
		freeMetricsManager.addMetrics(1.00);
		freeMetricsManager.addMetrics(10.00);
		freeMetricsManager.addMetrics(100.00);
		freeMetricsManager.addMetrics(1000.00);
		sm.setMetricsLayoutManager(freeMetricsManager);
		wm.setMetricsLayoutManager(freeMetricsManager);
		window.registerPlugin(sm);
		window.registerPlugin(wm);
		
		
		// One manager per orientation, filled with identical values, gives both axes the same
		// lattice.
		FreeGridManager manager4vGrid = new FreeGridManager();
		manager4vGrid.setGridOrientation(Grid.GridOrientation.Vertical);
		FreeGridManager manager4hGrid = new FreeGridManager();
		manager4hGrid.setGridOrientation(Grid.GridOrientation.Horizontal);
		
		// Each loop adds nine lines for one decade, at 1 to 9 times its step; this one gives 0.01
		// through 0.09. Each decade has its own Petal color passed through Alpha with 60. The last
		// loop stops at 900, so the top bound 1000 has a tick but no grid line.
		for(double i=0.01;i<=0.09;i+=0.01){
			manager4vGrid.addGrid(i,new Alpha(PetalPalette.PETAL1_HC , 60));
			manager4hGrid.addGrid(i,new Alpha(PetalPalette.PETAL1_HC , 60));
		}
		
		for(double i=0.1;i<=0.9;i+=0.1){
			manager4vGrid.addGrid(i,new Alpha(PetalPalette.PETAL2_HC , 60));
			manager4hGrid.addGrid(i,new Alpha(PetalPalette.PETAL2_HC , 60));
		}
		
		for(double i=1;i<=9;i+=1){
			manager4vGrid.addGrid(i,new Alpha(PetalPalette.PETAL3_HC , 60));
			manager4hGrid.addGrid(i,new Alpha(PetalPalette.PETAL3_HC , 60));
		}
		for(double i=10;i<=90;i+=10){
			manager4vGrid.addGrid(i,new Alpha(PetalPalette.PETAL4_HC , 60));
			manager4hGrid.addGrid(i,new Alpha(PetalPalette.PETAL4_HC , 60));
		}
		
		for(double i=100;i<=900;i+=100){
			manager4vGrid.addGrid(i,new Alpha(PetalPalette.PETAL5_HC , 60));
			manager4hGrid.addGrid(i,new Alpha(PetalPalette.PETAL5_HC , 60));
		}
		
		// Each manager needs its own GridPlugin, and both are registered so both line sets are
		// drawn.
		GridPlugin vgp= new GridPlugin(manager4vGrid);
		window.registerPlugin(vgp);
		GridPlugin hgp= new GridPlugin(manager4hGrid);
		window.registerPlugin(hgp);
		
		Legend legend = new Legend("Free Log Grid");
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
		final LogXYGridDemo demo = new LogXYGridDemo();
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
