/*
 * Builds a vertical stack of two plotting views, each showing a linear window over -10 to 10 on
 * both axes. Each window has an outline, a south ruler, faint horizontal bands, horizontal and
 * vertical grid lines, and a zoom-objective plugin with X and Y widgets. Only the first view gets
 * a titled legend. Each create method stores its zoom plugin in a field as a side effect, and the
 * constructor then passes both fields to ZoomObjectifPlugin.createSynchronizer. Both create
 * methods must therefore run before that call.
 */
package com.miritro.demo.views.synchronizer.zoomlens;

import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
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
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifX;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifY;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ZoomLensSynchronizerDashboard extends JPanel {


	private static final long serialVersionUID = 4887689656149797027L;

	/**
	 * Both fields stay null until createView2D_1 and createView2D_2 run; the constructor reads
	 * them right after those calls.
	 */
	ZoomObjectifPlugin zoomLens1;
	ZoomObjectifPlugin zoomLens2;

	public ZoomLensSynchronizerDashboard() {

		// build gui
		setOpaque(false);
		// Y_AXIS stacks pan1 above pan2, so the first view (with the legend) is on top.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JPanel pan1 = new JPanel();
		pan1.setOpaque(false);
		JPanel pan2 = new JPanel();
		pan2.setOpaque(false);
		add(pan1);
		add(pan2);

		// create 2D Canvas
		View2D view2d_1 = createView2D_1();
		// Both views are built here, before the synchronizer call, because building them is what
		// assigns zoomLens1 and zoomLens2.
		View2D view2d_2 = createView2D_2();
		pan1.setLayout(new BorderLayout());
		pan1.add(view2d_1, BorderLayout.CENTER);
		pan2.setLayout(new BorderLayout());
		// From here on both lens fields are set; if the synchronizer call below ran before either
		// create method, it would receive a null entry.
		pan2.add(view2d_2, BorderLayout.CENTER);
		
		//create synchronizer
		ZoomObjectifPlugin.createSynchronizer(new ZoomObjectifPlugin[]{zoomLens1,zoomLens2});

	}

	/**
	 * Returns a new view each time and also overwrites zoomLens1, so a second call leaves the
	 * field pointing at the newer lens.
	 */
	public View2D createView2D_1() {

		// create View
		View2D canvas1 = new View2D();


		// create Window

		Window2D window1 = new Window2D.Linear(-10, 10, -10, 10);
		// The window is attached to the view first; every plugin below is registered on this
		// window, not on the view.
		canvas1.registerWindow2D(window1);

		OutlinePlugin outlinePlugin1 = new OutlinePlugin();
		window1.registerPlugin(outlinePlugin1);



		window1.setThemeColor(RosePalette.LEMONPEEL);
		// create Legend
		LegendPlugin cpLegend1 = new LegendPlugin();
		window1.registerPlugin(cpLegend1);
		String title ="Zoom Lens Synchronizer";
		
		// The legend text and colors appear only here; the second view registers an empty legend
		// plugin.
		cpLegend1.addLegend(LegendToolkit.createLegend(title,RosePalette.COALBLACK,RosePalette.MANDARIN.darker()));
		

		
		// Ruler along the south edge with marks every 5 (major) and 1 (minor): over -10..10 that
		// gives majors at -10, -5, 0, 5 and 10.
		AxisMilliMetrics southMetrics1 = new AxisMilliMetrics(0,
				AxisMetricsPlugin.Axis.AxisSouth);
		// fil common ruler
		southMetrics1.setMajor(5);
		southMetrics1.setMinor(1);
		window1.registerPlugin(southMetrics1);
		southMetrics1.setMetricsMajorFont(InputFonts.getNeuropol(10));
		
		// Uses the same 0 and 2.5 arguments as both grid managers below; change them together to
		// keep bands and grid lines consistent.
		DynamicStripeManager ds1 = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin striper1 = new StripePlugin(ds1);
		StripePalette p1 = new StripePalette();
		// Alpha 20 of 255 keeps both band paints faint over the theme color.
		p1.addPaint(new Color(255, 255, 255, 20));
		p1.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		ds1.setBandPalette(p1);
		window1.registerPlugin(striper1);



		DynamicGridManager gm1 = new DynamicGridManager(Grid.GridOrientation.Horizontal,
				0, 2.5);
		// Grid lines are white at alpha 60, stronger than the bands' alpha 20.
		gm1.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderH_1 = new GridPlugin(gm1);

		window1.registerPlugin(griderH_1);



		DynamicGridManager gm2 = new DynamicGridManager(Grid.GridOrientation.Vertical,
				0, 2.5);
		gm2.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderY_1 = new GridPlugin(gm2);

		window1.registerPlugin(griderY_1);


		// Assigned to the field rather than a local variable so that the constructor can pass it
		// to the synchronizer.
		zoomLens1 = new ZoomObjectifPlugin();
		ObjectifDefaultDeviceContext deviceContext1 = new ObjectifDefaultDeviceContext();
		// The lens gets its own device context; the second view creates a separate one rather than
		// sharing this one.
		zoomLens1.registerContext(deviceContext1);

		ObjectifX objectifX = new ObjectifX();
		ObjectifY objectifY = new ObjectifY();

		// Both axis widgets are registered on the same lens and then styled identically below.
		zoomLens1.registerWidget(objectifX);
		zoomLens1.registerWidget(objectifY);

		objectifX.setOutlineColor(Color.BLACK);
		objectifX.setButton1DrawColor(RosePalette.CALYPSOBLUE);
		objectifX.setButton2DrawColor(RosePalette.CALYPSOBLUE);

		objectifY.setOutlineColor(Color.BLACK);

		objectifY.setButton1DrawColor(RosePalette.CALYPSOBLUE);
		objectifY.setButton2DrawColor(RosePalette.CALYPSOBLUE);

		// The lens is registered after the grids and stripes, so it is the last plugin added to
		// this window.
		window1.registerPlugin(zoomLens1);


		return canvas1;
	}

	public View2D createView2D_2() {

		// create View
		View2D canvas2 = new View2D();


		// create Window

		Window2D window2 = new Window2D.Linear(-10, 10, -10, 10);
		canvas2.registerWindow2D(window2);

		OutlinePlugin outlinePlugin2 = new OutlinePlugin();
		window2.registerPlugin(outlinePlugin2);

		window2.setThemeColor(RosePalette.LEMONPEEL);

		// create Legend
		LegendPlugin cpLegend2 = new LegendPlugin();
		window2.registerPlugin(cpLegend2);



		AxisMilliMetrics southMetrics2 = new AxisMilliMetrics(0,
				AxisMetricsPlugin.Axis.AxisSouth);
		// fil common ruler
		southMetrics2.setMajor(5);
		southMetrics2.setMinor(1);
		window2.registerPlugin(southMetrics2);

		southMetrics2.setMetricsMajorFont(InputFonts.getNeuropol(10));



		DynamicStripeManager ds2 = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, 0, 2.5);
		StripePlugin striper2 = new StripePlugin(ds2);
		StripePalette p2 = new StripePalette();
		p2.addPaint(new Color(255, 255, 255, 20));
		p2.addPaint(ColorPalette.alpha(FilPalette.GREEN4, 20));
		ds2.setBandPalette(p2);
		window2.registerPlugin(striper2);



		DynamicGridManager gm1 = new DynamicGridManager(Grid.GridOrientation.Horizontal,
				0, 2.5);
		gm1.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderH_2 = new GridPlugin(gm1);

		window2.registerPlugin(griderH_2);



		DynamicGridManager gm2 = new DynamicGridManager(Grid.GridOrientation.Vertical,
				0, 2.5);
		gm2.setGridColor(new Color(255, 255, 255, 60));
		GridPlugin griderY_2= new GridPlugin(gm2);

		window2.registerPlugin(griderY_2);


		zoomLens2 = new ZoomObjectifPlugin();
		ObjectifDefaultDeviceContext deviceContext2 = new ObjectifDefaultDeviceContext();
		zoomLens2.registerContext(deviceContext2);

		ObjectifX objectifX = new ObjectifX();
		ObjectifY objectifY = new ObjectifY();

		zoomLens2.registerWidget(objectifX);
		zoomLens2.registerWidget(objectifY);


		objectifX.setOutlineColor(Color.BLACK);

		objectifX.setButton1DrawColor(RosePalette.CALYPSOBLUE);
		objectifX.setButton2DrawColor(RosePalette.CALYPSOBLUE);

		objectifY.setOutlineColor(Color.BLACK);

		objectifY.setButton1DrawColor(RosePalette.CALYPSOBLUE);
		objectifY.setButton2DrawColor(RosePalette.CALYPSOBLUE);


		window2.registerPlugin(zoomLens2);


		return canvas2;
	}

}
