/*
 * Builds a single pie chart demo. createView2D makes a view with one linear window that spans
 * -1000 to 1000 on both axes. It places a four-slice pie at the window's origin, with a radial
 * fill and a linear light effect, and registers the pie plugin on that window along with zoom,
 * translate and marker plugins. getPortofolio puts the same kind of view on a round gradient
 * background for the portfolio entry, while main hands a fresh demo to a demo frame.
 */
package com.miritro.demo.views.pie.fill;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PiePlugin;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.animator.PieDivergenceAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.fill.PieRadialFill;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.plugin.zoom.percent.ZoomPercentPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

/**
 * <h1>Fill a pie with radial gradient</h1>
 */
@MiriTroDemo
public class PieRadialFillDemo extends Sw2dDemo {


    /**
     * The same value is used by all three demo classes here.
     */
    private static final long serialVersionUID = 156889765687899L;

    /**
     * The portfolio entry is 800 by 600, while main sizes its frame to 800 by 700; main never
     * calls this method, and no other code shown here sets the round background.
     */
    @Portfolio(name = "PieRadialFillDemo", width = 800, height = 600)
    public static View2D getPortofolio() {
        PieRadialFillDemo demo = new PieRadialFillDemo();
        RoundViewFill bg = new RoundViewFill();
        // The two stops pair with the two colors by index: 0.0 starts at the dark slate color and
        // 1.0 ends at black.
        bg.setShader(new Shader(new float[]{0.0F, 1.0F}, new Color[]{new Color(32, 39, 55), Color.BLACK}));
        bg.setOutlineStroke(new BasicStroke(2.5f));
        // createView2D sets no background of its own; the painter is attached here to the view it
        // returns.
        View2D view2D = demo.createView2D();
        view2D.setBackgroundPainter(bg);
        return view2D;
    }

    public View2D createView2D() {
        View2D view2D = new View2D();
        // Space is reserved on the south, west and east sides; no north value is set.
        view2D.setPlaceHolderAxisSouth(80);
        view2D.setPlaceHolderAxisWest(120);
        view2D.setPlaceHolderAxisEast(120);

        // Both axes get the same bounds, so each spans 2000 units with 0 in the middle, which is
        // where the pie center is placed below.
        Window2D window2D = new Window2D.Linear(-1000.0D, 1000.0D, -1000.0D, 1000.0D);
        window2D.setName("pie window");
        view2D.registerWindow2D(window2D);

        //Pie plugin
        PiePlugin piePlugin = new PiePlugin();
        Pie pie = new Pie();
        pie.setPieNature(Pie.PieNature.PieUser);
        pie.setCenterX(0.0D);
        pie.setCenterY(0.0D);
        pie.setRadius(120D);

        PieRadialFill pieRadialFill = new PieRadialFill();
        pie.setPieFill(pieRadialFill);

        //Pie Light effect
        PieLinearEffect pieLinearEffect = new PieLinearEffect();
        pieLinearEffect.setOffsetRadius(10);
        pieLinearEffect.setIncidenceAngleDegree(120);
        pie.setPieEffect(pieLinearEffect);

        pie.setStartAngleDegree(0.0D);

        // The four values total 100 (45 + 5 + 30 + 20), so each one reads as its percent of the
        // pie. All four colors carry alpha 240 of 255, about 94 percent opaque.
        PieSlice slice1 = new PieSlice("gris", new Color(240, 240, 240, 240));
        slice1.setValue(45.0);
        // Only this slice has a nonzero divergence; the other three are set to 0.
        slice1.setDivergence(20);

        PieSlice slice2 = new PieSlice("bleu", ColorPalette.alpha(TangoPalette.BUTTER2, 240));
        slice2.setValue(5.0);
        slice2.setDivergence(0);

        PieSlice slice3 = new PieSlice("vert", ColorPalette.alpha(TangoPalette.CHAMELEON2, 240));
        slice3.setValue(30.0);
        slice3.setDivergence(0);

        PieSlice slice4 = new PieSlice("purple", ColorPalette.alpha(TangoPalette.SKYBLUE2, 240));
        slice4.setValue(20.0);
        slice4.setDivergence(0);

        pie.addSlice(slice1);
        pie.addSlice(slice2);
        pie.addSlice(slice3);
        pie.addSlice(slice4);

        piePlugin.addPie(pie);

        pie.addPieAnimator(new PieDivergenceAnimator());

        // Every plugin goes on the one window registered with the view above. The pie plugin is
        // registered first, followed by the zoom, translate and marker plugins.
        window2D.registerPlugin(piePlugin);
        window2D.registerPlugin(new ZoomBoxPlugin());
        window2D.registerPlugin(new TranslatePlugin());
        window2D.registerPlugin(new ZoomWheelPlugin());
        window2D.registerPlugin(new ZoomObjectifPlugin());
        window2D.registerPlugin(new ZoomPercentPlugin());
        window2D.registerPlugin(new MarkerPlugin());

        return view2D;
    }

    public static void main(String[] arg) throws Exception {
        final PieRadialFillDemo main = new PieRadialFillDemo();
        final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
        // Showing the demo is queued on the Swing event thread. The frame queues the pack and
        // setSize calls below after it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                demoFrame.show(main);
            }
        });

        demoFrame.pack();
        demoFrame.setSize(800, 700);
    }
}
