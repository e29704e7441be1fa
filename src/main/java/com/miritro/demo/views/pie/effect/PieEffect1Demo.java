/*
 * Builds a pie of four slices with Tango colors and a linear effect, registers an outline plugin
 * and a legend reading "PIE EFFECT 1", and offers the result in two ways. getPortofolio wraps the
 * view from createView2D in a rounded backdrop for an 800 by 600 portfolio entry. main shows the
 * view without a backdrop in a 700 by 700 frame. No shift call is made on the effect, so the pie
 * keeps the effect's state as constructed.
 */
package com.miritro.demo.views.pie.effect;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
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
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieEffect1Demo extends Sw2dDemo {
    /**
     * The same UID value is shared by every demo class in this document.
     */
    private static final long serialVersionUID = 156889765687899L;
    
    /**
     * PieEffect1Demo is the portfolio entry name; it is separate from the class name, even though
     * they match here.
     */
    @Portfolio(name="PieEffect1Demo", width=800, height=600)
	public static View2D getPortofolio(){

		PieEffect1Demo pieEffectDemo = new PieEffect1Demo();

		// The backdrop shades from RGB(32,39,55) at fraction 0.0 to black at 1.0 and has a
		// 2.5-unit outline stroke. It is attached after createView2D returns.
		RoundViewFill backdrop = new RoundViewFill();
		Shader shader = new Shader(new float[]{0.0f,1.0f}, new Color[]{new Color(32,39,55),Color.black});
		backdrop.setShader(shader);
		backdrop.setOutlineStroke(new BasicStroke(2.5f));

		View2D view2d = pieEffectDemo.createView2D();
		// createView2D does not set a background, so the view returned by main's path has none.
		view2d.setBackgroundPainter(backdrop);

		return view2d;
	}

	@Override
	public View2D createView2D() {
		PieView pieView = PieToolkit.createCompatibleView();

		Pie pie = PieToolkit.createPie("pie", 120);
		// The default-constructed linear effect is used unchanged.
		pie.setPieEffect(new PieLinearEffect());

		// The values 45, 5, 30 and 20 add up to 100. Each slice color has an alpha of 240 out of
		// 255.
		PieSlice s1 = PieToolkit.createSlice("s1", new Color(240, 240,240,240), 45, 0);
		PieSlice s2 = PieToolkit.createSlice("s2", ColorPalette.alpha(TangoPalette.BUTTER2,240), 5, 0);
		PieSlice s3 = PieToolkit.createSlice("s3", ColorPalette.alpha(TangoPalette.CHAMELEON2,240), 30, 0);
		PieSlice s4 = PieToolkit.createSlice("s4", ColorPalette.alpha(TangoPalette.SKYBLUE2,240), 20, 0);
		
		PieToolkit.pushSlices(pie,new PieSlice[]{s1,s2,s3,s4});
		
		// The pie is added to the view before any plugin is registered.
		pieView.addPie(pie);
		
		/* register outline plugin */
		OutlinePlugin outlinePlugin = new OutlinePlugin();
		// The outline plugin is registered first and the legend plugin second.
		pieView.registerPlugin(outlinePlugin);

		//Legend
		Legend legend = new Legend("PIE EFFECT 1");
		// The legend fill goes from white to FilPalette.COPPER2, with the YORKVILLE font at size
		// 18.
		legend.setLegendFill(new LegendFill1(Color.white,FilPalette.COPPER2));
		legend.setFont(InputFonts.getFont(InputFonts.YORKVILLE,18));
		// The legend is placed at South with 0.8f and the Rigth alignment constant, spelled as
		// declared.
		LegendConstraints constraints = new LegendConstraints(LegendPosition.South,0.8f,LegendAlignment.Rigth);
		legend.setConstraints(constraints);
		LegendPlugin legendPlugin = new LegendPlugin();
		legendPlugin.addLegend(legend);
		// The legend is added to the plugin before the plugin is registered on the view.
		pieView.registerPlugin(legendPlugin);
		return pieView;
	}

	public static void main(String[] args)throws Exception {
		// The demo object is created on the main thread and captured as final for the Runnable
		// below.
		final PieEffect1Demo pieDemo1 = new PieEffect1Demo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		
		// invokeLater returns straight away, so pack and setSize run on the main thread,
		// independent of when show runs on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				demoFrame.show(pieDemo1);
			}
		});
		demoFrame.pack();
		demoFrame.setSize(700, 700);
	}
}
