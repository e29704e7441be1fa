/*
 * Builds a demo view with one linear window spanning -10 to 10 on both axes. The window is layered
 * with an outline, a legend, faint horizontal stripe bands, and horizontal and vertical grids. On
 * top of these sits a zoom-percent plugin that is given a default device context and then locked
 * as selected. main creates the demo frame and asks it to show a new instance of this demo from
 * the event dispatch thread.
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
import com.miritro.sw2d.core.plugin.zoom.percent.ZoomPercentDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.percent.ZoomPercentPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class ZoomPercentContextMenuDemo extends Sw2dDemo {
	
	@Override
	public View2D createView2D() {		
		View2D view2d = new View2D();
		
		view2d.setPlaceHolder(100);
		// Both ranges run from -10 to 10, so a spacing of 2.5 from origin 0 gives eight bands or
		// grid intervals across each axis.
		Window2D window2d = new Window2D.Linear(-10, 10, -10, 10);

		view2d.registerWindow2D(window2d);
		
		window2d.registerPlugin(new OutlinePlugin());
		
		/*
		 * Add Legend
		 */
		LegendPlugin legendPlugin = new LegendPlugin();
		window2d.registerPlugin(legendPlugin);
		// The legend is added to the plugin after the plugin has been registered with the window;
		// it uses a 14-point font and two palette colours.
		legendPlugin.addLegend(LegendToolkit
				.createLegend("Zoom Percent Context Menu", InputFonts.getNeuropol(14), RosePalette.LIME,
						RosePalette.MANDARIN));
		
		
		/*
		 * Add horizontal stripe manager
		 */
		DynamicStripeManager horizontalStripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal,0, 2.5);
		StripePlugin horizontalStripePlugin = new StripePlugin(horizontalStripeManager);
		// Two paints are stored in the band palette, each at alpha 20 of 255 (about 8% opaque),
		// which keeps the stripes faint under the grid lines.
		StripePalette stripePalette = new StripePalette();
		stripePalette.addPaint(ColorPalette.alpha(RosePalette.MANDARIN, 20));
		stripePalette.addPaint(ColorPalette.alpha(RosePalette.EMERALD, 20));
		horizontalStripeManager.setBandPalette(stripePalette);
		
		window2d.registerPlugin(horizontalStripePlugin);
		
		/*
		 * Add horizontal grid
		 */
		DynamicGridManager horizontalGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, 0, 2.5);
		// White at alpha 60 of 255, about 24% opaque; the vertical grid below uses the same colour
		// so both directions match.
		horizontalGridManager.setGridColor(new Color(255, 255, 255, 60));
		window2d.registerPlugin(new GridPlugin(horizontalGridManager));
		
		/*
		 * Add vertical grid
		 */
		DynamicGridManager verticalGridManager = new DynamicGridManager(Grid.GridOrientation.Vertical, 0, 2.5);
		verticalGridManager.setGridColor(new Color(255, 255, 255, 60));
		window2d.registerPlugin(new GridPlugin(verticalGridManager));
		
		ZoomPercentPlugin zoomPercentPlugin = new ZoomPercentPlugin();
		// The device context is attached before the plugin is registered, so the plugin already
		// has its context when the window receives it.
		zoomPercentPlugin.registerContext(new ZoomPercentDefaultDeviceContext());
		window2d.registerPlugin(zoomPercentPlugin);
		// The plugin is locked as selected only after it has been registered with the window.
		zoomPercentPlugin.lockSelected();
		
		return view2d;
	}
	public static void main(String[] args) throws Exception {
		final Sw2dDemoFrame frame = new Sw2dDemoFrame();
		// show is queued on the event dispatch thread, and the frame queues pack and setSize
		// after it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				frame.show(new ZoomPercentContextMenuDemo());
			}
		});
		frame.pack();
		frame.setSize(1100, 800);
	}

}
