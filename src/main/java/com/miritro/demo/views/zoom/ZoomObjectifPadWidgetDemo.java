/*
 * Builds a demo view with one linear window spanning -10 to 10. The window is decorated with an
 * outline, a legend, faint mandarin and emerald stripes and white grid lines every 2.5 units. It
 * also gets a zoom objectif plugin driven by a single ObjectifPad widget. The pad is given
 * translucent black fills and null draw colours before it is registered, and the plugin is then
 * locked.
 */
package com.miritro.demo.views.zoom;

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
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifPad;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomObjectifPadWidgetDemo extends Sw2dDemo {

	public View2D createView2D() {

		View2D view = new View2D();
		
		view.setPlaceHolder(100);
		
		Window2D window = new Window2D.Linear(-10, 10, -10, 10);
		view.registerWindow2D(window);
		
		OutlinePlugin outline = new  OutlinePlugin();
		window.registerPlugin(outline);
		

		
		LegendPlugin legendPlugin = new LegendPlugin();
		window.registerPlugin(legendPlugin);
		
		legendPlugin.addLegend(LegendToolkit.createLegend("Objectif Pad Widget",InputFonts.getNeuropol(14), RosePalette.LIME , RosePalette.MANDARIN));

		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripepalette = new StripePalette();
		// Both band paints are cut to alpha 20 of 255, about 8% opacity.
		stripepalette.addPaint(ColorPalette.alpha(RosePalette.MANDARIN, 20));
		stripepalette.addPaint(ColorPalette.alpha(RosePalette.EMERALD, 20));
		stripeManager.setBandPalette(stripepalette);
		window.registerPlugin(stripePlugin);

		// The grid managers use origin 0 and step 2.5, matching the stripes: 8 intervals across
		// -10 to 10.
		DynamicGridManager hgridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		hgridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin hgridPlugin = new GridPlugin(hgridManager);
		window.registerPlugin(hgridPlugin);

		DynamicGridManager vgridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		vgridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin vgridPlugin = new GridPlugin(vgridManager);
		window.registerPlugin(vgridPlugin);

		ZoomObjectifPlugin objectif = new ZoomObjectifPlugin();
		// The plugin is attached to the window before its pad widget is registered.
		window.registerPlugin(objectif);
		
		ObjectifPad obPad = new ObjectifPad();
		// The base fill is black at alpha 90 and the control fill black at alpha 100, about 35%
		// and 39% opacity.
		obPad.setFillBaseColor(new Color(0, 0, 0, 90));
		obPad.setFillControlColor(new Color(0,0,0,100));
		// Both draw colours are set to null, which leaves the two fills above as the only colours
		// given to the pad here.
		obPad.setDrawBaseColor(null);
		obPad.setDrawControlColor(null);

		objectif.registerWidget(obPad);
		
		// lockSelected runs last, after the pad is registered with the plugin.
		objectif.lockSelected();

		return view;

	}
	
	
	/**
	 * show is queued on the event thread, and the frame queues pack and setSize after it.
	 */
	public static void main(String[] args) throws Exception {

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// The demo object is built inside the runnable, on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(new ZoomObjectifPadWidgetDemo());
			}
		});

		demoFrame.pack();
		// Because setSize comes after pack, it replaces the packed size with 1100 by 800 pixels.
		demoFrame.setSize(1100, 800);

	}
}
