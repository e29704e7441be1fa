/*
 * Builds a demo view with a three-slice, radially filled donut whose first slice carries a border
 * label, and attaches a divergence animator built with the arguments 60 and 2. createView2D sets
 * up the window plugins, the donut geometry, the slices and the label. It then registers the donut
 * with the donut plugin and adds the animator last. main shows the demo in an Sw2dDemoFrame.
 */
package com.miritro.demo.views.donut2D.animator;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.Spectral;
import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DPlugin;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DToolkit;
import com.miritro.sw2d.core.plugin.donut2d.animator.Donut2DDivergenceAnimator;
import com.miritro.sw2d.core.plugin.donut2d.painter.fill.Donut2DRadialFill;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.Donut2DBorderLabel;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.translate.TranslateDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

/**
 * <h1>Donut2DDivergenceAnimatorDemo</h1>
 * <ul>
 * <li>3 donuts slices</li>
 * <li>Donut using radial fill</li>
 * <li>1 slice label border style</li>
 * <li>Donut Divergence animator</li>
 * </ul>
 *
 */
@MiriTroDemo
public class Donut2DDivergenceAnimatorDemo extends Sw2dDemo {

	public View2D createView2D() {
		View2D view = new View2D();
		// Linear window with bounds -2, 2, -2, 2, carrying the outline, zoom-wheel, translate and
		// donut plugins.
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
		donut.setInnerRadius(60);
		// The ring width is 90 - 60 = 30, and the start angle is 50 degrees.
		donut.setOuterRadius(90);
		donut.setStartAngleDegree(50);

		donut.setDonut2DFill(new Donut2DRadialFill());

		// Three slices with value 20 each split the total 60 into equal thirds.
		Donut2DSlice sliceB = new Donut2DSlice("s1", Spectral.SPECTRAL_RED.brighter());
		sliceB.setValue(20);

		Donut2DSlice sliceC = new Donut2DSlice("s2", Spectral.SPECTRAL_BLUE2.brighter());
		sliceC.setValue(20);

		Donut2DSlice sliceD = new Donut2DSlice("s3", Spectral.SPECTRAL_PURPLE1.brighter());
		sliceD.setValue(20);

		float[] fractions = new float[] { 0f, 0.3f, 0.7f, 1.0f };
		// Four shader stops pair by index with black at alpha 20, 150, 150 and 20, so the label
		// shading is faint at the ends and dense between 0.3 and 0.7.
		Color[] colors = new Color[] { new Color(0, 0, 0, 20), new Color(0, 0, 0, 150), new Color(0, 0, 0, 150), new Color(0, 0, 0, 20) };

		// Only s1 receives a label; s2 and s3 are drawn without one.
		Donut2DBorderLabel label = Donut2DToolkit.createBorderLabel("Symbian", RosePalette.COALBLACK, InputFonts.getNeuropol(12), 20, AbstractDonut2DSliceLabel.Style.Both);
		label.setLinkColor(RosePalette.LEMONPEEL);
		label.setLabelColor(ColorPalette.WHITE);
		label.setOutlineColor(Color.BLACK);
		label.setShader(fractions, colors);


		// add slice
			
		sliceB.addSliceLabel(label);
		
		// Here the label is attached before s1 joins the donut, the reverse of the order used by
		// the other animator demos in this package.
		donut.addSlice(sliceB);
		donut.addSlice(sliceC);
		donut.addSlice(sliceD);

		// add donut

		donutPlugin.addDonut(donut);

		// The two constructor arguments are passed as given. The animator is added once the donut
		// is already registered with the plugin.
		donut.addDonutAnimator(new Donut2DDivergenceAnimator(60, 2));

		view.registerWindow2D(window);
		return view;

	}

	public static void main(String args[]) throws Exception {

		final Donut2DDivergenceAnimatorDemo demo = new Donut2DDivergenceAnimatorDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued on the event dispatch thread; the frame queues pack and setSize after it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(demo);

			}
		});
		// pack and setSize are called directly on the main thread, outside the queued task.
		demoFrame.pack();
		demoFrame.setSize(1024, 700);

	}
}
