/*
 * Builds the simplest of the radar views here: three dimensions with gradient labels, and no
 * metrics, surface or anchors. It then adds outline and translate plugins, with an EMERALD-styled
 * compass on the translate plugin. createView2D creates and attaches everything in one pass. main
 * shows it in a demo frame through the Swing event thread.
 */
package com.miritro.demo.views.radar;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.palette.Alpha;
import com.miritro.sw2d.core.palette.ColorPalette;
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

@MiriTroDemo
public class SimpleRadar1Demo extends Sw2dDemo {
	private static final long serialVersionUID = 156889765687899L;

	@Override
	public View2D createView2D() {

		RadarView radarView = RadarToolkit.createCompatibleView();

		Radar radar = RadarToolkit.createRadar(0, 0, 200);
		// The painter is set before the radar is added to the view.
		radar.setRadarPainter(new RadarDefaultPainter());
		radarView.addRadar(radar);

		RadarDimension dim1 = RadarToolkit.createDimension("d1", 0, 0, 100);
		// The second arguments 0, 120 and 240 step by 120, splitting 360 into three equal parts;
		// all three share 0 and 100 as their last arguments.
		RadarDimension dim2 = RadarToolkit.createDimension("d2", 120, 0, 100);
		RadarDimension dim3 = RadarToolkit.createDimension("d3", 240, 0, 100);

		RadarToolkit.pushDimensions(radar, dim1, dim2, dim3);

		float[] fracts = { 0f, 0.3f, 0.7f, 1f };
		// Paired index by index with fracts: alpha 20 at the ends and 150 from 0.3 to 0.7, so each
		// label band fades out at both ends.
		Color[] dimColors = { new Color(0, 0, 0, 20), new Color(0, 0, 0, 150), new Color(0, 0, 0, 150), new Color(0, 0, 0, 20) };

		RadarDimensionDefaultLabel l1 = RadarToolkit.createDimensionDefaultLabel("Type 1", ColorPalette.WHITE, RosePalette.REDWOOD, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l2 = RadarToolkit.createDimensionDefaultLabel("Type 2", ColorPalette.WHITE, RosePalette.EMERALD, fracts, dimColors, 20);
		RadarDimensionDefaultLabel l3 = RadarToolkit.createDimensionDefaultLabel("Type 3", ColorPalette.WHITE, RosePalette.MELON, fracts, dimColors, 20);

		dim1.setDimensionLabel(l1);
		dim2.setDimensionLabel(l2);
		dim3.setDimensionLabel(l3);

		/**
		 * outline plugin
		 */
		OutlinePlugin outPlugin = new OutlinePlugin();
		radarView.registerPlugin(outPlugin);

		/**
		 * translate plugin
		 */
		TranslatePlugin translatePlugin = new TranslatePlugin();
		radarView.registerPlugin(translatePlugin);

		/**
		 * Register translate compass
		 */
		TranslateCompass compass = new TranslateCompass();
		// The compass is registered on the translate plugin, which was itself registered on the
		// view above; ring and needle use matching colors.
		translatePlugin.registerWidget(compass);
		compass.setRingFillColor(new Alpha(RosePalette.EMERALD, 150));
		compass.setRingDrawColor(Color.WHITE);
		compass.setRingNeedleFillColor(new Alpha(RosePalette.EMERALD, 150));
		compass.setRingNeedleDrawColor(Color.WHITE);

		// Called only once the compass is registered and styled, just before the view is returned.
		translatePlugin.lockSelected();
		return radarView;
	}

	public static void main(String[] args) throws Exception {
		// The frame is built on the calling thread, while show is scheduled on the Swing event
		// thread. pack and setSize run without waiting for show.
		final Sw2dDemoFrame demoFrame = new Sw2dDemoFrame();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				demoFrame.show(new SimpleRadar1Demo());
			}
		});
		demoFrame.pack();
		demoFrame.setSize(1200, 800);

	}

}
