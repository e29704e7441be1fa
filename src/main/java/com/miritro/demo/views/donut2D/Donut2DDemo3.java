/*
 * Builds a demo view with one three-slice donut on a window that can be panned and zoomed with the
 * wheel, and opens it in a demo frame. createView2D sets up the window, its plugins and the donut.
 * getPortofolio reuses that view and adds a rounded gradient background for the 500 by 250
 * portfolio entry. main shows the demo in an Sw2dDemoFrame.
 */
package com.miritro.demo.views.donut2D;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DPlugin;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.translate.TranslateDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class Donut2DDemo3 extends Sw2dDemo {

	@Portfolio(name = "Donut2DDemo3", width = 500, height = 250)
	public static View2D getPortofolio() {
		Donut2DDemo3 demo = new Donut2DDemo3();
		RoundViewFill fill = new RoundViewFill();
		// Two-stop shader whose fraction and color arrays pair by index: dark blue-grey (32, 39,
		// 55) at fraction 0 and black at fraction 1.
		fill.setShader(new Shader(new float[] { 0, 1 }, new Color[] { new Color(32, 39, 55), Color.BLACK }));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		// Only views returned by getPortofolio get this fill, because createView2D itself sets no
		// background painter.
		view.setBackgroundPainter(fill);
		return view;
	}

	public View2D createView2D() {
		View2D view = new View2D();
		// Linear window whose four bounds are -2, 2, -2, 2.
		Window2D window = new Window2D.Linear(-2, 2, -2, 2);
		window.setName("donuts2D window");
		window.setThemeColor(Color.WHITE);
		window.registerPlugin(new OutlinePlugin(RosePalette.MELON));
		window.registerPlugin(new ZoomWheelPlugin());
		TranslatePlugin plugin = new TranslatePlugin();
		plugin.registerContext(new TranslateDefaultDeviceContext());
		window.registerPlugin(plugin);

		Donut2DPlugin donutPlugin = new Donut2DPlugin();
		window.registerPlugin(donutPlugin);

		Donut2D donut = new Donut2D();
		donut.setNature(Donut2D.Donut2DNature.Donut2DUser);
		donut.setCenterX(0);
		donut.setCenterY(0);
		// The ring thickness is outer minus inner radius, 60 - 40 = 20.
		donut.setInnerRadius(40);
		donut.setOuterRadius(60);
		donut.setStartAngleDegree(50);
		donut.setExplose(10);

		// default slice
		Donut2DSlice slice = new Donut2DSlice("s1", new Color(139, 196, 40));
		slice.setAlpha(0.5f);
		// All three slices have value 20, so each holds an equal third of the total 60. Each is
		// also drawn at alpha 0.5.
		slice.setValue(20);

		Donut2DSlice sliceB = new Donut2DSlice("s2", new Color(213, 222, 35));
		sliceB.setValue(20);
		sliceB.setAlpha(0.5f);

		Donut2DSlice sliceC = new Donut2DSlice("s3", new Color(78, 148, 44));
		sliceC.setValue(20);
		sliceC.setAlpha(0.5f);
		// Only s3 gets a divergence of 10; the other two slices keep the default.
		sliceC.setDivergence(10);

		// add slice
		donut.addSlice(slice);
		donut.addSlice(sliceB);
		donut.addSlice(sliceC);

		// add donut
		donutPlugin.addDonut(donut);

		// The window is attached to the view last, after its plugins and the donut are set up.
		view.registerWindow2D(window);
		return view;

	}

	public static void main(String args[]) throws Exception {

		final Donut2DDemo3 demo = new Donut2DDemo3();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued for the event dispatch thread, and the frame queues pack and setSize
		// after it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(demo);

			}
		});
		// pack and setSize are called directly on the main thread, not inside the queued task.
		demoFrame.pack();
		demoFrame.setSize(1024, 700);

	}

}
