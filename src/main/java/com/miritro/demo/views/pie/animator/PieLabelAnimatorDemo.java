/*
 * Builds a demo view with a four-slice pie in which each slice gets its own radial label through a
 * PieLabelAnimator, and opens it in a demo frame. createView2D first builds the pie and its
 * slices, then four labels that share one stroke and one shader gradient, and pairs each slice
 * with a label. Only at the end does it register the PiePlugin, plus the zoom-box, translate and
 * zoom-percent plugins, on the window. Unlike the sibling demos, no axis placeholders are set on
 * the view. main queues show() with a new instance on the Swing event thread.
 */
package com.miritro.demo.views.pie.animator;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PiePlugin;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.PieToolkit;
import com.miritro.sw2d.core.plugin.pie.animator.PieLabelAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieSliceLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.fill.PieDefaultFill;
import com.miritro.sw2d.core.plugin.pie.painter.label.AbstractPieSliceLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieRadialLabel;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.percent.ZoomPercentPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieLabelAnimatorDemo extends Sw2dDemo{

	private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {

		View2D view = new View2D();
		Window2D window2d = new Window2D.Linear(-1000, 1000, -1000, 1000);
		window2d.setName("pie window");
		view.registerWindow2D(window2d);

		// The plugin is created here but registered on the window only at the end, once the pie is
		// complete.
		PiePlugin piePlugin = new PiePlugin();
		Pie pie = new Pie();
		pie.setPieNature(Pie.PieNature.PieUser);
		pie.setCenterX(0);
		pie.setCenterY(0);
		pie.setRadius(120);
		
		pie.setPieFill(new PieDefaultFill());
		pie.setStartAngleDegree(0);
		
		// The values 45, 5, 30 and 20 sum to 100, and alpha 240 of 255 on each colour keeps the
		// slices slightly translucent.
		PieSlice pieSlice1 = new PieSlice("white", new Color(240, 240, 240, 240));
		pieSlice1.setValue(45);
		pieSlice1.setDivergence(0);
		// This one effect instance is shared by all four slices.
		PieSliceLinearEffect sliceEffect = new PieSliceLinearEffect();
		sliceEffect.setIncidenceAngleDegree(120);
		sliceEffect.setOffsetRadius(10);
		pieSlice1.setSliceEffect(sliceEffect);
		

		PieSlice pieSlice2 = new PieSlice("butter", ColorPalette.alpha(TangoPalette.BUTTER2, 240));
		pieSlice2.setValue(5);
		pieSlice2.setDivergence(0);
		pieSlice2.setSliceEffect(sliceEffect);

		PieSlice pieSlice3 = new PieSlice("chameleon", ColorPalette.alpha(TangoPalette.CHAMELEON2, 240));
		pieSlice3.setValue(30);
		pieSlice3.setDivergence(0);
		pieSlice3.setSliceEffect(sliceEffect);

		PieSlice pieSlice4 = new PieSlice("sky blue", ColorPalette.alpha(TangoPalette.SKYBLUE2, 240));
		pieSlice4.setValue(20);
		pieSlice4.setDivergence(0);
		pieSlice4.setSliceEffect(sliceEffect);

		pie.addSlice(pieSlice1);
		pie.addSlice(pieSlice2);
		pie.addSlice(pieSlice3);
		pie.addSlice(pieSlice4);
		piePlugin.addPie(pie);


		// fractions and colors are parallel arrays of length 3. The colour is black with alpha 100
		// at fraction 0, rises to 255 at 0.5 and stays at 255 at 1.
		float fractions[] = new float[]{0.f,0.5f,1.f};
		Color colors[] = new Color[]{new Color(0,0,0,100), new Color(0,0,0,255),  new Color(0,0,0,255)};

		// This stroke of width 2 and the two arrays above are passed to all four labels, so the
		// labels share these objects.
		BasicStroke st = new BasicStroke(2f);
      
		pie.setPassiveLabelAtMinPercent(0);
		// Each label is built from its text, ColorPalette.WHITE, a size-12 Neuropol font and 20.
		// Only the text and the outline colour differ between the four labels.
		PieRadialLabel pieLabel1 = PieToolkit.createRadialLabel("Symbian", ColorPalette.WHITE,InputFonts.getNeuropol(12),20);
		pieLabel1.setStyle(AbstractPieSliceLabel.Style.Both);
		pieLabel1.setOutlineStroke(st);
		pieLabel1.setShader(fractions, colors);
		pieLabel1.setOutlineColor(RosePalette.REDWOOD);
		pieLabel1.setOutlineRound(20);
		
		PieRadialLabel pieLabel2 = PieToolkit.createRadialLabel("WiMo",ColorPalette.WHITE, InputFonts.getNeuropol(12),20);
		pieLabel2.setStyle(AbstractPieSliceLabel.Style.Both);
		pieLabel2.setOutlineStroke(st);
		pieLabel2.setShader(fractions, colors);
		pieLabel2.setOutlineColor(RosePalette.LIME);
		pieLabel2.setOutlineRound(20);
		
		PieRadialLabel pieLabel3 = PieToolkit.createRadialLabel("android",ColorPalette.WHITE, InputFonts.getNeuropol(12),20);
		pieLabel3.setStyle(AbstractPieSliceLabel.Style.Both);
		pieLabel3.setOutlineStroke(st);
		pieLabel3.setShader(fractions, colors);
		pieLabel3.setOutlineColor(RosePalette.COBALT);
		pieLabel3.setOutlineRound(20);



		PieRadialLabel pieLabel4 = PieToolkit.createRadialLabel("iPhone",ColorPalette.WHITE, InputFonts.getNeuropol(12),20);
		pieLabel4.setStyle(AbstractPieSliceLabel.Style.Both);
		pieLabel4.setOutlineStroke(st);
		pieLabel4.setOutlineColor(RosePalette.EMERALD);
		pieLabel4.setShader(fractions, colors);
		pieLabel4.setOutlineRound(20);

		// Each animator pairs one slice with one label: Symbian goes with white, WiMo with butter,
		// android with chameleon and iPhone with sky blue.
		pie.addPieAnimator(new PieLabelAnimator(pieSlice1,pieLabel1));
		pie.addPieAnimator(new PieLabelAnimator(pieSlice2,pieLabel2));
		pie.addPieAnimator(new PieLabelAnimator(pieSlice3,pieLabel3));
		pie.addPieAnimator(new PieLabelAnimator(pieSlice4,pieLabel4));

		// The pie plugin is registered first, followed by the two zoom plugins and the translate
		// plugin.
		window2d.registerPlugin(piePlugin);
		window2d.registerPlugin(new ZoomBoxPlugin());
		window2d.registerPlugin(new TranslatePlugin());
		window2d.registerPlugin(new ZoomPercentPlugin());


		return view;
	}

	/**
	 * Queues show() on the Swing event thread; the frame queues pack and setSize after it.
	 */
	public static void main(String[] args) throws Exception{
		// Declared final so the anonymous Runnable can capture it. The pack and setSize calls run
		// on the main thread, outside that Runnable.
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();

		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				demoFrame.show(new PieLabelAnimatorDemo());

			}
		});

		demoFrame.pack();
		demoFrame.setSize(800, 700);
	}
}
