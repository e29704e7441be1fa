/*
 * Builds a demo view with a four-slice, radially filled donut in which every slice has its own
 * border label, and attaches a flash animator to it. createView2D registers the window plugins,
 * sets the donut geometry and fill, and builds the slices and labels. It then adds the slices to
 * the donut, attaches each label to its slice, and passes the donut to the donut plugin before the
 * animator is added. main queues the demo for display in an Sw2dDemoFrame.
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
import com.miritro.sw2d.core.plugin.donut2d.animator.Donut2DFlashAnimator;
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
 * <h1>Donut2DFlashAnimatorDemo</h1>
 * <ul>
 * <li>4 donuts slices</li>
 * <li>Donut using radial fill</li>
 * <li>Donut Flash animator</li>
 * </ul>
 * 
 *
 */

@MiriTroDemo
public class Donut2DFlashAnimatorDemo extends Sw2dDemo {

	/**
	 * Creates a new view, window, donut and labels on every call, so repeated calls never share
	 * state.
	 */
	public View2D createView2D() {
		View2D view = new View2D();
		// Linear window bounded by -2, 2, -2, 2, with outline, zoom-wheel, translate and donut
		// plugins registered in that order.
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
		donut.setOuterRadius(90);
		// The ring spans radii 60 to 90, a width of 30, and the start angle is set to 50 degrees.
		donut.setStartAngleDegree(50);

		donut.setDonut2DFill(new Donut2DRadialFill());

		// default slice
		Donut2DSlice slice = new Donut2DSlice("s1", Spectral.SPECTRAL_GREEN.brighter());
		// With four slices of value 20, each slice's share of the total 80 is one quarter.
		slice.setValue(20);

		Donut2DSlice sliceB = new Donut2DSlice("s1", Spectral.SPECTRAL_RED.brighter());
		sliceB.setValue(20);

		Donut2DSlice sliceC = new Donut2DSlice("s2", Spectral.SPECTRAL_BLUE2.brighter());
		sliceC.setValue(20);

		Donut2DSlice sliceD = new Donut2DSlice("s3", Spectral.SPECTRAL_PURPLE1.brighter());
		sliceD.setValue(20);

		// One shader reused by all four labels: stops 0, 0.3, 0.7 and 1 match black at alpha 20,
		// 150, 150 and 20. The result is light at the edges and darkest across the 0.3 to 0.7
		// band.
		float[] fractions = new float[] { 0f, 0.3f, 0.7f, 1.0f };
		Color[] colors = new Color[] { new Color(0, 0, 0, 20), new Color(0, 0, 0, 150), new Color(0, 0, 0, 150), new Color(0, 0, 0, 20) };

		// Each label is created with the same base color, font, value 20 and Style.Both. The link,
		// text and outline colors and the shader are then set identically on each, so the labels
		// differ only by text.
		Donut2DBorderLabel jetLabel = Donut2DToolkit.createBorderLabel("JET", RosePalette.COALBLACK, InputFonts.getNeuropol(12), 20, AbstractDonut2DSliceLabel.Style.Both);
		jetLabel.setLinkColor(RosePalette.LEMONPEEL);
		jetLabel.setLabelColor(ColorPalette.WHITE);
		jetLabel.setOutlineColor(Color.BLACK);
		jetLabel.setShader(fractions, colors);

		Donut2DBorderLabel miritroLabel = Donut2DToolkit.createBorderLabel("MiriTro", RosePalette.COALBLACK, InputFonts.getNeuropol(12), 20, AbstractDonut2DSliceLabel.Style.Both);
		miritroLabel.setLinkColor(RosePalette.LEMONPEEL);
		miritroLabel.setLabelColor(ColorPalette.WHITE);
		miritroLabel.setOutlineColor(Color.BLACK);
		miritroLabel.setShader(fractions, colors);

		Donut2DBorderLabel apiLabel = Donut2DToolkit.createBorderLabel("API", RosePalette.COALBLACK, InputFonts.getNeuropol(12), 20, AbstractDonut2DSliceLabel.Style.Both);
		apiLabel.setLinkColor(RosePalette.LEMONPEEL);
		apiLabel.setLabelColor(ColorPalette.WHITE);
		apiLabel.setOutlineColor(Color.BLACK);
		apiLabel.setShader(fractions, colors);

		Donut2DBorderLabel scriptLabel = Donut2DToolkit.createBorderLabel("JenScript", RosePalette.COALBLACK, InputFonts.getNeuropol(12), 20, AbstractDonut2DSliceLabel.Style.Both);
		scriptLabel.setLinkColor(RosePalette.LEMONPEEL);
		scriptLabel.setLabelColor(ColorPalette.WHITE);
		scriptLabel.setOutlineColor(Color.BLACK);
		scriptLabel.setShader(fractions, colors);

		// add slice
		donut.addSlice(slice);
		donut.addSlice(sliceB);
		donut.addSlice(sliceC);
		donut.addSlice(sliceD);
		// Labels are attached after their slices are in the donut, pairing the four labels and
		// four slices in the same order.
		slice.addSliceLabel(jetLabel);
		sliceB.addSliceLabel(miritroLabel);
		sliceC.addSliceLabel(apiLabel);
		sliceD.addSliceLabel(scriptLabel);

		// add donut

		donutPlugin.addDonut(donut);

		// The flash animator is created with no arguments and added after the donut is registered.
		donut.addDonutAnimator(new Donut2DFlashAnimator());

		// The window is attached last, once the donut and animator are wired to it.
		view.registerWindow2D(window);
		return view;

	}

	public static void main(String args[]) throws Exception {

		final Donut2DFlashAnimatorDemo demo = new Donut2DFlashAnimatorDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued for the event dispatch thread, and the frame queues pack and setSize
		// after it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(demo);

			}
		});
		// pack and setSize are called straight from the main thread, not through the queued task.
		demoFrame.pack();
		demoFrame.setSize(1024, 700);

	}
}
