/*
 * Builds the same four-slice pie with a linear effect as a portfolio entry and as a standalone
 * frame, with a coal-black outline on the whole pie. The outline stroke comes from
 * StrokePalette.drawingStroke3 and not from a new BasicStroke. getPortofolio adds a rounded,
 * shaded backdrop around the view from createView2D. main shows the bare view in a 700 by 700
 * frame.
 */
package com.miritro.demo.views.pie.draw;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.Spectral;
import com.miritro.sw2d.core.palette.StrokePalette;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.PieToolkit;
import com.miritro.sw2d.core.plugin.pie.PieView;
import com.miritro.sw2d.core.plugin.pie.painter.draw.PieDefaultDraw;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieDraw2Demo extends Sw2dDemo {
    /**
     * The same value is used in every demo class in this document.
     */
    private static final long serialVersionUID = 156889765687899L;

    /**
     * The name PieDrawAndStroke sets this entry apart from the other pie draw entries, which share
     * the same 800 by 600 size.
     */
    @Portfolio(name="PieDrawAndStroke", width=800, height=600)
	public static View2D getPortofolio(){

		PieDraw2Demo pieDrawDemo = new PieDraw2Demo();

		// The backdrop has a two-stop shade from RGB(32,39,55) to black and an outline 2.5 units
		// wide, and it is attached only on the portfolio path.
		RoundViewFill backdrop = new RoundViewFill();
		Shader shader = new Shader(new float[]{0.0f,1.0f}, new Color[]{new Color(32,39,55),Color.black});
		backdrop.setShader(shader);
		backdrop.setOutlineStroke(new BasicStroke(2.5f));

		View2D view2d = pieDrawDemo.createView2D();
		view2d.setBackgroundPainter(backdrop);

		return view2d;
	}
	
	@Override
	public View2D createView2D() {
		PieView pieView = PieToolkit.createCompatibleView();

		Pie pie = PieToolkit.createPie("pie", 90);
		pie.setPieEffect(new PieLinearEffect());

		PieDefaultDraw pieDraw = new PieDefaultDraw();
		// A single painter is set on the pie, so every slice shares this color and stroke.
		pieDraw.setDrawColor(RosePalette.COALBLACK);
		pieDraw.setDrawStroke(StrokePalette.drawingStroke3);
		pie.setPieDraw(pieDraw);

		// The values 45, 5, 30 and 20 add up to 100. The last argument is 0 for all four slices.
		PieSlice s1 = PieToolkit.createSlice("s1", new Color(240, 240, 240,240), 45, 0);
		PieSlice s2 = PieToolkit.createSlice("s2", ColorPalette.alpha(Spectral.SPECTRAL_RED,240), 5, 0);
		PieSlice s3 = PieToolkit.createSlice("s3", ColorPalette.alpha(Spectral.SPECTRAL_BLUE2,240), 30, 0);
		PieSlice s4 = PieToolkit.createSlice("s4", ColorPalette.alpha(Spectral.SPECTRAL_PURPLE1,240), 20, 0);
		
		PieToolkit.pushSlices(pie,new PieSlice[]{s1,s2,s3,s4});

		pieView.addPie(pie);

		return pieView;
	}

	public static void main(String[] args) throws Exception{
		final PieDraw2Demo pieDrawDemo = new PieDraw2Demo();

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued for the event dispatch thread, while pack and setSize run straight away
		// on the calling thread.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				demoFrame.show(pieDrawDemo);
			}
		});
		demoFrame.pack();
		demoFrame.setSize(700, 700);
	}
}
