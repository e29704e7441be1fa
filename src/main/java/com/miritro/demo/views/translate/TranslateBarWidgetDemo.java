/*
 * Builds a demo view of one Window2D spanning -10 to 10 on both ranges, with an outline, south and
 * west axis metrics, a legend, horizontal stripes and two grids, then adds a TranslatePlugin
 * holding a TranslateX and a TranslateY widget. createView2D configures each plugin and registers
 * it on that window. main hands a new instance to a Sw2dDemoFrame on the Swing event thread.
 */
package com.miritro.demo.views.translate;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.LegendToolkit;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.translate.TranslateX;
import com.miritro.sw2d.core.plugin.translate.TranslateY;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.widget.Widget;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class TranslateBarWidgetDemo extends Sw2dDemo {

	/**
	 * Same serialization number as the compass and pad demos.
	 */
	private static final long serialVersionUID = 156889765687899L;
	
	@Override
	public View2D createView2D() {
		View2D view = new View2D();
		view.setPlaceHolder(100);
		
		// All four bounds are plus or minus 10, so both ranges span 20 units whichever argument
		// order the constructor uses.
		Window2D window2D = new Window2D.Linear(-10d,10d,-10d,10d);
		view.registerWindow2D(window2D);
		window2D.registerPlugin(new OutlinePlugin());
		
		// The south and west metrics get the same 10, 5 and 1 settings, so both edges are set up
		// alike, and each value divides the one before it.
		AxisMilliMetrics xs = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisSouth);
		xs.setMajor(10);
		xs.setMedian(5);
		xs.setMinor(1);		
		window2D.registerPlugin(xs);
		
		AxisMilliMetrics xw = new AxisMilliMetrics(0,AxisMetricsPlugin.Axis.AxisWest);
		xw.setMajor(10);
		xw.setMedian(5);
		xw.setMinor(1);		
		window2D.registerPlugin(xw);
		
		LegendPlugin legendPlugin = new LegendPlugin();
		window2D.registerPlugin(legendPlugin);
		legendPlugin.addLegend(LegendToolkit.createLegend("Objectif Pad Widget", InputFonts.getNeuropol(14), RosePalette.LIME, RosePalette.MANDARIN));
		
	
		

		// The stripe manager and both grid managers receive the same 0 and 2.5 arguments.
		DynamicStripeManager hsm = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0d, 2.5);
		StripePlugin sph = new StripePlugin(hsm);
		
		StripePalette palette = new StripePalette();
		palette.addPaint(ColorPalette.alpha(RosePalette.MANDARIN, 20));
		palette.addPaint(ColorPalette.alpha(RosePalette.EMERALD, 20));
		hsm.setBandPalette(palette);
		window2D.registerPlugin(sph);
		
		//Grid horizontal
		DynamicGridManager ghm = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,2.5);
		// White at alpha 60 of 255, about 24 percent opaque.
		ghm.setGridColor(new Color(255,255,255,60));
		window2D.registerPlugin(new GridPlugin(ghm));
		
		//Grid vertical
		DynamicGridManager gvm = new DynamicGridManager(Grid.GridOrientation.Vertical,0,2.5);
		gvm.setGridColor(new Color(255,255,255,60));
		window2D.registerPlugin(new GridPlugin(gvm));
		
		TranslatePlugin translatePlugin = new TranslatePlugin();
		window2D.registerPlugin(translatePlugin);
		
		TranslateX translateX = new TranslateX();
		TranslateY translateY = new TranslateY();
				
		// Both widgets go in through one call as a Widget array, which is why Widget is imported
		// although no other line uses it.
		translatePlugin.registerWidget(new Widget[]{translateX,translateY});

		translatePlugin.lockSelected();
		
		return view;
	}

	public static void main(String[] args) throws Exception {
		final Sw2dDemoFrame mainFrame = new Sw2dDemoFrame();
		
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {	
				// show runs later on the event thread, while pack and setSize below run at once on
				// the main thread. setSize then replaces whatever size pack chose with 1100 by
				// 800.
				mainFrame.show(new TranslateBarWidgetDemo());
			}
		});

		mainFrame.pack();
		mainFrame.setSize(1100,800);
	}
}
