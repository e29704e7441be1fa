/*
 * Builds a pie of four slices with a linear effect in which only slice s3 gets its own outline
 * painter and a divergence of 10. No outline painter is set on the pie as a whole. getPortofolio
 * puts the view from createView2D on a rounded, shaded backdrop for an 800 by 600 entry. main
 * shows the view without a backdrop in a 700 by 700 frame.
 */
package com.miritro.demo.views.pie.draw;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.Spectral;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.PieToolkit;
import com.miritro.sw2d.core.plugin.pie.PieView;
import com.miritro.sw2d.core.plugin.pie.painter.draw.PieSliceDefaultDraw;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieSliceDraw1Demo extends Sw2dDemo {
    private static final long serialVersionUID = 156889765687899L;

    @Portfolio(name="PieSliceDraw", width=800, height=600)
	public static View2D getPortofolio(){

		// This instance is used only to call createView2D.
		PieSliceDraw1Demo pieSliceDraw1DemoDemo = new PieSliceDraw1Demo();

		RoundViewFill backdrop = new RoundViewFill();
		Shader shader = new Shader(new float[]{0.0f,1.0f}, new Color[]{new Color(32,39,55),Color.black});
		backdrop.setShader(shader);
		backdrop.setOutlineStroke(new BasicStroke(2.5f));

		View2D view2d = pieSliceDraw1DemoDemo.createView2D();
		view2d.setBackgroundPainter(backdrop);

		return view2d;
	}
	
	@Override
	public View2D createView2D() {
		PieView pieView = PieToolkit.createCompatibleView();

		// No setPieDraw call is made here, unlike a whole-pie outline, so styling comes from the
		// slice-level painter below.
		Pie pie = PieToolkit.createPie("pie", 90);
		pie.setPieEffect(new PieLinearEffect());

		// The values 45, 5, 30 and 20 add up to 100. Each color has an alpha of 240 out of 255.
		PieSlice s1 = PieToolkit.createSlice("s1", new Color(240, 240,240,240), 45, 0);
		PieSlice s2 = PieToolkit.createSlice("s2", ColorPalette.alpha(Spectral.SPECTRAL_RED,240), 5, 0);
		PieSlice s3 = PieToolkit.createSlice("s3", ColorPalette.alpha(Spectral.SPECTRAL_BLUE2,240), 30, 0);
		PieSlice s4 = PieToolkit.createSlice("s4", ColorPalette.alpha(Spectral.SPECTRAL_PURPLE1,240), 20, 0);
		
		PieToolkit.pushSlices(pie,new PieSlice[]{s1,s2,s3,s4});

		// The slice painter is created and attached after pushSlices and works through the s3
		// reference kept above. The other three slices get no slice painter here.
		PieSliceDefaultDraw sliceDraw = new PieSliceDefaultDraw();
		sliceDraw.setDrawColor(RosePalette.MELON);
		// This is a BasicStroke 1.4 units wide, drawn in the melon color on s3 only.
		sliceDraw.setDrawStroke(new BasicStroke(1.4f));
		s3.setSliceDraw(sliceDraw);
		// The divergence is set to 10 on s3 alone. The other slices keep what createSlice gave
		// them through its last argument, 0.
		s3.setDivergence(10);

		pieView.addPie(pie);

		return pieView;
	}

	public static void main(String[] args) throws Exception{
		final PieSliceDraw1Demo pieDrawDemo = new PieSliceDraw1Demo();

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// The demo object is made before scheduling and captured as final so that the anonymous
		// Runnable can use it.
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
