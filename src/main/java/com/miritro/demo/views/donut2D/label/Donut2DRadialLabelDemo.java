/*
 * Builds a demo view of three donut charts drawn in one linear window, with outline, mouse-wheel
 * zoom, translate and donut plugins registered on that window. createView2D assembles the window,
 * donuts, slices and a radial label; getPortofolio wraps that view with a rounded gradient
 * background for the portfolio listing; main shows a fresh demo in a demo frame.
 */
package com.miritro.demo.views.donut2D.label;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.donut2d.Donut2D;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DPlugin;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DSlice;
import com.miritro.sw2d.core.plugin.donut2d.Donut2DToolkit;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.AbstractDonut2DSliceLabel;
import com.miritro.sw2d.core.plugin.donut2d.painter.label.Donut2DRadialLabel;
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
public class Donut2DRadialLabelDemo extends Sw2dDemo {


	/**
	 * The portfolio entry is sized 500 by 250, and the background painter is set only here, after
	 * createView2D returns, so the view shown by main gets none.
	 */
	@Portfolio(name="Donut2DRadialLabelDemo",width=500,height=250)
	public static View2D getPortofolio() {
		Donut2DRadialLabelDemo demo = new Donut2DRadialLabelDemo();
		RoundViewFill viewDecorator = new RoundViewFill();
		// The shader's two stops pair by index with the two colours, so the fill runs from a dark
		// blue-grey at 0.0 to black at 1.0.
		viewDecorator.setShader(new Shader(new float[] { 0.0f, 1.0f }, new Color[] { new Color(32, 39, 55),Color.BLACK }));
		viewDecorator.setOutlineStroke(new BasicStroke(2.5f));
		View2D v = demo.createView2D();
		v.setBackgroundPainter(viewDecorator);
		return v;
	}

	@Override
	public View2D createView2D() {

		View2D view2D = new View2D(0);

		// The window spans -2 to 2 on both axes; the donut centres set below are given in these
		// coordinates, so donut3 at x = 1 sits a quarter of the width right of the other two.
		Window2D window2d = new Window2D.Linear(-2.0, 2.0, -2.0, 2.0);
		window2d.setName("donuts2D window");
		window2d.setThemeColor(Color.WHITE);

		// plugins
		OutlinePlugin outlinePlugin = new OutlinePlugin(RosePalette.MELON);
		window2d.registerPlugin(outlinePlugin);
		ZoomWheelPlugin zoomWheel = new ZoomWheelPlugin();
		window2d.registerPlugin(zoomWheel);
		TranslatePlugin translate = new TranslatePlugin();
		TranslateDefaultDeviceContext translateDeviceContext = new TranslateDefaultDeviceContext();
		// The device context is attached to the translate plugin before the plugin goes into the
		// window.
		translate.registerContext(translateDeviceContext);
		window2d.registerPlugin(translate);

		Donut2DPlugin donutPlugin = new Donut2DPlugin();
		window2d.registerPlugin(donutPlugin);

		// ********** donut one ****************//

		Donut2D donut1 = new Donut2D();
		donut1.setNature(Donut2D.Donut2DNature.Donut2DUser);
		donut1.setCenterX(0);
		donut1.setCenterY(0);
		donut1.setInnerRadius(40);
		donut1.setOuterRadius(60);
		// Each slice of this donut has value 20, so the three slices take equal shares of the
		// total of 60.
		donut1.setStartAngleDegree(50);

		Donut2DSlice slice1Donut1 = new Donut2DSlice("s1", new Color(139,196,40));
		slice1Donut1.setAlpha(0.5f);
		slice1Donut1.setValue(20);

		Donut2DSlice slice2Donut1 = new Donut2DSlice("s2", new Color(213,222,35));
		slice2Donut1.setValue(20);
		slice2Donut1.setAlpha(0.5f);

		
		//** slice 3 has a divergence 
		Donut2DSlice slice3Donut1 = new Donut2DSlice("s3", new Color(78,148,44));
		slice3Donut1.setValue(20);
		slice3Donut1.setAlpha(0.5f);
		slice3Donut1.setDivergence(10);

		
		
		// The positions and colors arrays are parallel, four stops each: alpha is 20 at both ends
		// and 150 across the 0.3 to 0.7 band, so the shade is darkest in the middle and fades at
		// either end.
		float positions[] = { 0.0f, 0.3f, 0.7f, 1.0f };
		Color colors[] = { new Color(0, 0, 0,20), new Color(0, 0, 0,150), new Color(0, 0, 0,150),  new Color(0, 0, 0,20) };
		
		
		
		// The label is built from the text, a colour, a 12-point font, the number 20 and the Both
		// style; white text, a black outline and the shader above are applied next.
		Donut2DRadialLabel radialLabel = Donut2DToolkit.createRadialLabel("MiriTro", RosePalette.COALBLACK, InputFonts.getNeuropol(12), 20, AbstractDonut2DSliceLabel.Style.Both);
		radialLabel.setLabelColor(ColorPalette.WHITE);
		radialLabel.setOutlineColor(Color.BLACK);
		radialLabel.setShader(positions, colors);
		// Only the first slice of the first donut carries a label; no other slice gets one.
		slice1Donut1.addSliceLabel(radialLabel);
		
		//donut layout
		donut1.addSlice(slice1Donut1);
		donut1.addSlice(slice2Donut1);
		donut1.addSlice(slice3Donut1);

		// Donut2 is added next with the same centre and radii, so it overlaps this one, differing
		// only in start angle (120 against 50) and slices.
		donutPlugin.addDonut(donut1);

		// *************** donut two ****************//

		Donut2D donut2 = new Donut2D();
		donut2.setNature(Donut2D.Donut2DNature.Donut2DUser);
		donut2.setCenterX(0);
		donut2.setCenterY(0);
		donut2.setInnerRadius(40);
		donut2.setOuterRadius(60);
		donut2.setStartAngleDegree(120);

		Donut2DSlice slice1Donut2 = new Donut2DSlice("s4", new Color(0,176,217));
		slice1Donut2.setValue(30);
		slice1Donut2.setAlpha(0.4f);

		Donut2DSlice slice2Donut2 = new Donut2DSlice("s5", new Color(174,221,227));
		slice2Donut2.setValue(10);
		slice2Donut2.setAlpha(0.7f);

		Donut2DSlice slice3Donut2 = new Donut2DSlice("s6", new Color(28,152,183));
		slice3Donut2.setValue(20);
		// With alpha 0 this slice still holds its value of 20 in the total.
		slice3Donut2.setAlpha(0);


		
		

		// Slice values 30, 10 and 20 give this donut a total of 60.
		donut2.addSlice(slice1Donut2);
		donut2.addSlice(slice2Donut2);
		donut2.addSlice(slice3Donut2);

		donutPlugin.addDonut(donut2);

		// ************** donut 3 ******************//

		Donut2D donut3 = new Donut2D();
		donut3.setNature(Donut2D.Donut2DNature.Donut2DUser);
		donut3.setCenterX(1);
		donut3.setCenterY(0);
		donut3.setInnerRadius(40);
		donut3.setOuterRadius(60);
		donut3.setStartAngleDegree(120);

		
		
		Donut2DSlice slice1Donut3 = new Donut2DSlice("S7", new Color(240,90,40));
		slice1Donut3.setValue(40);
		slice1Donut3.setAlpha(0.7f);

		Donut2DSlice slice2Donut3 = new Donut2DSlice("s8", new Color(251,148,9));
		slice2Donut3.setValue(25);
		slice2Donut3.setAlpha(0.7f);

		Donut2DSlice slice3Donut3 = new Donut2DSlice("s9", new Color(251,174,66));
		slice3Donut3.setValue(25);
		slice3Donut3.setAlpha(0.5f);

		
		// Slice values 40, 25 and 25 give this donut a total of 90.
		donut3.addSlice(slice1Donut3);
		donut3.addSlice(slice2Donut3);
		donut3.addSlice(slice3Donut3);

		donutPlugin.addDonut(donut3);

		// ************** end donut building ****************//
		view2D.registerWindow2D(window2d);
		return view2D;
	}

	public static void main(String[] args) throws Exception {
		Donut2DRadialLabelDemo demo = new Donut2DRadialLabelDemo();
		Sw2dDemoFrame frame = new Sw2dDemoFrame();
		// show is queued on the Swing event thread, and the frame queues pack and setSize after
		// it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				frame.show(demo);
			}
		});

		frame.pack();
		// Calling setSize after pack replaces the packed size with 1024 by 700.
		frame.setSize(1024, 700);
	}
}
