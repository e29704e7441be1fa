/*
 * Builds a demo view with one linear window spanning -10 to 10. The window is decorated with an
 * outline, a legend in a Neuropol font, faint lemon-peel and melon stripes and white grid lines
 * every 2.5 units. It also gets a zoom objectif plugin carrying an ObjectifX and an ObjectifY
 * widget. Both widgets get the same black outline and the same button draw colours. The plugin is
 * registered with the window only after that styling, and is then locked.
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
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifX;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifY;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomObjectifBarWidgetDemo extends Sw2dDemo {

	public View2D createView2D() {

		View2D view = new View2D();
		
		view.setPlaceHolder(100);
		
		Window2D window = new Window2D.Linear(-10, 10, -10, 10);
		view.registerWindow2D(window);
		
		OutlinePlugin outline = new  OutlinePlugin();
		window.registerPlugin(outline);
		
		window.setThemeColor(RosePalette.AEGEANBLUE);
		
		LegendPlugin legendPlugin = new LegendPlugin();
		window.registerPlugin(legendPlugin);
		
		legendPlugin.addLegend(LegendToolkit.createLegend("Objectif Bars Widget",InputFonts.getNeuropol(14), RosePalette.LIME , RosePalette.MANDARIN));

		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripepalette = new StripePalette();
		// Both band paints are RosePalette colours cut to alpha 20 of 255, about 8% opacity.
		stripepalette.addPaint(ColorPalette.alpha(RosePalette.LEMONPEEL, 20));
		stripepalette.addPaint(ColorPalette.alpha(RosePalette.MELON, 20));
		stripeManager.setBandPalette(stripepalette);
		window.registerPlugin(stripePlugin);

		// The grid managers use origin 0 and step 2.5, the same as the stripe manager, which gives
		// 8 intervals across -10 to 10.
		DynamicGridManager hgridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		hgridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin hgridPlugin = new GridPlugin(hgridManager);
		window.registerPlugin(hgridPlugin);

		DynamicGridManager vgridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		vgridManager.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin vgridPlugin = new GridPlugin(vgridManager);
		window.registerPlugin(vgridPlugin);

		ZoomObjectifPlugin objectif = new ZoomObjectifPlugin();
		
		ObjectifX objectifx = new ObjectifX();
		ObjectifY objectify = new ObjectifY();
		
		// The widgets are registered before they are styled; the setters below act on the same
		// objects that were passed to registerWidget.
		objectif.registerWidget(objectifx);
		objectif.registerWidget(objectify);
		
		// Only the outline and the two button draw colours are set, and they are identical on both
		// axes.
		objectifx.setOutlineColor(Color.BLACK);
		objectifx.setButton1DrawColor(RosePalette.CALYPSOBLUE);
		objectifx.setButton2DrawColor(RosePalette.CALYPSOBLUE);
		
		
		objectify.setOutlineColor(Color.BLACK);
		objectify.setButton1DrawColor(RosePalette.CALYPSOBLUE);
		objectify.setButton2DrawColor(RosePalette.CALYPSOBLUE);
		
		// The plugin is attached to the window after its widgets are added and styled, and
		// lockSelected follows that registration.
		window.registerPlugin(objectif);	
		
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
				demoFrame.show(new ZoomObjectifBarWidgetDemo());
			}
		});

		demoFrame.pack();
		// Because setSize comes after pack, it replaces the packed size with 1100 by 800 pixels.
		demoFrame.setSize(1100, 800);

	}
}
