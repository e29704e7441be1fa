/*
 * Demo view with a decade grid on a LogX window that runs from 0.01 to 1000. Every grid line is
 * listed by hand rather than computed. createView2D puts six axis marks on the south side, one at
 * each power of ten. It then builds five FreeGridManagers, one per decade, each holding the nine
 * multiples 1 to 9 of that decade's power of ten, for 45 vertical lines in all. Each manager gets
 * its own Petal colour and its own GridPlugin. A legend, an outline and mouse-wheel zoom are added
 * last. getPortofolio adds a rounded gradient background, and main shows the demo in an
 * Sw2dDemoFrame.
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
public class LogXGridDemo extends Sw2dDemo{

	
	/**
	 * The portfolio entry is 500 by 250, like the other grid demos.
	 */
	@Portfolio(name="LogXGridDemo",width=500,height=250)
	public static View2D getPortofolio(){
		LogXGridDemo demo = new LogXGridDemo();
		RoundViewFill fill = new RoundViewFill();
		fill.setShader(new Shader(new float[]{0f,1f}, new Color[]{new Color(32,39,55),Color.BLACK}));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}
	
	public View2D createView2D() {
		
		View2D view = new View2D();		
		// The first two bounds, 0.01 and 1000, equal the lowest and highest axis marks added
		// below. The other two bounds are 0 and 100.
		Window2D window = new Window2D.LogX(0.01,1000,0,100);
		window.setThemeColor(Color.WHITE);
		view.registerWindow2D(window);
		

		// The south axis gets its marks from a FreeMetricsManager, which is given each value
		// explicitly below.
		AxisFreeMetrics axisMetrics = new AxisFreeMetrics(AxisMetricsPlugin.Axis.AxisSouth);
			
		FreeMetricsManager freeMetricsManager = new FreeMetricsManager();
		// Markers and labels share the JENNY1 colour.
		freeMetricsManager.setMetricsMarkerColor(JennyPalette.JENNY1);
		freeMetricsManager.setMetricsLabelColor(JennyPalette.JENNY1);
		
		// There are six marks, one per power of ten; each one is ten times the one before, so 0.01
		// reaches 1000 after five steps.
		freeMetricsManager.addMetrics(0.01);
		freeMetricsManager.addMetrics(0.1);
		freeMetricsManager.addMetrics(1);
		freeMetricsManager.addMetrics(10);
		freeMetricsManager.addMetrics(100);
		freeMetricsManager.addMetrics(1000);
		
		axisMetrics.setMetricsLayoutManager(freeMetricsManager);
		window.registerPlugin(axisMetrics);
		
		
		// Hundredths decade: lines at 0.01 to 0.09 in steps of 0.01. It stops one step below 0.1,
		// where the tenths manager starts.
		FreeGridManager logxManagerHundredths = new FreeGridManager();
		logxManagerHundredths.setGridOrientation(Grid.GridOrientation.Vertical);
		
		
		logxManagerHundredths.addGrid(0.01);
		logxManagerHundredths.addGrid(0.02);
		logxManagerHundredths.addGrid(0.03);
		logxManagerHundredths.addGrid(0.04);
		logxManagerHundredths.addGrid(0.05);
		logxManagerHundredths.addGrid(0.06);
		logxManagerHundredths.addGrid(0.07);
		logxManagerHundredths.addGrid(0.08);
		logxManagerHundredths.addGrid(0.09);
	
		
		// The first line of each decade falls on an axis mark: 0.1 here matches addMetrics(0.1),
		// and the same holds for 0.01, 1, 10 and 100.
		FreeGridManager logxManagerTenths = new FreeGridManager();
		logxManagerTenths.setGridOrientation(Grid.GridOrientation.Vertical);
		
		
		logxManagerTenths.addGrid(0.1);
		logxManagerTenths.addGrid(0.2);
		logxManagerTenths.addGrid(0.3);
		logxManagerTenths.addGrid(0.4);
		logxManagerTenths.addGrid(0.5);
		logxManagerTenths.addGrid(0.6);
		logxManagerTenths.addGrid(0.7);
		logxManagerTenths.addGrid(0.8);
		logxManagerTenths.addGrid(0.9);
		
		
		
		
		// Units decade: 1 to 9 in steps of 1.
		FreeGridManager logxManagerUnits = new FreeGridManager();
		logxManagerUnits.setGridOrientation(Grid.GridOrientation.Vertical);
		
		
		logxManagerUnits.addGrid(1.0);
		logxManagerUnits.addGrid(2.0);
		logxManagerUnits.addGrid(3.0);
		logxManagerUnits.addGrid(4.0);
		logxManagerUnits.addGrid(5.0);
		logxManagerUnits.addGrid(6.0);
		logxManagerUnits.addGrid(7.0);
		logxManagerUnits.addGrid(8.0);
		logxManagerUnits.addGrid(9.0);
		
		
		
		// Tens decade: 10 to 90 in steps of 10.
		FreeGridManager logxManagerTens = new FreeGridManager();
		logxManagerTens.setGridOrientation(Grid.GridOrientation.Vertical);
		
		
		logxManagerTens.addGrid(10.0);
		logxManagerTens.addGrid(20.0);
		logxManagerTens.addGrid(30.0);
		logxManagerTens.addGrid(40.0);
		logxManagerTens.addGrid(50.0);
		logxManagerTens.addGrid(60.0);
		logxManagerTens.addGrid(70.0);
		logxManagerTens.addGrid(80.0);
		logxManagerTens.addGrid(90.0);
		
		
		// Hundreds decade: 100 to 900. No manager holds 1000, the upper window bound; that value
		// carries only an axis mark.
		FreeGridManager logxManagerHundreds = new FreeGridManager();
		logxManagerHundreds.setGridOrientation(Grid.GridOrientation.Vertical);
		
		
		logxManagerHundreds.addGrid(100.0);
		logxManagerHundreds.addGrid(200.0);
		logxManagerHundreds.addGrid(300.0);
		logxManagerHundreds.addGrid(400.0);
		logxManagerHundreds.addGrid(500.0);
		logxManagerHundreds.addGrid(600.0);
		logxManagerHundreds.addGrid(700.0);
		logxManagerHundreds.addGrid(800.0);
		logxManagerHundreds.addGrid(900.0);
		
		
		
		// Colours run in decade order, PETAL1_HC for the hundredths up to PETAL5_HC for the
		// hundreds. They are set before each manager is wrapped in its plugin.
		logxManagerHundredths.setGridColor(PetalPalette.PETAL1_HC);
		logxManagerTenths.setGridColor(PetalPalette.PETAL2_HC);
		logxManagerUnits.setGridColor(PetalPalette.PETAL3_HC);
		logxManagerTens.setGridColor(PetalPalette.PETAL4_HC);
		logxManagerHundreds.setGridColor(PetalPalette.PETAL5_HC);
		
		// Each manager gets its own GridPlugin, registered in decade order from hundredths to
		// hundreds.
		window.registerPlugin(new GridPlugin(logxManagerHundredths));
		window.registerPlugin(new GridPlugin(logxManagerTenths));
		window.registerPlugin(new GridPlugin(logxManagerUnits));
		window.registerPlugin(new GridPlugin(logxManagerTens));
		window.registerPlugin(new GridPlugin(logxManagerHundreds));
		
		
		Legend legend =  new Legend("Free Log X Grid");
		legend.setLegendFill(new LegendFill1(Color.WHITE,RosePalette.NEPTUNE));
		legend.setFont(InputFonts.getFont(InputFonts.NEUROPOL, 12));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.North, 0.3f,LegendConstraints.LegendAlignment.Rigth));
		// The legend uses the same fill, font and constraints as the other demos, with its own
		// title.
		window.registerPlugin(new LegendPlugin(legend));

		
		// Outline and wheel zoom are registered after all five grids and the legend.
		window.registerPlugin(new OutlinePlugin());
		window.registerPlugin(new ZoomWheelPlugin());
		

		
		return view;
	}
	
	public static void main(String [] args) throws Exception{
		
		final LogXGridDemo demo = new LogXGridDemo();
		
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// As in the other demos, show is queued on the Swing event dispatch thread, while pack and
		// setSize run on the thread that called main.
		SwingUtilities.invokeLater(new Runnable(){

			public void run() {
				
				demoFrame.show(demo);
			}
			
		});
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}
}
