/*
 * Builds a demo view with one linear window spanning -3000 to 3000 on both axes, with a marker
 * plugin attached to that window. getPortofolio reuses createView2D and adds a round background
 * shaded from dark blue-grey to black with a 2.5-wide outline. main shows the demo in a demo
 * frame.
 */
package com.miritro.demo.views.marker;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class MarkerDemo extends Sw2dDemo {

	private static final long serialVersionUID = 156889765687899L;

	@Portfolio(name="MarkerDemo",width=800,height=600)
	public static View2D getPortofolio(){
		MarkerDemo demo = new MarkerDemo();
		RoundViewFill fill = new RoundViewFill();
		// The two stops pair with the two colors by index, so the fill runs from RGB 32,39,55 at
		// stop 0 to black at stop 1.
		fill.setShader(
				new Shader(new float[]{0,1}, new Color[]{new Color(32,39,55), Color.BLACK}));
		fill.setOutlineStroke(new BasicStroke(2.5f));
		View2D view = demo.createView2D();
		view.setBackgroundPainter(fill);
		return view;
	}

	
	public View2D createView2D() {

		View2D view = new View2D();
		// Each axis spans 6000 units, from -3000 to 3000.
		Window2D window = new Window2D.Linear(	
				-3000	, 3000,
				-3000	, 3000);
		window.setName("dynamic grid window");

		view.registerWindow2D(window);

		MarkerPlugin markerPlugin = new MarkerPlugin();

		window.registerPlugin(markerPlugin);

		return view;
	}


	public static void main(String[] args) throws Exception{
		final MarkerDemo demo = new MarkerDemo();
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		// show is queued to the Swing event thread, while pack and setSize below run on the
		// calling thread right after queuing.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				demoFrame.show(demo);
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1024, 700);
	}
}
