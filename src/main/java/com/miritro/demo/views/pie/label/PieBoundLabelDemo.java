/*
 * Builds a four-slice pie in a pie-specific view, attaches a divergence animator, and gives each
 * slice a bound label. Each label has its own text and palette outline color, plus the shared
 * stroke and alpha gradient. Unlike the border-label demo, these labels set no link line or
 * margin. getPortofolio puts the built view on a round gradient background for the portfolio
 * entry, and main shows a fresh demo in a 900 by 900 frame.
 */
package com.miritro.demo.views.pie.label;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.graphics.Shader;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.palette.TangoPalette;
import com.miritro.sw2d.core.plugin.pie.Pie;
import com.miritro.sw2d.core.plugin.pie.PieSlice;
import com.miritro.sw2d.core.plugin.pie.PieToolkit;
import com.miritro.sw2d.core.plugin.pie.PieView;
import com.miritro.sw2d.core.plugin.pie.animator.PieDivergenceAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.label.AbstractPieSliceLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieBoundLabel;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieBoundLabelDemo extends Sw2dDemo {

    /**
     * Shares its value with the other two demo classes.
     */
    private static final long serialVersionUID = 156889765687899L;

    /**
     * The portfolio entry is 500 by 250; only this method attaches the round background.
     */
    @Portfolio(name = "PieBoundLabelDemo", width = 500, height = 250)
    public static View2D getPortofolio() {
        PieBoundLabelDemo demo = new PieBoundLabelDemo();
        RoundViewFill bg = new RoundViewFill();
        bg.setShader(new Shader(new float[]{0.0F, 1.0F}, new Color[]{new Color(32, 39, 55), Color.BLACK}));
        bg.setOutlineStroke(new BasicStroke(2.5f));
        View2D view2D = demo.createView2D();
        view2D.setBackgroundPainter(bg);
        return view2D;
    }

    public View2D createView2D() {

        // Called with no argument here, where the border-label demo passes 0.
        PieView pieView = PieToolkit.createCompatibleView();

        Pie pie = PieToolkit.createPie("pie", 70);
        pie.setPieEffect(new PieLinearEffect());

        // The values total 100 (45 + 5 + 30 + 20), and all four colors carry alpha 240 of 255.
        PieSlice g = PieToolkit.createSlice("gray", new Color(240, 240, 240, 240), 45.0D, 0);
        PieSlice b = PieToolkit.createSlice("gray", ColorPalette.alpha(TangoPalette.BUTTER2, 240), 5.0d, 0);
        PieSlice c = PieToolkit.createSlice("chameleon", ColorPalette.alpha(TangoPalette.CHAMELEON2, 240), 30.0d, 0);
        PieSlice s = PieToolkit.createSlice("blue", ColorPalette.alpha(TangoPalette.SKYBLUE2, 240), 20.0d, 0);

        PieToolkit.pushSlices(pie, new PieSlice[]{g, b, c, s});
        pieView.addPie(pie);

        // The animator is added after the pie is in the view and before any label is attached.
        PieDivergenceAnimator divergenceAnimator = new PieDivergenceAnimator();
        pie.addPieAnimator(divergenceAnimator);

        // The stops pair with colors by index. Alpha goes from 100 at 0.0 to 255 at 0.5 and holds
        // 255 up to 1.0. Both arrays must stay the same length.
        float[] fraction = new float[]{0.0f, 0.5f,1f};
        Color[] colors = new Color[]{new Color(0, 0, 0, 100), new Color(0, 0, 0, 255),new Color(0, 0, 0, 255)};
        BasicStroke stroke = new BasicStroke(2.0f);

        // Set once, to 0, before the labels are created.
        pie.setPassiveLabelAtMinPercent(0D);

        // Each label calls getNeuropol(10) itself rather than sharing one Font variable.
        PieBoundLabel labelvg = PieToolkit.createBoundLabel("Symbian", ColorPalette.WHITE, InputFonts.getNeuropol(10));
        // Each of the four labels repeats the same steps: set style Both, the shared stroke and
        // gradient, its own outline color and outline round 20, then attach it to its slice.
        labelvg.setStyle(AbstractPieSliceLabel.Style.Both);

        labelvg.setOutlineStroke(stroke);
        labelvg.setShader(fraction, colors);
        labelvg.setOutlineColor(RosePalette.REDWOOD);
        labelvg.setOutlineRound(20);
        // g is the 45 slice, the largest share.
        g.addSliceLabel(labelvg);

        PieBoundLabel labelwg = PieToolkit.createBoundLabel("Wimo", ColorPalette.WHITE, InputFonts.getNeuropol(10));
        labelwg.setStyle(AbstractPieSliceLabel.Style.Both);

        labelwg.setOutlineStroke(stroke);
        labelwg.setShader(fraction, colors);
        labelwg.setOutlineColor(RosePalette.LIME);
        labelwg.setOutlineRound(20);
        // b is the 5 slice, the smallest share.
        b.addSliceLabel(labelwg);

        PieBoundLabel labelplugin = PieToolkit.createBoundLabel("IPhone", ColorPalette.WHITE, InputFonts.getNeuropol(10));
        labelplugin.setStyle(AbstractPieSliceLabel.Style.Both);

        labelplugin.setOutlineStroke(stroke);
        labelplugin.setShader(fraction, colors);
        labelplugin.setOutlineColor(RosePalette.EMERALD);
        labelplugin.setOutlineRound(20);
        // c is the 30 slice.
        c.addSliceLabel(labelplugin);
        
        PieBoundLabel labelwidget = PieToolkit.createBoundLabel("Android", ColorPalette.WHITE, InputFonts.getNeuropol(10));
        labelwidget.setStyle(AbstractPieSliceLabel.Style.Both);

        labelwidget.setOutlineStroke(stroke);
        labelwidget.setShader(fraction, colors);
        // AEGEANBLUE here, where the border-label demo uses COBALT for its fourth label.
        labelwidget.setOutlineColor(RosePalette.AEGEANBLUE);
        labelwidget.setOutlineRound(20);
        // s is the 20 slice; after this call every slice has one bound label.
        s.addSliceLabel(labelwidget);

        return pieView;
    }

    public static void main(String[] arg) throws Exception {
        final PieBoundLabelDemo main = new PieBoundLabelDemo();
        final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
        // Showing the demo is queued on the Swing event thread, and the frame queues pack and
        // setSize after it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                demoFrame.show(main);
            }
        });

        demoFrame.pack();
        demoFrame.setSize(900, 900);
    }
}
