/*
 * Builds one radar chart with six dimensions and two overlapping translucent surfaces, then shows
 * it in a demo frame. createView2D does all the wiring in one pass. It creates a view and a radar,
 * and pushes the six dimensions. It gives each dimension a gradient-backed label and an end metric
 * at 100, and adds intermediate tick metrics to the first two dimensions only. Last, it attaches
 * two surfaces whose anchors each place one point on every dimension. Dimensions are created
 * before any anchor because each anchor is built from the dimension it sits on. main creates the
 * frame and queues the demo's display on the Swing event thread.
 */
package com.miritro.demo.views.radar;

import com.miritro.sw2d.core.democomponent.MiriTroDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemo;
import com.miritro.sw2d.core.democomponent.Sw2dDemoFrame;
import com.miritro.sw2d.core.glyphmetrics.StylePosition;
import com.miritro.sw2d.core.glyphmetrics.painter.fill.GlyphFill;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.RoundMarker;
import com.miritro.sw2d.core.glyphmetrics.painter.marker.TicTacMarker;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.radar.DimensionMetrics;
import com.miritro.sw2d.core.plugin.radar.Radar;
import com.miritro.sw2d.core.plugin.radar.RadarDimension;
import com.miritro.sw2d.core.plugin.radar.RadarSurface;
import com.miritro.sw2d.core.plugin.radar.RadarSurfaceAnchor;
import com.miritro.sw2d.core.plugin.radar.RadarToolkit;
import com.miritro.sw2d.core.plugin.radar.RadarView;
import com.miritro.sw2d.core.plugin.radar.painter.label.RadarDimensionDefaultLabel;
import com.miritro.sw2d.core.view.View2D;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingUtilities;

/**
 * Demo entry that supplies its chart through createView2D and can also run on its own through
 * main.
 */
@MiriTroDemo
public class RadarMultipleSurfaceDemo extends Sw2dDemo {

	/**
	 * Fixed serialization version, kept explicit so that changes to the class do not alter the
	 * generated value.
	 */
	private static final long serialVersionUID = 156889765687899L;

	/**
	 * Everything is built fresh on each call, so every call returns an independent view holding
	 * its own radar, dimensions and surfaces.
	 */
	@Override
	public View2D createView2D() {
		
		RadarView radarView = RadarToolkit.createCompatibleView();
		// The radar is added to the view straight away, and all later configuration changes this
		// same object that the view already holds.
		Radar radar = RadarToolkit.createRadar(0, 0, 200);
		radarView.addRadar(radar);

		// The second argument steps by 60 from 0 to 300, so the six values are spread evenly over
		// a full 360 turn. The bounds 0 and 100 frame every metric value (20 to 100) and anchor
		// value (12 to 80) used below.
		RadarDimension d1 = RadarToolkit.createDimension("d1", 0, 0, 100);
		RadarDimension d2 = RadarToolkit.createDimension("d2", 60, 0, 100);
		RadarDimension d3 = RadarToolkit.createDimension("d3", 120, 0, 100);
		RadarDimension d4 = RadarToolkit.createDimension("d4", 180, 0, 100);
		RadarDimension d5 = RadarToolkit.createDimension("d5", 240, 0, 100);
		RadarDimension d6 = RadarToolkit.createDimension("d6", 300, 0, 100);
		
		// Pushes all six dimensions onto the radar in the order d1 to d6.
		RadarToolkit.pushDimensions(radar, d1,d2,d3,d4,d5,d6);

		Font specialLabelFont = InputFonts.getFont(InputFonts.NO_MOVE, 12);
		// Four gradient stops pair by index with the four colors. Alpha runs 20, 150, 150, 20, so
		// the label background is faint at both ends and darker from 0.3 to 0.7.
		float[] specialLabelBgFractions = {0f,0.3f,0.7f,1f};
		Color[] specialLabelBgColors = { new Color(0,0,0,20),new Color(0,0,0, 150),new Color(0,0,0,150),new Color(0,0,0,20)};
		
		// All six labels share the font, white text and gradient arrays, and differ only in their
		// text and their accent color.
		RadarDimensionDefaultLabel l1 = RadarToolkit.createDimensionDefaultLabel("Type 1", specialLabelFont,
				ColorPalette.WHITE, RosePalette.REDWOOD, specialLabelBgFractions, specialLabelBgColors, 20);
		
		RadarDimensionDefaultLabel l2 = RadarToolkit.createDimensionDefaultLabel("Type 2", specialLabelFont,
				ColorPalette.WHITE, RosePalette.EMERALD, specialLabelBgFractions, specialLabelBgColors,20);
		
		RadarDimensionDefaultLabel l3 = RadarToolkit.createDimensionDefaultLabel("Type 3", specialLabelFont,
				ColorPalette.WHITE, RosePalette.MELON, specialLabelBgFractions, specialLabelBgColors,20);
		
		RadarDimensionDefaultLabel l4 = RadarToolkit.createDimensionDefaultLabel("Type 4", specialLabelFont,
				ColorPalette.WHITE,RosePalette.CORALRED, specialLabelBgFractions, specialLabelBgColors,20);
		
		RadarDimensionDefaultLabel l5 = RadarToolkit.createDimensionDefaultLabel("Type 5", specialLabelFont,
				ColorPalette.WHITE, RosePalette.AZALEA, specialLabelBgFractions, specialLabelBgColors,20);
		
		RadarDimensionDefaultLabel l6 = RadarToolkit.createDimensionDefaultLabel("Type 6", specialLabelFont,
				ColorPalette.WHITE, RosePalette.INDIGO, specialLabelBgFractions, specialLabelBgColors,20);

		// set labels
		d1.setDimensionLabel(l1);
		d2.setDimensionLabel(l2);
		d3.setDimensionLabel(l3);
		d4.setDimensionLabel(l4);
		d5.setDimensionLabel(l5);
		d6.setDimensionLabel(l6);

		// One font, fill and marker are shared by the six end metrics.
		Font dataMetricsLabelFont = InputFonts.getFont(InputFonts.SANSATION_REGULAR, 12);
		GlyphFill dataMetricsLabelFill = new GlyphFill(RosePalette.MANDARIN,RosePalette.MELON);
		RoundMarker dataMetricsLabelMarker = new RoundMarker(PetalPalette.PETAL1_HC,Color.WHITE,3);
		
		// Six identical calls give six distinct metric objects, one per dimension, so no metric
		// instance is attached to two dimensions.
		DimensionMetrics m1 = RadarToolkit.createDimensionMetrics("100",100, StylePosition.Default,20,dataMetricsLabelFill,dataMetricsLabelMarker,dataMetricsLabelFont);
		DimensionMetrics m2 = RadarToolkit.createDimensionMetrics("100",100, StylePosition.Default,20,dataMetricsLabelFill,dataMetricsLabelMarker,dataMetricsLabelFont);
		DimensionMetrics m3 = RadarToolkit.createDimensionMetrics("100",100, StylePosition.Default,20,dataMetricsLabelFill,dataMetricsLabelMarker,dataMetricsLabelFont);
		DimensionMetrics m4 = RadarToolkit.createDimensionMetrics("100",100, StylePosition.Default,20,dataMetricsLabelFill,dataMetricsLabelMarker,dataMetricsLabelFont);
		DimensionMetrics m5 = RadarToolkit.createDimensionMetrics("100",100, StylePosition.Default,20,dataMetricsLabelFill,dataMetricsLabelMarker,dataMetricsLabelFont);
		DimensionMetrics m6 = RadarToolkit.createDimensionMetrics("100",100, StylePosition.Default,20,dataMetricsLabelFill,dataMetricsLabelMarker,dataMetricsLabelFont);

		d1.addMetrics(m1);
		d2.addMetrics(m2);
		d3.addMetrics(m3);
		d4.addMetrics(m4);
		d5.addMetrics(m5);
		d6.addMetrics(m6);
		
		
		// Tick-metric font; it serves both color schemes below.
		Font divMetricsLabelFont = InputFonts.getFont(InputFonts.PHOENIX, 12);
		
		
		// Redwood styling goes to d1's ticks and Aegean blue to d2's, which tells the two tick
		// sets apart.
		GlyphFill divMetricsLabelFill1 = new GlyphFill(ColorPalette.WHITE,RosePalette.REDWOOD);
		GlyphFill divMetricsLabelFill2 = new GlyphFill(ColorPalette.WHITE,RosePalette.AEGEANBLUE);
		
		TicTacMarker divMetricsLabelMarker1 = new TicTacMarker(RosePalette.REDWOOD,2,4);
		TicTacMarker divMetricsLabelMarker2 = new TicTacMarker(RosePalette.AEGEANBLUE,2,4);
		
		// Values 20, 40, 60 and 80 match their label text. Together with the end metric at 100, d1
		// gets a mark every 20 units.
		DimensionMetrics  dm1 = RadarToolkit.createDimensionMetrics("20",20, StylePosition.Default,10,divMetricsLabelFill1,divMetricsLabelMarker1,divMetricsLabelFont);
		DimensionMetrics  dm2 = RadarToolkit.createDimensionMetrics("40",40, StylePosition.Default,10,divMetricsLabelFill1,divMetricsLabelMarker1,divMetricsLabelFont);
		DimensionMetrics  dm3 = RadarToolkit.createDimensionMetrics("60",60, StylePosition.Default,10,divMetricsLabelFill1,divMetricsLabelMarker1,divMetricsLabelFont);
		DimensionMetrics  dm4 = RadarToolkit.createDimensionMetrics("80",80, StylePosition.Default,10,divMetricsLabelFill1,divMetricsLabelMarker1,divMetricsLabelFont);
		
		// Same values as dm1 to dm4 but with the blue fill and marker, for d2.
		DimensionMetrics  dm5 = RadarToolkit.createDimensionMetrics("20",20, StylePosition.Default,10,divMetricsLabelFill2,divMetricsLabelMarker2,divMetricsLabelFont);
		DimensionMetrics  dm6 = RadarToolkit.createDimensionMetrics("40",40, StylePosition.Default,10,divMetricsLabelFill2,divMetricsLabelMarker2,divMetricsLabelFont);
		DimensionMetrics  dm7 = RadarToolkit.createDimensionMetrics("60",60, StylePosition.Default,10,divMetricsLabelFill2,divMetricsLabelMarker2,divMetricsLabelFont);
		DimensionMetrics  dm8 = RadarToolkit.createDimensionMetrics("80",80, StylePosition.Default,10,divMetricsLabelFill2,divMetricsLabelMarker2,divMetricsLabelFont);
		

		// Only d1 and d2 receive tick metrics, so d3 to d6 show just their end metric at 100.
		RadarToolkit.pushMetricsDimensions(d1, new DimensionMetrics[]{dm1,dm2,dm3,dm4});
		
		RadarToolkit.pushMetricsDimensions(d2, new DimensionMetrics[]{dm5,dm6,dm7,dm8});
		
		
		// The fill passes 80 as the alpha for azalea, keeping the surface translucent so the
		// second surface stays visible where they overlap.
		RadarSurface surface1 = RadarToolkit.createSurface("surface1", Color.WHITE,ColorPalette.alpha(RosePalette.AZALEA, 80));
		radar.addSurface(surface1);
		
		
		// Green anchor styling identifies surface1's points; the font is reused by surface2.
		Font surfaceAnchorLabelFont = InputFonts.getFont(InputFonts.NEUROPOL, 10);
		GlyphFill surfaceAnchorLabelFill = new GlyphFill(Color.WHITE,NanoChromatique.GREEN);
		RoundMarker surfaceAnchorMarker = new RoundMarker(NanoChromatique.GREEN, Color.WHITE, 3);
		
		// Values 67, 70, 17, 44, 58 and 36 place one anchor on each of d1 to d6, all inside the 0
		// to 100 bounds.
		RadarSurfaceAnchor surfaceAnchor_d1 = RadarToolkit.createSurfaceAnchor(d1, "A1", 67, StylePosition.Default, 10, surfaceAnchorLabelFill, surfaceAnchorMarker, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor_d2 = RadarToolkit.createSurfaceAnchor(d2, "A2", 70, StylePosition.Default, 10, surfaceAnchorLabelFill, surfaceAnchorMarker, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor_d3 = RadarToolkit.createSurfaceAnchor(d3, "A3", 17, StylePosition.Default, 10, surfaceAnchorLabelFill, surfaceAnchorMarker, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor_d4 = RadarToolkit.createSurfaceAnchor(d4, "A4", 44, StylePosition.Default, 10, surfaceAnchorLabelFill, surfaceAnchorMarker, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor_d5 = RadarToolkit.createSurfaceAnchor(d5, "A5", 58, StylePosition.Default, 10, surfaceAnchorLabelFill, surfaceAnchorMarker, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor_d6 = RadarToolkit.createSurfaceAnchor(d6, "A6", 36, StylePosition.Default, 10, surfaceAnchorLabelFill, surfaceAnchorMarker, surfaceAnchorLabelFont);

		// Anchors are pushed in dimension order d1 to d6, matching the order the dimensions were
		// pushed.
		RadarToolkit.pushAnchors(surface1, surfaceAnchor_d1,surfaceAnchor_d2,surfaceAnchor_d3,surfaceAnchor_d4,surfaceAnchor_d5,surfaceAnchor_d6);
		
		
		// Second surface on the same radar, using an emerald fill with the same alpha of 80.
		RadarSurface surface2 = RadarToolkit.createSurface("surface2", Color.WHITE,ColorPalette.alpha(RosePalette.EMERALD, 80));
		radar.addSurface(surface2);
		
		// Orange replaces green, because the anchor names A1 to A6 repeat across both surfaces and
		// color alone tells the sets apart.
		GlyphFill surfaceAnchorLabelFill2 = new GlyphFill(Color.WHITE,NanoChromatique.ORANGE);
		RoundMarker surfaceAnchorMarker2 = new RoundMarker(NanoChromatique.ORANGE, Color.WHITE, 3);
		
		// Values 12, 25, 80, 30, 19 and 80 often cross surface1's values (for example 17 against
		// 80 on d3), so the two shapes overlap.
		RadarSurfaceAnchor surfaceAnchor2_d1 = RadarToolkit.createSurfaceAnchor(d1, "A1", 12, StylePosition.Default, 10, surfaceAnchorLabelFill2, surfaceAnchorMarker2, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor2_d2 = RadarToolkit.createSurfaceAnchor(d2, "A2", 25, StylePosition.Default, 10, surfaceAnchorLabelFill2, surfaceAnchorMarker2, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor2_d3 = RadarToolkit.createSurfaceAnchor(d3, "A3", 80, StylePosition.Default, 10, surfaceAnchorLabelFill2, surfaceAnchorMarker2, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor2_d4 = RadarToolkit.createSurfaceAnchor(d4, "A4", 30, StylePosition.Default, 10, surfaceAnchorLabelFill2, surfaceAnchorMarker2, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor2_d5 = RadarToolkit.createSurfaceAnchor(d5, "A5", 19, StylePosition.Default, 10, surfaceAnchorLabelFill2, surfaceAnchorMarker2, surfaceAnchorLabelFont);
		RadarSurfaceAnchor surfaceAnchor2_d6 = RadarToolkit.createSurfaceAnchor(d6, "A6", 80, StylePosition.Default, 10, surfaceAnchorLabelFill2, surfaceAnchorMarker2, surfaceAnchorLabelFont);

		RadarToolkit.pushAnchors(surface2, surfaceAnchor2_d1,surfaceAnchor2_d2,surfaceAnchor2_d3,surfaceAnchor2_d4,surfaceAnchor2_d5,surfaceAnchor2_d6);


		// The plugin is registered once all content is in place, just before the view is returned.
		radarView.registerPlugin(new OutlinePlugin());
		return radarView;
	}
	
	public static void main(String[] args) throws Exception {

		// Declared final because the anonymous Runnable below captures it.
		final Sw2dDemoFrame testFrame = new Sw2dDemoFrame();
		
		// invokeLater only queues the runnable; the frame queues the pack and setSize calls below
		// after it.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				// The demo instance is created and shown on the event thread when the queued
				// runnable runs.
				testFrame.show(new RadarMultipleSurfaceDemo());				
			}
		});
		
		// pack runs on the main thread right after the runnable is queued.
		testFrame.pack();
		// Because setSize follows pack, the fixed 1200 by 900 size replaces whatever size pack
		// computed.
		testFrame.setSize(1200, 900);
	}

}
