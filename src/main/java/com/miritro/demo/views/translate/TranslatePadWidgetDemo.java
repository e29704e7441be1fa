/*
 * Builds a demo view with one Window2D spanning -10 to 10 on both ranges, carrying an outline, a
 * legend, horizontal stripes and horizontal and vertical grids. Its TranslatePlugin gets a single
 * TranslatePad whose colours are set before it is registered. createView2D returns the view, and
 * main queues an instance into a Sw2dDemoFrame on the Swing event thread, then packs and sizes the
 * frame.
 */
package com.miritro.demo.views.translate;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.Spectral;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.LegendToolkit;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslatePad;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class TranslatePadWidgetDemo extends Sw2dDemo {
	
	/**
	 * Same serialization number as the bar and compass demos.
	 */
	private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {
		View2D view = new View2D();
		view.setPlaceHolder(100);
		
		Window2D window2D = new Window2D.Linear(-10d,10d,-10d,10d);
		view.registerWindow2D(window2D);
		window2D.registerPlugin(new OutlinePlugin());
		
		LegendPlugin legendPlugin = new LegendPlugin();
		window2D.registerPlugin(legendPlugin);
		legendPlugin.addLegend(LegendToolkit.createLegend("Objectif Pad Widget", InputFonts.getNeuropol(14), RosePalette.LIME, RosePalette.MANDARIN));

		// The bands and both grids receive matching 0 and 2.5 arguments. The band palette holds
		// two paints, MANDARIN and EMERALD, each at alpha 20.
		DynamicStripeManager hsm = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0d, 2.5);
		StripePlugin sph = new StripePlugin(hsm);
		
		StripePalette palette = new StripePalette();
		palette.addPaint(ColorPalette.alpha(RosePalette.MANDARIN, 20));
		palette.addPaint(ColorPalette.alpha(RosePalette.EMERALD, 20));
		hsm.setBandPalette(palette);
		window2D.registerPlugin(sph);
		
		//Grid horizontal
		DynamicGridManager ghm = new DynamicGridManager(Grid.GridOrientation.Horizontal,0,2.5);
		ghm.setGridColor(new Color(255,255,255,60));
		window2D.registerPlugin(new GridPlugin(ghm));
		
		//Grid vertical
		DynamicGridManager gvm = new DynamicGridManager(Grid.GridOrientation.Vertical,0,2.5);
		gvm.setGridColor(new Color(255,255,255,60));
		window2D.registerPlugin(new GridPlugin(gvm));
		
		TranslatePlugin translatePlugin = new TranslatePlugin();
		window2D.registerPlugin(translatePlugin);
		
		TranslatePad translatePad = new TranslatePad();
		// Both fills are black: alpha 90 of 255 is about 35 percent opaque for the base, and 100
		// is about 39 percent for the control.
		translatePad.setFillBaseColor(new Color(0,0,0,90));
		translatePad.setFillControlColor(new Color(0,0,0,100));
		// The control outline and the button outline share one Spectral colour.
		translatePad.setDrawControlColor(Spectral.SPECTRAL_BLUE2);
		translatePad.setDrawButtonColor(Spectral.SPECTRAL_BLUE2);
		
		// Unlike the compass demo, every colour setter runs before registerWidget, so the pad is
		// fully configured when it is handed over.
		translatePlugin.registerWidget(translatePad);
		translatePlugin.lockSelected();
		
		return view;
	}

	
	public static void main(String[] args) throws Exception  {
		final Sw2dDemoFrame mainFrame = new Sw2dDemoFrame();
		
		// show is queued on the Swing event thread; the frame queues pack and setSize below after
		// it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {	
				mainFrame.show(new TranslatePadWidgetDemo());
			}
		});

		// These run on the main thread without waiting for show. setSize after pack leaves the
		// frame at 1100 by 800.
		mainFrame.pack();
		mainFrame.setSize(1100,800);
	}
}
