/*
 * Builds a four-slice pie in a pie-specific view through PieToolkit factory calls and gives every
 * slice its own border label. The four labels share one font, one stroke and one alpha gradient.
 * They differ only in their text and in the palette color used for both outline and link line.
 * getPortofolio adds a round gradient background to the built view for the portfolio entry, and
 * main shows a fresh demo in a 900 by 900 frame.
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
import com.miritro.sw2d.core.plugin.pie.painter.effect.PieLinearEffect;
import com.miritro.sw2d.core.plugin.pie.painter.label.AbstractPieSliceLabel;
import com.miritro.sw2d.core.plugin.pie.painter.label.PieBorderLabel;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.view.annotation.Portfolio;
import com.miritro.sw2d.core.view.background.RoundViewFill;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingUtilities;

@MiriTroDemo
public class PieBorderLabelDemo extends Sw2dDemo {


    /**
     * Same value as the other two demo classes here.
     */
    private static final long serialVersionUID = 156889765687899L;

    /**
     * The portfolio entry is 500 by 260; main never calls this method directly, and only this
     * method sets the round background.
     */
    @Portfolio(name = "PieBorderLabel", width = 500, height = 260)
    public static View2D getPortofolio() {
        PieBorderLabelDemo demo = new PieBorderLabelDemo();
        RoundViewFill bg = new RoundViewFill();
        bg.setShader(new Shader(new float[]{0.0F, 1.0F}, new Color[]{new Color(32, 39, 55), Color.BLACK}));
        bg.setOutlineStroke(new BasicStroke(2.5f));
        View2D view2D = demo.createView2D();
        view2D.setBackgroundPainter(bg);
        return view2D;
    }

    public View2D createView2D() {

        PieView pieView = PieToolkit.createCompatibleView(0);

        Pie pie = PieToolkit.createPie("pie", 70);
        pie.setPieEffect(new PieLinearEffect());

        // The values are 45, 5, 30 and 20, totalling 100, so each is also its percent of the pie;
        // all four colors use alpha 240.
        PieSlice g = PieToolkit.createSlice("gray", new Color(240, 240, 240, 240), 45.0D, 0);
        PieSlice b = PieToolkit.createSlice("gray", ColorPalette.alpha(TangoPalette.BUTTER2, 240), 5.0d, 0);
        PieSlice c = PieToolkit.createSlice("chameleon", ColorPalette.alpha(TangoPalette.CHAMELEON2, 240), 30.0d, 0);
        PieSlice s = PieToolkit.createSlice("blue", ColorPalette.alpha(TangoPalette.SKYBLUE2, 240), 20.0d, 0);

        // The array order g, b, c, s is the order in which the slices are pushed onto the pie, and
        // each slice later gets the label at the matching position below.
        PieToolkit.pushSlices(pie, new PieSlice[]{g, b, c, s});
        pieView.addPie(pie);

        pie.setPassiveLabelAtMinPercent(18D);

        // The stops pair with colors by index. Alpha rises from 100 to 255 between stops 0.0 and
        // 0.5, then stays at 255 up to 1.0. Both arrays must keep three entries.
        float[] fraction = new float[]{0.0f, 0.5f,1f};
        Color[] colors = new Color[]{new Color(0, 0, 0, 100), new Color(0, 0, 0, 255),new Color(0, 0, 0, 255)};
        // The stroke, fraction and colors values are shared by all four labels, so changing any of
        // them restyles every label at once.
        BasicStroke stroke = new BasicStroke(2.0f);

        // This call comes after the 18 given above, so 0 is the last minimum percent set on the
        // pie before any label is attached.
        pie.setPassiveLabelAtMinPercent(0D);

        // One font object is passed to every label, as are the stroke and the gradient arrays.
        Font font = InputFonts.getNoMove(10);
        // Each label follows the same steps: create it, set style Both, stroke, gradient, outline
        // color and outline round 20, a link color matching the outline, a Quad link extending 40
        // and margin 50, then attach it to its slice. Within each label, outline and link use the
        // same palette color.
        PieBorderLabel labelvg = PieToolkit.createBorderLabel("View", ColorPalette.WHITE, font,30);
        labelvg.setStyle(AbstractPieSliceLabel.Style.Both);

        labelvg.setOutlineStroke(stroke);
        labelvg.setShader(fraction, colors);
        labelvg.setOutlineColor(RosePalette.REDWOOD);
        labelvg.setOutlineRound(20);

        labelvg.setLinkColor(RosePalette.REDWOOD);
        labelvg.setLinkStyle(PieBorderLabel.LinkStyle.Quad);
        labelvg.setLinkExtends(40);

        labelvg.setMargin(50);

        // g is the 45 slice, so View labels the largest share.
        g.addSliceLabel(labelvg);

        PieBorderLabel labelwg = PieToolkit.createBorderLabel("Window", ColorPalette.WHITE, font,30);
        labelwg.setStyle(AbstractPieSliceLabel.Style.Both);

        labelwg.setOutlineStroke(stroke);
        labelwg.setShader(fraction, colors);
        labelwg.setOutlineColor(RosePalette.LIME);
        labelwg.setOutlineRound(20);

        labelwg.setLinkColor(RosePalette.LIME);
        labelwg.setLinkExtends(40);
        labelwg.setLinkStyle(PieBorderLabel.LinkStyle.Quad);

        labelwg.setMargin(50);

        // b is the 5 slice, the smallest share.
        b.addSliceLabel(labelwg);

        PieBorderLabel labelplugin = PieToolkit.createBorderLabel("plugin", ColorPalette.WHITE, font,30);
        labelplugin.setStyle(AbstractPieSliceLabel.Style.Both);

        labelplugin.setOutlineStroke(stroke);
        labelplugin.setShader(fraction, colors);
        labelplugin.setOutlineColor(RosePalette.EMERALD);
        labelplugin.setOutlineRound(20);

        labelplugin.setLinkColor(RosePalette.EMERALD);
        labelplugin.setLinkStyle(PieBorderLabel.LinkStyle.Quad);
        labelplugin.setLinkExtends(40);

        labelplugin.setMargin(50);
        // c is the 30 slice.
        c.addSliceLabel(labelplugin);

        PieBorderLabel labelwidget = PieToolkit.createBorderLabel("widget", ColorPalette.WHITE, font,30);
        labelwidget.setStyle(AbstractPieSliceLabel.Style.Both);

        labelwidget.setOutlineStroke(stroke);
        // Here the outline color is set before the shader, the reverse of the order used for the
        // other three labels.
        labelwidget.setOutlineColor(RosePalette.COBALT);
        labelwidget.setShader(fraction, colors);
        labelwidget.setOutlineRound(20);

        labelwidget.setLinkColor(RosePalette.COBALT);
        labelwidget.setLinkStyle(PieBorderLabel.LinkStyle.Quad);
        labelwidget.setLinkExtends(40);

        labelwidget.setMargin(50);
        // s is the 20 slice; after this call each of the four slices carries one border label.
        s.addSliceLabel(labelwidget);

        // PieView is returned under the declared View2D type, so it is a View2D subtype.
        return pieView;
    }


    public static void main(String[] arg) throws Exception {
        final PieBorderLabelDemo main = new PieBorderLabelDemo();
        final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
        // Showing the demo is queued on the Swing event thread. The pack and the 900 x 900 size
        // below are queued after it by the frame.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                demoFrame.show(main);
            }
        });

        demoFrame.pack();
        demoFrame.setSize(900, 900);
    }
}
