/*
 * Builds a demo view with one four-slice pie driven by a PieDivergenceAnimator, and opens it in a
 * demo frame. createView2D chains View2D, Window2D, PiePlugin and Pie, fully configures the pie
 * and its slices, and only then adds the pie to the plugin. Unlike the sibling demos, it sets a
 * pie-wide PieLinearEffect and gives a slice effect only to the first slice. main queues show()
 * with a new instance on the Swing event thread.
 */
package com.miritro.demo.views.pie.animator;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PiePlugin;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.animator.PieDivergenceAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieSliceLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.fill.PieDefaultFill;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieDivergenceAnimatorDemo extends Sw2dDemo {

	private static final long serialVersionUID = 156889765687899L;


	@Override
	public View2D createView2D() {

		View2D view = new View2D();
		view.setPlaceHolderAxisSouth(80);
		view.setPlaceHolderAxisWest(120);
		view.setPlaceHolderAxisEast(120);
		Window2D window2d = new Window2D.Linear(-1000, 1000, -1000, 1000);
		window2d.setName("pie window");
		view.registerWindow2D(window2d);

		PiePlugin piePlugin = new PiePlugin();
		window2d.registerPlugin(piePlugin);

		Pie pie = new Pie();
		pie.setPieNature(Pie.PieNature.PieUser);
		pie.setCenterX(0);
		pie.setCenterY(0);
		pie.setRadius(120);

		pie.setPieFill(new PieDefaultFill());
		// This pie-level effect uses the same offset 10 and incidence angle 120 as the slice
		// effect below.
		PieLinearEffect pieEffect = new PieLinearEffect();
		pieEffect.setOffsetRadius(10);
		pieEffect.setIncidenceAngleDegree(120);
		pie.setPieEffect(pieEffect);
		pie.setStartAngleDegree(0);

		// The values 45, 5, 30 and 20 sum to 100, and alpha 240 of 255 on each colour keeps the
		// slices slightly translucent.
		PieSlice pieSlice1 = new PieSlice("white", new Color(240, 240, 240, 240));
		pieSlice1.setValue(45);
		pieSlice1.setDivergence(0);
		PieSliceLinearEffect sliceEffect = new PieSliceLinearEffect();
		sliceEffect.setIncidenceAngleDegree(120);
		sliceEffect.setOffsetRadius(10);
		pieSlice1.setSliceEffect(sliceEffect);

		// Slices two to four get no slice effect in this demo.
		PieSlice pieSlice2 = new PieSlice("butter", ColorPalette.alpha(TangoPalette.BUTTER2, 240));
		pieSlice2.setValue(5);
		pieSlice2.setDivergence(0);

		PieSlice pieSlice3 = new PieSlice("chameleon", ColorPalette.alpha(TangoPalette.CHAMELEON2, 240));
		pieSlice3.setValue(30);
		pieSlice3.setDivergence(0);

		PieSlice pieSlice4 = new PieSlice("sky blue", ColorPalette.alpha(TangoPalette.SKYBLUE2, 240));
		pieSlice4.setValue(20);
		pieSlice4.setDivergence(0);

		pie.addSlice(pieSlice1);
		pie.addSlice(pieSlice2);
		pie.addSlice(pieSlice3);
		pie.addSlice(pieSlice4);
		// The pie joins the plugin only after all four of its slices have been added.
		piePlugin.addPie(pie);

		// Every slice starts at divergence 0, and the animator is built with 40.
		PieDivergenceAnimator divAnim = new PieDivergenceAnimator(40);
		pie.addPieAnimator(divAnim);





		return view;
	}

	/**
	 * Queues show() on the Swing event thread; the frame queues pack and setSize after it.
	 */
	public static void main(String[] args) throws Exception {
		// Declared final so the anonymous Runnable can capture it. The pack and setSize calls
		// below run on the main thread, outside that Runnable.
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();

		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(new PieDivergenceAnimatorDemo());

			}
		});

		demoFrame.pack();
		demoFrame.setSize(800, 700);
	}
}
