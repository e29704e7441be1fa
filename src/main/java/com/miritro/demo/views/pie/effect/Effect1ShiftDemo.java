/*
 * Builds a pie of four slices, with Tango colors and a linear effect, registers an outline plugin
 * and a legend plugin, and applies PieLinearEffect.shiftIncidence to the pie. There is no
 * portfolio method, so main is the only entry point shown. It opens the view in a 1024 by 700
 * frame. The order matters in createView2D: the effect is set and the pie is added to the view
 * before shiftIncidence is called with that pie.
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
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class Effect1ShiftDemo extends Sw2dDemo {
    /**
     * This is the same serialVersionUID value as in the other demos.
     */
    private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {
		PieView pieView = PieToolkit.createCompatibleView();

		// The pie is created with 120, where the draw demos use 90.
		Pie pie = PieToolkit.createPie("pie", 120);
		pie.setPieEffect(new PieLinearEffect());

		// The values 45, 5, 30 and 20 add up to 100. s1 sets its alpha of 240 directly, while the
		// others pass 240 to ColorPalette.alpha.
		PieSlice s1 = PieToolkit.createSlice("s1", new Color(240, 240,240,240), 45, 0);
		PieSlice s2 = PieToolkit.createSlice("s2", ColorPalette.alpha(TangoPalette.BUTTER2,240), 5, 0);
		PieSlice s3 = PieToolkit.createSlice("s3", ColorPalette.alpha(TangoPalette.CHAMELEON2,240), 30, 0);
		PieSlice s4 = PieToolkit.createSlice("s4", ColorPalette.alpha(TangoPalette.SKYBLUE2,240), 20, 0);
		
		PieToolkit.pushSlices(pie,new PieSlice[]{s1,s2,s3,s4});
		
		pieView.addPie(pie);
		
		/* register outline plugin */
		OutlinePlugin outlinePlugin = new OutlinePlugin();
		// The outline plugin is registered on the view before the shift call and before the legend
		// plugin.
		pieView.registerPlugin(outlinePlugin);
		
		// This is a static call that takes the pie. By this point the pie already holds its
		// PieLinearEffect and sits in pieView.
		PieLinearEffect.shiftIncidence(pie);


		Legend legend = new Legend("EFFECT 1 SHIFTING");
		legend.setLegendFill(new LegendFill1(Color.white,FilPalette.BLUE8));
		legend.setFont(InputFonts.getFont(InputFonts.ELEMENT, 14));
		// The legend is placed with South, 0.8f and Rigth. Rigth is the enum constant's actual
		// spelling.
		LegendConstraints constraints = new LegendConstraints(LegendPosition.South,0.8f,LegendAlignment.Rigth);
		legend.setConstraints(constraints);
		LegendPlugin legendPlugin = new LegendPlugin();
		// The legend is added to its plugin before the plugin is registered on the view.
		legendPlugin.addLegend(legend);
		pieView.registerPlugin(legendPlugin);
		
		return pieView;
	}

	public static void main(String[] args) throws Exception{
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				// A fresh Effect1ShiftDemo is built inside run, on the event dispatch thread.
				demoFrame.show(new Effect1ShiftDemo());
			}
		});
		demoFrame.pack();
		// The frame is 1024 by 700, wider than the 700 by 700 used by the other frame demos.
		demoFrame.setSize(1024, 700);
	}
}
