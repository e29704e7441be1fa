package com.miritro.demo.views.stripe;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class Stripe1Demo extends Sw2dDemo {

	
	
	/*
	 * Portfolio
	 */

	@Portfolio(
		name="Doc Portfolio - Stripe Demo 1", 
		width = 500, 
		height = 250)
	public static View2D getPortofolio(){
		// Builds a fresh demo and view for the portfolio, then replaces the view background with a
		// shaded fill that has a 2.5 px outline.
		Stripe1Demo demo = new Stripe1Demo();
		RoundViewFill wallPainter = new RoundViewFill();
		// Fractions 0 and 1 pair by index with the two colors, so keep both arrays the same
		// length.
		Shader wallShader = new Shader(new float[]{0f,1}, new Color[]{new Color(32,39,55),Color.black});
		wallPainter.setShader(wallShader);
		wallPainter.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		view.setBackgroundPainter(wallPainter);
		return view;
	}
	
	/*
	 * 2D Diagram model
	 */
	@Override
	public View2D createView2D() {
		
		// Instantiate a view 
		View2D view = new View2D();

		// Instantiate a valid window 2D to represent content
		Window2D window = new Window2D.Linear(0, 10, 0, 18);
		view.registerWindow2D(window);
		window.setThemeColor(RosePalette.MELON);
		
		
		// Instantiate a flat background stripe plugin on the vertical axis
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);

		// Create a stripe palette, select your preferred color
		StripePalette stripePalette = new StripePalette();
		// Both band paints carry alpha 80 of 255, and the stripe plugin alpha of 0.3 is set
		// separately below.
		stripePalette.addPaint(new Color(255, 255, 255, 80));
		stripePalette.addPaint(ColorPalette.alpha(TangoPalette.SCARLETRED3, 80));
		

		// Apply the palette to the manager
		stripeManager.setBandPalette(stripePalette);
		stripePlugin.setAlpha(0.3f);

		// Register the stripe plugin on the window
		window.registerPlugin(stripePlugin);

		// Create a grid plugin on the horizontal axis with specific grid
		// color 
		DynamicGridManager gridManagerHorizontal = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// Both grids use the same 0 and 2.5 arguments as the stripe manager, so keep them equal
		// when editing one.
		gridManagerHorizontal.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin horizontalgrid = new GridPlugin(gridManagerHorizontal);

		// Register the grid plugin on the window
		window.registerPlugin(horizontalgrid);

		// Create a grid plugin on the vertical axis with specific grid color
		DynamicGridManager gridManagerVertical = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		gridManagerVertical.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin verticalgrid = new GridPlugin(gridManagerVertical);

		// Register the grid plugin on the window
		window.registerPlugin(verticalgrid);

		// build outline plugin to close the window 
		OutlinePlugin outlinePlugin = new OutlinePlugin();
		window.registerPlugin(outlinePlugin);

		// build legend plugin
		Legend legend = new Legend(
				"Stripe");
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		// This reads the theme color set to MELON above, so keep it after setThemeColor for the
		// legend fill to use that color.
		legend.setLegendFill(new LegendFill1(Color.WHITE, window.getThemeColor()));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f,LegendConstraints.LegendAlignment.Rigth));
		LegendPlugin legendPlugin = new LegendPlugin(legend);
		window.registerPlugin(legendPlugin);
		// return view, close the model
		return view;
	}


	/**
	 * main entry
	 * 
	 * @param args
	 */
	public static void main(String[] args) throws Exception {

		// The demo is created on the main thread and only shown on the Swing event thread. setSize
		// comes after pack, so the frame ends at 1100 × 600.
		final Stripe1Demo demo = new Stripe1Demo();
		// build demo frame
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				demoFrame.show(demo);
			}
		});

		demoFrame.pack();
		demoFrame.setSize(1100, 600);
	}
}
