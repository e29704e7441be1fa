/*
 * Builds a demo view with one four-slice pie whose start angle is driven by a
 * PieShiftStartAngleAnimator, and opens it in a demo frame. createView2D wires View2D, Window2D,
 * PiePlugin and Pie in that order, then sets the geometry, fill and slices. It then attaches the
 * animator and calls shift() on it before returning the view. main queues show() with a new
 * instance on the Swing event thread.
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
import com.miritro.sw2d.core.plugin.pie.animator.PieShiftStartAngleAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieSliceLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.fill.PieDefaultFill;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

/**
 * 
 * Pie shift angle animator demo
 * 
 */
@MiriTroDemo
public class PieShiftAngleAnimatorDemo extends Sw2dDemo {



	@Override
	public View2D createView2D() {

		View2D view = new View2D();
		view.setPlaceHolderAxisSouth(80);
		view.setPlaceHolderAxisWest(120);
		view.setPlaceHolderAxisEast(120);

		// The four bounds are symmetric about zero, which matches the pie centre (0, 0) set below.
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

		// The values 45, 5, 30 and 20 sum to 100, and alpha 240 of 255 keeps each colour slightly
		// translucent.
		PieSlice pieSlice1 = new PieSlice("white", new Color(240, 240, 240, 240)); 
		pieSlice1.setValue(45);               
		pieSlice1.setDivergence(0);  
		// One effect object is shared by all four slices, so any edit to it applies to each of
		// them.
		PieSliceLinearEffect pieSliceEffect = new PieSliceLinearEffect(); 
		pieSliceEffect.setIncidenceAngleDegree(120);
		pieSliceEffect.setOffsetRadius(10);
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

		// The animator is added to the pie before shift() is called on it. Speed is one of the
		// ShiftVelocity choices.
		PieShiftStartAngleAnimator pieShiftAngleAnimator = new PieShiftStartAngleAnimator();
		pie.addPieAnimator(pieShiftAngleAnimator);

		pieShiftAngleAnimator.shift(PieShiftStartAngleAnimator.ShiftVelocity.Speed);  
		// This call follows shift(Speed) and passes 6000. Both calls happen before the view is
		// returned, so they are set up before the demo is shown.
		pieShiftAngleAnimator.interruptShiftingAfter(6000);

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
				demoFrame.show(new PieShiftAngleAnimatorDemo());

			}
		});

		demoFrame.pack();
		demoFrame.setSize(800, 700);

	}
}
