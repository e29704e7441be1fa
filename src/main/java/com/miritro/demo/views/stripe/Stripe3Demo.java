package com.miritro.demo.views.stripe;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.JennyPalette;
import com.miritro.sw2d.core.palette.TexturePalette;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.plugin.zoom.percent.ZoomPercentPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class Stripe3Demo extends Sw2dDemo {


	private static final long serialVersionUID = 156889765687899L;

	
	/*
	 * Portfolio
	 */

	@Portfolio(
		name="BandDemo3", 
		width = 500, 
		height = 250)
	public static View2D getPortofolio(){
		// Builds a fresh demo and view for the portfolio, then replaces the view background with a
		// shaded fill that has a 2.5 px outline.
		Stripe3Demo demo = new Stripe3Demo();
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
		
		View2D view = new View2D();

		// Instantiate a valid window 2D to represent content
		Window2D window = new Window2D.Linear(0, 10, 0, 18);
		
		// Instantiate a flat background stripe plugin on the vertical axis
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);

		// Create a stripe palette, select your preferred color
		StripePalette stripePalette = new StripePalette();
		stripePalette.addPaint(new Color(255, 255, 255, 80));
		stripePalette.addPaint(ColorPalette.alpha(JennyPalette.JENNY8, 80));
		// This paint is a texture from TexturePalette rather than a color, so no
		// ColorPalette.alpha is applied to it, unlike the two colors above.
		stripePalette.addPaint(TexturePalette.getT1());
		

		// Apply the palette to the manager
		stripeManager.setBandPalette(stripePalette);
		// The plugin's 0.3 alpha is set apart from the alpha 80 given to the two color paints.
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
		
		// register window on view
		view.registerWindow2D(window);
		
		// build outline plugin to close the window 
		OutlinePlugin outlinePlugin = new OutlinePlugin();
		window.registerPlugin(outlinePlugin);
		
		// build legend plugin
		Legend legend = new Legend(
				"Textured Stripe");
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		// No theme color is set on this window, so the legend fill takes whatever getThemeColor
		// returns for it.
		legend.setLegendFill(new LegendFill1(Color.WHITE, window.getThemeColor()));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.South, 0.8f,LegendConstraints.LegendAlignment.Rigth));
		LegendPlugin legendPlugin = new LegendPlugin(legend);
		window.registerPlugin(legendPlugin);

		// register a zoom box plugin for the model
		ZoomBoxPlugin zoomBoxPlugin = new ZoomBoxPlugin();
		// The zoom box, translate, wheel, objectif, percent and marker plugins are all registered
		// on the same window, so they all act on this one view.
		window.registerPlugin(zoomBoxPlugin);

		// register a translate for the model
		TranslatePlugin translatePlugin = new TranslatePlugin();
		window.registerPlugin(translatePlugin);

		// register a zoom wheel plugin
		ZoomWheelPlugin zoomWheelPlugin = new ZoomWheelPlugin();
		window.registerPlugin(zoomWheelPlugin);
		
		// register zoom objectif plugin
		ZoomObjectifPlugin zoomObjectifPlugin = new ZoomObjectifPlugin();
		window.registerPlugin(zoomObjectifPlugin);
		
		// register zoom percent plugin
		ZoomPercentPlugin zoomPercentPlugin = new ZoomPercentPlugin();
		window.registerPlugin(zoomPercentPlugin);
		
		
		// register marker plugin
		MarkerPlugin markerPlugin = new MarkerPlugin();
		window.registerPlugin(markerPlugin);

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
		final Stripe3Demo demo = new Stripe3Demo();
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
