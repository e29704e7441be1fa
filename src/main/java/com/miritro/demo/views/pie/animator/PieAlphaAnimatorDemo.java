/*
 * Builds a demo view holding one four-slice pie driven by a PieAlphaAnimator, and opens it in a
 * demo frame. createView2D wires the objects in a chain: the View2D registers a Window2D, the
 * window registers a PiePlugin, the plugin holds the Pie, and the pie holds its slices and the
 * animator. main creates the frame and hands a new instance of the demo to show() on the Swing
 * event thread.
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
import com.miritro.sw2d.core.plugin.pie.animator.PieAlphaAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieSliceLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.fill.PieDefaultFill;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

/**
 * Pie alpha animator demo
 * 
 */
@MiriTroDemo
public class PieAlphaAnimatorDemo extends Sw2dDemo {  

	private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {

		View2D view = new View2D();
		view.setPlaceHolderAxisSouth(80);
		view.setPlaceHolderAxisWest(120);
		view.setPlaceHolderAxisEast(120);

		// The four bounds -1000, 1000, -1000, 1000 are symmetric about zero, which matches the pie
		// centre (0, 0) set below.
		Window2D window2d = new Window2D.Linear(-1000, 1000, -1000, 1000);
		window2d.setName("pie window");
		view.registerWindow2D(window2d);

		PiePlugin piePlugin = new PiePlugin();
		window2d.registerPlugin(piePlugin);

		Pie pie = new Pie();
		piePlugin.addPie(pie);
		pie.setPieNature(Pie.PieNature.PieUser);
		pie.setCenterX(0);
		pie.setCenterY(0);
		pie.setRadius(120);

		pie.setPieFill(new PieDefaultFill());
		pie.setStartAngleDegree(0);

		// The fourth Color argument is alpha, so 240 of 255 keeps the slice slightly translucent.
		// The slice values 45, 5, 30 and 20 sum to 100.
		PieSlice pieSlice1 = new PieSlice("white", new Color(240, 240, 240, 240));
		pieSlice1.setValue(45);
		pieSlice1.setDivergence(0);
		PieSliceLinearEffect pieSliceEffect = new PieSliceLinearEffect();
		pieSliceEffect.setIncidenceAngleDegree(120);
		pieSliceEffect.setOffsetRadius(10);
		// This single effect instance is set on all four slices, so changing its angle or offset
		// later changes every slice at once.
		pieSlice1.setSliceEffect(pieSliceEffect);

		PieSlice pieSlice2 = new PieSlice("butter", ColorPalette.alpha(TangoPalette.BUTTER2, 240));
		pieSlice2.setValue(5);
		pieSlice2.setDivergence(0);
		pieSlice2.setSliceEffect(pieSliceEffect);

		PieSlice pieSlice3 = new PieSlice("chameleon", ColorPalette.alpha(TangoPalette.CHAMELEON2, 240));
		pieSlice3.setValue(30);
		pieSlice3.setDivergence(0);
		pieSlice3.setSliceEffect(pieSliceEffect);

		PieSlice pieSlice4 = new PieSlice("sky blue", ColorPalette.alpha(TangoPalette.SKYBLUE2, 240));
		pieSlice4.setValue(20);
		pieSlice4.setDivergence(0);
		pieSlice4.setSliceEffect(pieSliceEffect);

		pie.addSlice(pieSlice1);
		pie.addSlice(pieSlice2);
		pie.addSlice(pieSlice3);
		pie.addSlice(pieSlice4);

		// The animator is built with the floats 0.1f and 1f and is attached to the pie as a whole,
		// not to any one slice.
		PieAlphaAnimator pieAnimator = new PieAlphaAnimator(0.1f, 1f);
		pie.addPieAnimator(pieAnimator);

		
		return view;
	}

	/**
	 * Queues show() on the Swing event thread; the frame queues pack and setSize after it.
	 */
	public static void main(String[] args) throws Exception {
		// Declared final so the anonymous Runnable below can capture it.
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();

		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(new PieAlphaAnimatorDemo());

			}
		});

		// These two calls run on the main thread right after the task is queued, outside the
		// Runnable.
		demoFrame.pack();
		demoFrame.setSize(800, 700);
	}
}
