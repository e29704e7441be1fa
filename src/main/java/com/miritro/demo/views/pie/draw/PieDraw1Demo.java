/*
 * Builds a pie of four slices with a linear effect and one outline painter set on the whole pie,
 * and offers it in two ways. getPortofolio puts the view from createView2D on a rounded, shaded
 * backdrop for an 800 by 600 portfolio entry. main shows the demo in a 700 by 700 frame with no
 * backdrop. createView2D is the only place where pie content is assembled, and both entry points
 * go through it.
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
import com.miritro.sw2d.core.plugin.pie.painter.draw.PieDefaultDraw;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieDraw1Demo extends Sw2dDemo {
    private static final long serialVersionUID = 156889765687899L;

    /**
     * The backdrop is set on the view only after createView2D returns, so the frame that main
     * opens never gets it.
     */
    @Portfolio(name="PieDraw", width=800, height=600)
	public static View2D getPortofolio(){

		PieDraw1Demo pieDrawDemo = new PieDraw1Demo();

		RoundViewFill backdrop = new RoundViewFill();
		// The fraction and color arrays line up by index: 0.0f pairs with RGB(32,39,55) and 1.0f
		// pairs with black.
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

		// The stroke is set on the pie as a whole, not on each slice: emerald with a BasicStroke
		// 1.4 units wide.
		PieDefaultDraw pieDraw = new PieDefaultDraw();
		pieDraw.setDrawColor(RosePalette.EMERALD);
		pieDraw.setDrawStroke(new BasicStroke(1.4f));
		pie.setPieDraw(pieDraw);

		// The slice values 45, 5, 30 and 20 add up to 100. Each color carries an alpha of 240 out
		// of 255, which is given directly here through the four-argument Color constructor.
		PieSlice s1 = PieToolkit.createSlice("s1",new Color(240,240,240,240), 45, 0);
		PieSlice s2 = PieToolkit.createSlice("s2",ColorPalette.alpha(Spectral.SPECTRAL_RED,240), 5, 0);
		PieSlice s3 = PieToolkit.createSlice("s3", ColorPalette.alpha(Spectral.SPECTRAL_BLUE2,240), 30, 0);
		PieSlice s4 = PieToolkit.createSlice("s4", ColorPalette.alpha(Spectral.SPECTRAL_PURPLE1,240), 20, 0);

		PieToolkit.pushSlices(pie,new PieSlice[]{s1,s2,s3,s4});

		pieView.addPie(pie);

		return pieView;
	}

	public static void main(String[] args) throws Exception{
		final PieDraw1Demo pieDrawDemo = new PieDraw1Demo();

		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// invokeLater returns at once, so pack and setSize below run on the main thread without
		// waiting for show to run on the event dispatch thread.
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
