/*
 * Builds a demo plot where only the vertical values are logarithmic. Horizontal grid lines sit at
 * each whole multiple inside five decades, from 0.01 up to 900, and west-axis ticks sit at every
 * power of ten. Each decade gets its own FreeGridManager and GridPlugin, so each decade's lines
 * can carry one color set on its manager. getPortofolio adds a rounded gradient background to the
 * view that createView2D returns, and main shows the demo in a Swing frame.
 */
package com.miritro.demo.views.grid;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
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
public class LogYGridDemo extends Sw2dDemo{

	/**
	 * The background painter is set after createView2D returns the view it must go on. Its Shader
	 * runs from RGB (32,39,55) at fraction 0 to black at fraction 1.
	 */
	@Portfolio(name="LogYGridDemo",width=500,height=250)
	public static View2D getPortofolio(){
		LogYGridDemo demo = new LogYGridDemo();
		RoundViewFill rvf=new RoundViewFill();
		rvf.setShader(new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK}));
		rvf.setOutlineStroke(new BasicStroke(2.5f));
		View2D view2d = demo.createView2D();
		view2d.setBackgroundPainter(rvf);
		return view2d;
	}
	
	public View2D createView2D(){
		View2D view = new View2D();

		// The first range, 0 to 100, includes zero; the second, 0.01 to 1000, is the one the ticks
		// and grid values below cover.
		Window2D window = new Window2D.LogY(0.0,100.00,0.01,1000.00);
		window.setThemeColor(Color.WHITE);
		view.registerWindow2D(window);		

		// Only a west axis gets metrics, with six JENNY1 ticks at 0.01, 0.1, 1, 10, 100 and 1000;
		// the other range has no ticks.
		AxisFreeMetrics wm = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisWest);
		FreeMetricsManager freeMetricsManager = new FreeMetricsManager();
		freeMetricsManager.setMetricsMarkerColor(JennyPalette.JENNY1);
		freeMetricsManager.setMetricsLabelColor(JennyPalette.JENNY1);
		freeMetricsManager.addMetrics(0.01);
		freeMetricsManager.addMetrics(0.1);
		freeMetricsManager.addMetrics(1.00);
		freeMetricsManager.addMetrics(10.00);
		freeMetricsManager.addMetrics(100.00);
		freeMetricsManager.addMetrics(1000.00);
		wm.setMetricsLayoutManager(freeMetricsManager);
		window.registerPlugin(wm);
		
		
		// Every manager here is horizontal, so all lines are placed by the 0.01 to 1000 range.
		// Each holds nine values at 1 to 9 times its decade's step, written out one by one. For
		// example, manager100 takes 1 through 9. The last manager stops at 900, so 1000 gets a
		// tick but no line.
		FreeGridManager manager001 = new FreeGridManager();
		manager001.setGridOrientation(Grid.GridOrientation.Horizontal);
		manager001.addGrid(0.01);
		manager001.addGrid(0.02);
		manager001.addGrid(0.03);
		manager001.addGrid(0.04);
		manager001.addGrid(0.05);
		manager001.addGrid(0.06);
		manager001.addGrid(0.07);
		manager001.addGrid(0.08);
		manager001.addGrid(0.09);
		
		FreeGridManager manager010 = new FreeGridManager();
		manager010.setGridOrientation(Grid.GridOrientation.Horizontal);
		manager010.addGrid(0.1);
		manager010.addGrid(0.2);
		manager010.addGrid(0.3);
		manager010.addGrid(0.4);
		manager010.addGrid(0.5);
		manager010.addGrid(0.6);
		manager010.addGrid(0.7);
		manager010.addGrid(0.8);
		manager010.addGrid(0.9);
		
		FreeGridManager manager100 = new FreeGridManager();
		manager100.setGridOrientation(Grid.GridOrientation.Horizontal);
		manager100.addGrid(1);
		manager100.addGrid(2);
		manager100.addGrid(3);
		manager100.addGrid(4);
		manager100.addGrid(5);
		manager100.addGrid(6);
		manager100.addGrid(7);
		manager100.addGrid(8);
		manager100.addGrid(9);
		
		FreeGridManager manager1000 = new FreeGridManager();
		manager1000.setGridOrientation(Grid.GridOrientation.Horizontal);
		manager1000.addGrid(10);
		manager1000.addGrid(20);
		manager1000.addGrid(30);
		manager1000.addGrid(40);
		manager1000.addGrid(50);
		manager1000.addGrid(60);
		manager1000.addGrid(70);
		manager1000.addGrid(80);
		manager1000.addGrid(90);
		
		FreeGridManager manager10000 = new FreeGridManager();
		manager10000.setGridOrientation(Grid.GridOrientation.Horizontal);
		manager10000.addGrid(100);
		manager10000.addGrid(200);
		manager10000.addGrid(300);
		manager10000.addGrid(400);
		manager10000.addGrid(500);
		manager10000.addGrid(600);
		manager10000.addGrid(700);
		manager10000.addGrid(800);
		manager10000.addGrid(900);
		

		
		// Color is set once per manager, not per line. Keeping the decades in separate managers is
		// what lets each get a different Petal color.
		manager001.setGridColor(PetalPalette.PETAL1_HC);
		manager010.setGridColor(PetalPalette.PETAL2_HC);
		manager100.setGridColor(PetalPalette.PETAL3_HC);
		manager1000.setGridColor(PetalPalette.PETAL4_HC);
		manager10000.setGridColor(PetalPalette.PETAL5_HC);
		
		// Five plugins are registered, one per manager; a manager left unregistered would draw no
		// lines.
		window.registerPlugin(new GridPlugin(manager001));
		window.registerPlugin(new GridPlugin(manager010));
		window.registerPlugin(new GridPlugin(manager100));
		window.registerPlugin(new GridPlugin(manager1000));
		window.registerPlugin(new GridPlugin(manager10000));
		
		// The legend is placed North with .30f and the Rigth alignment, in white and NEPTUNE with
		// NEUROPOL at size 12.
		Legend legend = new Legend("Free Log Y Grid");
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
		final LogYGridDemo demo = new LogYGridDemo();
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
