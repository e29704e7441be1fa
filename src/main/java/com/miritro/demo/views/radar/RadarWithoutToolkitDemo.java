/*
 * Builds a six-dimension radar view with an explicitly set default painter, gradient labels and a
 * 100 metric on every dimension, plus four intermediate metrics on dim1. It then adds outline and
 * translate plugins, with a styled compass widget on the translate plugin. No surface or anchors
 * are added. Metrics are created inline and added one at a time with addMetrics. main shows a new
 * instance in a demo frame through the Swing event thread.
 */
package com.miritro.demo.views.radar;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.RoundMarker;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.TicTacMarker;
import com.miritro.sw2d.core.palette.Alpha;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.radar.Radar;
import com.miritro.sw2d.core.plugin.radar.RadarDimension;
import com.miritro.sw2d.core.plugin.radar.RadarToolkit;
import com.miritro.sw2d.core.plugin.radar.RadarView;
import com.miritro.sw2d.core.plugin.radar.painter.label.RadarDimensionDefaultLabel;
import com.miritro.sw2d.core.plugin.radar.painter.radar.RadarDefaultPainter;
import com.miritro.sw2d.core.plugin.translate.TranslateCompass;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;

import javax.swing.SwingUtilities;

/**
 * Demo supplying a radar view with outline and translate plugins through createView2D.
 */
@MiriTroDemo
public class RadarWithoutToolkitDemo extends Sw2dDemo {
	private static final long serialVersionUID = 156889765687899L;

	/**
	 * Builds and returns the view in one pass. The translate plugin must exist before its compass
	 * is registered, and lockSelected runs only after the compass is styled.
	 */
	@Override
	public View2D createView2D() {

		RadarView radarView = RadarToolkit.createCompatibleView();

		Radar radar = RadarToolkit.createRadar(0, 0, 200);
		// Sets RadarDefaultPainter on the radar before the radar is added to the view.
		radar.setRadarPainter(new RadarDefaultPainter());
		radarView.addRadar(radar);

		// The second arguments step by 60 from 0 to 300, splitting 360 into six equal parts; all
		// six share 0 and 100 as their last arguments.
		RadarDimension dim1 = RadarToolkit.createDimension("d1", 0, 0, 100);
		RadarDimension dim2 = RadarToolkit.createDimension("d2", 60, 0, 100);
		RadarDimension dim3 = RadarToolkit.createDimension("d3", 120, 0, 100);
		RadarDimension dim4 = RadarToolkit.createDimension("d4", 180, 0, 100);
		RadarDimension dim5 = RadarToolkit.createDimension("d5", 240, 0, 100);
		RadarDimension dim6 = RadarToolkit.createDimension("d6", 300, 0, 100);

		RadarToolkit.pushDimensions(radar, dim1, dim2, dim3, dim4, dim5, dim6);

		// fill and m1 style the 100 mark on every dimension.
		GlyphFill fill = new GlyphFill(RosePalette.MANDARIN, RosePalette.MELON);
		RoundMarker m1 = new RoundMarker(PetalPalette.PETAL1_HC, Color.WHITE, 3);

		GlyphFill fillDark = new GlyphFill(RosePalette.FLAMINGO, RosePalette.LIME);
		RoundMarker mDark = new RoundMarker(PetalPalette.PETAL2_HC, Color.WHITE, 3);

		// fillLight with mLight style dim1's intermediate marks, using the TicTac marker rather
		// than a round one.
		GlyphFill fillLight = new GlyphFill(PetalPalette.PETAL4_HC, RosePalette.REDWOOD);
		TicTacMarker mLight = new TicTacMarker(PetalPalette.PETAL4_HC, 2, 4);

		// dim1 gets marks at 20, 40, 60 and 80, each with text matching its value, added before
		// its 100 mark, for five marks in total.
		dim1.addMetrics(RadarToolkit.createDimensionMetrics("20", 20, StylePosition.Default, 10, fillLight, mLight, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim1.addMetrics(RadarToolkit.createDimensionMetrics("40", 40, StylePosition.Default, 10, fillLight, mLight, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim1.addMetrics(RadarToolkit.createDimensionMetrics("60", 60, StylePosition.Default, 10, fillLight, mLight, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim1.addMetrics(RadarToolkit.createDimensionMetrics("80", 80, StylePosition.Default, 10, fillLight, mLight, InputFonts.getFont(InputFonts.NEUROPOL, 10)));

		// Every dimension gets a "100" metric at value 100 with a size argument of 10.
		dim1.addMetrics(RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 10, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim2.addMetrics(RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 10, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim3.addMetrics(RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 10, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim4.addMetrics(RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 10, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim5.addMetrics(RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 10, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10)));
		dim6.addMetrics(RadarToolkit.createDimensionMetrics("100", 100, StylePosition.Default, 10, fill, m1, InputFonts.getFont(InputFonts.NEUROPOL, 10)));

		
		// Paired index by index with dimColors: alpha 20 at the ends and 150 between 0.3 and 0.7,
		// so the label band fades at both ends.
		float[] fracts = { 0f, 0.3f, 0.7f, 1f };
		Color[] dimColors = { new Color(0, 0, 0, 20), new Color(0, 0, 0, 150), new Color(0, 0, 0, 150), new Color(0, 0, 0, 20) };

		RadarDimensionDefaultLabel l1 = RadarToolkit.createDimensionDefaultLabel("Type 1", ColorPalette.WHITE, RosePalette.REDWOOD, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l2 = RadarToolkit.createDimensionDefaultLabel("Type 2", ColorPalette.WHITE, RosePalette.EMERALD, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l3 = RadarToolkit.createDimensionDefaultLabel("Type 3", ColorPalette.WHITE, RosePalette.MELON, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l4 = RadarToolkit.createDimensionDefaultLabel("Type 4", ColorPalette.WHITE, RosePalette.CORALRED, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l5 = RadarToolkit.createDimensionDefaultLabel("Type 5", ColorPalette.WHITE, RosePalette.AZALEA, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l6 = RadarToolkit.createDimensionDefaultLabel("Type 6", ColorPalette.WHITE, RosePalette.INDIGO, fracts, dimColors, 20);

		// Labels map in order: dim1 gets Type 1, and so on through dim6 with Type 6.
		dim1.setDimensionLabel(l1);
		dim2.setDimensionLabel(l2);
		dim3.setDimensionLabel(l3);
		dim4.setDimensionLabel(l4);
		dim5.setDimensionLabel(l5);
		dim6.setDimensionLabel(l6);

		/**
		 * outline plugin
		 */
		OutlinePlugin outPlugin = new OutlinePlugin();
		radarView.registerPlugin(outPlugin);


		/**
		 * translate plugin
		 */
		TranslatePlugin translatePlugin = new TranslatePlugin();
		// Registered after the outline plugin; the compass below is registered on this plugin, not
		// on the view.
		radarView.registerPlugin(translatePlugin);

		/**
		 * Register translate compass
		 */
		TranslateCompass compass = new TranslateCompass();
		translatePlugin.registerWidget(compass);
		// Ring and needle share EMERALD at alpha 150 as fill and white as outline.
		compass.setRingFillColor(new Alpha(RosePalette.EMERALD, 150));
		compass.setRingDrawColor(Color.WHITE);
		compass.setRingNeedleFillColor(new Alpha(RosePalette.EMERALD, 150));
		compass.setRingNeedleDrawColor(Color.WHITE);

		// Called after the compass is registered and styled, as the last step before the view is
		// returned.
		translatePlugin.lockSelected();
		return radarView;
	}

	/**
	 * Schedules show on the Swing event thread. pack and setSize to 1200 by 800 run right away on
	 * the calling thread, without waiting for show.
	 */
	public static void main(String[] args) throws Exception {
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(new RadarWithoutToolkitDemo());
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1200, 800);
	}
}
