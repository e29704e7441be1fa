/*
 * Builds a pie of four slices with a white outline and a PieRadialEffect whose offset radius,
 * focus angle and focus radius are set explicitly. It then registers outline and legend plugins.
 * After the effect and the outline plugin are in place, createView2D calls
 * PieRadialEffect.shiftIncidence and then PieRadialEffect.shiftRadius on the pie. main is the only
 * entry point and shows a new instance in a 700 by 700 frame.
 */
package com.miritro.demo.views.pie.effect;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.FilPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints.LegendAlignment;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints.LegendPosition;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.PieToolkit;
import com.miritro.sw2d.core.plugin.pie.PieView;
import com.miritro.sw2d.core.plugin.pie.painter.draw.PieDefaultDraw;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieRadialEffect;
import com.miritro.sw2d.core.view.View2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class Effect2ShiftDemo extends Sw2dDemo {
    private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {
		PieView pieView = PieToolkit.createCompatibleView();

		// No effect is set here. The radial effect is attached further down, after the pie is
		// already in the view.
		Pie pie = PieToolkit.createPie("pie", 120);

		// The values 45, 5, 30 and 20 add up to 100. Each slice color has an alpha of 240.
		PieSlice s1 = PieToolkit.createSlice("s1", new Color(240, 240,240,240), 45, 0);
		PieSlice s2 = PieToolkit.createSlice("s2", ColorPalette.alpha(TangoPalette.BUTTER2,240), 5, 0);
		PieSlice s3 = PieToolkit.createSlice("s3", ColorPalette.alpha(TangoPalette.CHAMELEON2,240), 30, 0);
		PieSlice s4 = PieToolkit.createSlice("s4", ColorPalette.alpha(TangoPalette.SKYBLUE2,240), 20, 0);
		
		PieToolkit.pushSlices(pie,new PieSlice[]{s1,s2,s3,s4});

		pieView.addPie(pie);
		
		
		// The white draw color is passed to the constructor, and only the stroke, 1.4 units wide,
		// is set afterward.
		PieDefaultDraw pieDraw = new PieDefaultDraw(Color.white);
		pieDraw.setDrawStroke(new BasicStroke(1.4f));
		pie.setPieDraw(pieDraw);
		
		// The two colors are translucent: white at alpha 200 and RGB(40,40,40) at alpha 80, out of
		// 255.
		PieRadialEffect pieEffect = new PieRadialEffect(new Color(255,255,255, 200),new Color(40,40,40,80));
		// The focus settings are offset radius 0, focus angle 300 and focus radius 60, all set
		// before the effect is attached to the pie.
		pieEffect.setOffsetRadius(0);
		pieEffect.setFocusAngle(300);
		pieEffect.setFocusRadius(60);
		pie.setPieEffect(pieEffect);
		
		/* register outline plugin */
		OutlinePlugin outlinePlugin = new OutlinePlugin();
		// The outline plugin is registered before both shift calls.
		pieView.registerPlugin(outlinePlugin);
		
		// The two static shift calls run after setPieEffect, so the pie already holds this
		// PieRadialEffect. shiftIncidence comes first and shiftRadius second.
		PieRadialEffect.shiftIncidence(pie);
		
		PieRadialEffect.shiftRadius(pie);
		
		
		Legend legend = new Legend("EFFECT FOCUS ANIMATOR");
		legend.setLegendFill(new LegendFill1(Color.white,FilPalette.GREEN5));
		// The legend uses the YORKVILLE font at size 18 on a fill from white to FilPalette.GREEN5.
		legend.setFont(InputFonts.getFont(InputFonts.YORKVILLE,18));
		LegendConstraints constraints = new LegendConstraints(LegendPosition.South,0.8f,LegendAlignment.Rigth);
		legend.setConstraints(constraints);
		LegendPlugin legendPlugin = new LegendPlugin();
		legendPlugin.addLegend(legend);
		// Registering the legend plugin is the last step before the view is returned.
		pieView.registerPlugin(legendPlugin);
		
		return pieView;
	}

	public static void main(String[] args) throws Exception{
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				// A new Effect2ShiftDemo is constructed inside run, so it is created on the event
				// dispatch thread.
				demoFrame.show(new Effect2ShiftDemo());
			}
		});
		demoFrame.pack();
		demoFrame.setSize(700, 700);
	}
}
