/*
 * A transparent Swing panel that builds one chart view and animates a series of spectra through
 * it. The constructor assembles a linear window with bounds -160, 160, -110 and 0, then decorates
 * it with stripes, grids, axis ticks, three labelled threshold lines, a legend, pan and zoom
 * tools, markers, an area curve and a peak-marking plugin. Spectra are read from a classpath text
 * resource, one per line, and each line is parsed into a list of points. A background thread then
 * cycles through those lists forever. It hands each list to both the area curve and the peak
 * plugin and repaints every 150 ms, so the curve and its min/max boxes always show the same data.
 */
package com.miritro.demo.dashboards.monitoring1;

import com.miritro.sw2d.core.palette.Alpha;
import com.miritro.sw2d.core.palette.ColorPalette;
import com.miritro.sw2d.core.palette.InputFonts;
import com.miritro.sw2d.core.palette.NanoChromatique;
import com.miritro.sw2d.core.palette.PetalPalette;
import com.miritro.sw2d.core.palette.RosePalette;
import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.plugin.area.AreaCurve;
import com.miritro.sw2d.core.plugin.area.AreaCurvePlugin;
import com.miritro.sw2d.core.plugin.area.painter.draw.AreaDefaultDraw;
import com.miritro.sw2d.core.plugin.area.painter.fill.AreaGradientFill;
import com.miritro.sw2d.core.plugin.grid.Grid;
import com.miritro.sw2d.core.plugin.grid.GridPlugin;
import com.miritro.sw2d.core.plugin.grid.manager.CompoundGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.DynamicGridManager;
import com.miritro.sw2d.core.plugin.grid.manager.FreeGridManager;
import com.miritro.sw2d.core.plugin.legend.Legend;
import com.miritro.sw2d.core.plugin.legend.LegendConstraints;
import com.miritro.sw2d.core.plugin.legend.LegendPlugin;
import com.miritro.sw2d.core.plugin.legend.painter.fill.LegendFill1;
import com.miritro.sw2d.core.plugin.marker.MarkerPlugin;
import com.miritro.sw2d.core.plugin.marker.context.MarkerDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMetricsPlugin;
import com.miritro.sw2d.core.plugin.metrics.axis.AxisMilliMetrics;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.plugin.stripe.StripePlugin;
import com.miritro.sw2d.core.plugin.stripe.manager.DynamicStripeManager;
import com.miritro.sw2d.core.plugin.stripe.painter.StripePalette;
import com.miritro.sw2d.core.plugin.translate.TranslateCompass;
import com.miritro.sw2d.core.plugin.translate.TranslateDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.translate.TranslatePlugin;
import com.miritro.sw2d.core.plugin.translate.TranslateX;
import com.miritro.sw2d.core.plugin.translate.TranslateY;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.box.ZoomBoxPlugin;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifX;
import com.miritro.sw2d.core.plugin.zoom.objectif.ObjectifY;
import com.miritro.sw2d.core.plugin.zoom.objectif.ZoomObjectifPlugin;
import com.miritro.sw2d.core.plugin.zoom.percent.ZoomPercentDefaultDeviceContext;
import com.miritro.sw2d.core.plugin.zoom.percent.ZoomPercentPlugin;
import com.miritro.sw2d.core.plugin.zoom.wheel.ZoomWheelPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JPanel;

public class AreaCurvePanel extends JPanel {

	public AreaCurvePanel() {
		// Not opaque, so the parent's background shows around the chart view.
		setOpaque(false);
		setLayout(new BorderLayout());
		add(createSpectrumView(), BorderLayout.CENTER);
	}

	/**
	 * Spectrum Components
	 */

	private View2D createSpectrumView() {

		View2D view = new View2D();
		view.setPlaceHolderAxisWest(100);

		Window2D window = new Window2D.Linear(-160, 160, -110, 0);
		window.setName("spectrum window");
		window.setThemeColor(RosePalette.AEGEANBLUE);

		// The stripe manager gets the same -50 and 20 as the horizontal grid manager below, so
		// bands and grid lines share one spacing.
		DynamicStripeManager stripeManager = new DynamicStripeManager(StripePlugin.StripeOrientation.Horizontal, -50, 20);
		StripePlugin stripePlugin = new StripePlugin(stripeManager);
		StripePalette stripePalette = new StripePalette();
		// Each stripe band gets a three-stop amethyst gradient: alpha 200 at both edges and 80 in
		// the middle, so it fades toward its centre.
		float fractions[] = { 0.0f, 0.5f, 1.0f };
		Color colors[] = { ColorPalette.alpha(RosePalette.AMETHYST, 200), ColorPalette.alpha(RosePalette.AMETHYST, 80), ColorPalette.alpha(RosePalette.AMETHYST, 200) };

		stripePalette.addPaint(fractions, colors);
		// A second, translucent white paint is added after the gradient.
		stripePalette.addPaint(new Color(255, 255, 255, 100));
		stripeManager.setBandPalette(stripePalette);
		// The plugin-wide alpha of 0.1 dims both palette paints on top of their own alpha values.
		stripePlugin.setAlpha(0.1f);
		window.registerPlugin(stripePlugin);

		DynamicGridManager hGridManager = new DynamicGridManager(Grid.GridOrientation.Horizontal, -50, 20);
		hGridManager.setGridColor(new Color(255, 255, 255, 60));
		window.registerPlugin(new GridPlugin(hGridManager));

		// The west axis has major ticks every 50, median ticks every 25 and minor ticks every 5;
		// the south axis below uses 30, 15 and 5.
		AxisMilliMetrics axisMetrics1 = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisWest);
		axisMetrics1.setMajor(50);
		axisMetrics1.setMedian(25);
		axisMetrics1.setMinor(5);
		window.registerPlugin(axisMetrics1);

		AxisMilliMetrics axisMetrics2 = new AxisMilliMetrics(0, AxisMetricsPlugin.Axis.AxisSouth);
		axisMetrics2.setMajor(30);
		axisMetrics2.setMedian(15);
		axisMetrics2.setMinor(5);
		window.registerPlugin(axisMetrics2);

		// Each free manager holds a single labelled line with its own colour: LOW at -100, MEDIUM
		// at -80 and HIGH at -60.
		FreeGridManager lowGridManager = new FreeGridManager();
		lowGridManager.addGrid(-100, "LOW");
		lowGridManager.setGridColor(PetalPalette.PETAL3_HC);

		FreeGridManager mediumGridManager = new FreeGridManager();
		mediumGridManager.addGrid(-80, "MEDIUM");
		mediumGridManager.setGridColor(PetalPalette.PETAL2_HC);

		FreeGridManager highGridManager = new FreeGridManager();
		highGridManager.addGrid(-60, "HIGH");
		highGridManager.setGridColor(PetalPalette.PETAL4_HC);

		// The compound manager draws all three threshold lines through one grid plugin, and sets
		// one orientation for all of them.
		CompoundGridManager mgmt = new CompoundGridManager(lowGridManager, mediumGridManager, highGridManager);
		mgmt.setGridOrientation(Grid.GridOrientation.Horizontal);
		window.registerPlugin(new GridPlugin(mgmt));

		OutlinePlugin outlinePlugin = new OutlinePlugin();
		window.registerPlugin(outlinePlugin);

		Legend legend = new Legend("Spectrum");
		legend.setLegendFill(new LegendFill1(Color.WHITE, RosePalette.EMERALD));
		legend.setFont(InputFonts.getFont(InputFonts.SANSATION_REGULAR, 10));
		legend.setConstraints(new LegendConstraints(LegendConstraints.LegendPosition.East, 0.3f, LegendConstraints.LegendAlignment.Rigth));
		window.registerPlugin(new LegendPlugin(legend));

		ZoomBoxPlugin zoomBoxPlugin = new ZoomBoxPlugin();
		zoomBoxPlugin.registerContext(new ZoomBoxDefaultDeviceContext());
		window.registerPlugin(zoomBoxPlugin);

		TranslatePlugin translatePlugin = new TranslatePlugin();
		window.registerPlugin(translatePlugin);

		// The two translate widgets take the same two numbers in swapped order, 80 and 12 versus
		// 12 and 80.
		TranslateX translateX = new TranslateX(80, 12);
		TranslateY translateY = new TranslateY(12, 80);

		translatePlugin.registerWidget(translateX, translateY);

		TranslateCompass compass = new TranslateCompass();
		translatePlugin.registerWidget(compass);

		compass.setRingFillColor(new Alpha(RosePalette.EMERALD, 150));
		compass.setRingDrawColor(Color.WHITE);

		compass.setRingNeedleFillColor(new Alpha(RosePalette.EMERALD, 150));
		compass.setRingNeedleDrawColor(Color.WHITE);

		translatePlugin.registerContext(new TranslateDefaultDeviceContext());

		ZoomObjectifPlugin objectifPlugin = new ZoomObjectifPlugin();

		// The objectif widgets use the same 80/12 and 12/80 pairs as the translate widgets, with
		// white outlines and redwood buttons.
		ObjectifX objectifX = new ObjectifX(80, 12);
		objectifX.setOutlineColor(Color.WHITE);

		objectifX.setButton1DrawColor(RosePalette.REDWOOD);
		objectifX.setButton2DrawColor(RosePalette.REDWOOD);

		ObjectifY objectifY = new ObjectifY(12, 80);

		objectifY.setOutlineColor(Color.WHITE);

		objectifY.setButton1DrawColor(RosePalette.REDWOOD);
		objectifY.setButton2DrawColor(RosePalette.REDWOOD);

		objectifPlugin.registerWidget(objectifX);
		objectifPlugin.registerWidget(objectifY);

		objectifPlugin.registerContext(new ObjectifDefaultDeviceContext());
		window.registerPlugin(objectifPlugin);

		objectifPlugin.lockSelected();

		ZoomPercentPlugin percentPlugin = new ZoomPercentPlugin();
		percentPlugin.registerContext(new ZoomPercentDefaultDeviceContext());
		window.registerPlugin(percentPlugin);

		window.registerPlugin(new ZoomWheelPlugin());

		MarkerPlugin markerPlugin = new MarkerPlugin();
		markerPlugin.registerContext(new MarkerDefaultDeviceContext());
		window.registerPlugin(markerPlugin);

		AreaCurvePlugin areaCurvePlugin = new AreaCurvePlugin();

		window.registerPlugin(areaCurvePlugin);
		// The area is filled with a gradient, drawn with white lines, closed down to a base of
		// -120 and themed red.
		AreaCurve curve= new AreaCurve(); 
		curve.setAreaFill(new AreaGradientFill());
		curve.setAreaDraw(new AreaDefaultDraw(Color.WHITE, Color.WHITE));
		curve.setAreaBase(-120);
		curve.setThemeColor(NanoChromatique.RED);
		areaCurvePlugin.addAreaCurve(curve);

		
		
		// The peak plugin is registered on the same window as the curve, so its getWindow2D()
		// calls resolve to this window.
		PeakHolderPlugin peakHolderPlugin = new PeakHolderPlugin();
		window.registerPlugin(peakHolderPlugin);

		view.registerWindow2D(window);

		// All spectra are loaded synchronously on the constructing thread before animation begins.
		// The thread starts only after both plugins and the window are registered, because the
		// animator calls getWindow2D() on them from its first frame.
		CurveAnimator curveAnimator = new CurveAnimator(loadShoots(), areaCurvePlugin,curve, peakHolderPlugin);
		curveAnimator.start();

		return view;
	}

	/**
	 * Reads the resource line by line and turns each line into one spectrum. The first 9
	 * characters and the last character of a line are dropped before point parsing; for a
	 * 30-character line, substring(9, 29) keeps characters 9 to 28. A line shorter than 10
	 * characters throws StringIndexOutOfBoundsException, which is not caught here. On IOException
	 * the trace is printed and the spectra read so far are returned.
	 */
	private Vector<Vector<Point2D>> loadShoots() {

		Vector<Vector<Point2D>> v = new Vector<Vector<Point2D>>();

		// A missing resource gives a null stream; the reader constructor then throws
		// NullPointerException, which this method does not catch. The stream is closed on leaving.
		try (InputStream is = this.getClass().getClassLoader().getResourceAsStream("monitoring-input2.sw2d")) {
			InputStreamReader ir = new InputStreamReader(is);

			BufferedReader br = new BufferedReader(ir);

			String content;

			int count = 0;

			while ((content = br.readLine()) != null) {
				count++;
				String out = content.substring(9, content.length() - 1);
				Vector<Point2D> spectre = loadSpectre(out);

				v.add(spectre);

			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return v;

	}

	/**
	 * Repeatedly cuts out the text from the first "[" to the first "]", parses it as a point, and
	 * continues after that "]". For "[1,2][3,4]" the first cut is "[1,2]" leaving "[3,4]", the
	 * second leaves "", and the loop stops. Text with no "[" yields an empty vector.
	 */
	private Vector<Point2D> loadSpectre(String spectreTrace) {
		Vector<Point2D> v = new Vector<Point2D>();
		boolean stop = false;
		int m = 0;
		while (!stop) {
			int i = spectreTrace.indexOf("[");
			int j = spectreTrace.indexOf("]");
			if (i == -1) {
				stop = true;
			} else {

				String pointdef = spectreTrace.substring(i, j + 1);

				Point2D p = loadXYPoint(pointdef);
				v.add(p);
				spectreTrace = spectreTrace.substring(j + 1);
				m++;

			}
		}

		return v;
	}

	/**
	 * Strips the first and last characters, splits on commas and parses the first two fields. For
	 * example, "[1.5,-90]" becomes "1.5,-90" and then the point (1.5, -90.0). Fields past the
	 * second are ignored, and fewer than two fields throws ArrayIndexOutOfBoundsException.
	 */
	private Point2D loadXYPoint(String pointdef) {

		String[] xy = null;
		try {

			xy = pointdef.substring(1, pointdef.length() - 1).split(",");
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return new Point2D.Double(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
	}

	/**
	 * Spectrum Graphic Routine
	 * 
	 * @param g
	 */

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

	}

	/**
	 * Replays the loaded spectra in an endless loop on its own thread.
	 */
	class CurveAnimator extends Thread {
		
		private Vector<Vector<Point2D>> shoots;
		private AreaCurvePlugin areaCurvePlugin;
		private PeakHolderPlugin peakHolderPlugin;
		private AreaCurve curve;

		public CurveAnimator(Vector<Vector<Point2D>> v, AreaCurvePlugin s,AreaCurve c, PeakHolderPlugin p) {
			setName("Dashboard Monitoring1 Thread");
			shoots = v;
			areaCurvePlugin = s;
			curve = c;
			peakHolderPlugin = p;
		}

		public void run() {
			try {

				while (true) {
					for (int i = 0; i < shoots.size(); i++) {
						Vector<Point2D> spectre = shoots.get(i);

						// A new Serie2D is built per frame, and the same object goes to both the
						// curve and the peak plugin, so both draw identical data.
						Serie2D s = new Serie2D(spectre);
						curve.setSerie(s);
						peakHolderPlugin.setSerie(s);

						areaCurvePlugin.getWindow2D().getView2D().repaintDevice();

						// 150 ms per spectrum is about 6.7 frames per second; with 40 spectra, one
						// full cycle takes 6 seconds.
						Thread.sleep(150);

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Draws boxes around the highest and lowest points of the current series and prints their y
	 * values in the top-right of the device.
	 */
	class PeakHolderPlugin extends AbstractPlugin {

		/** Set by the animator thread; the paint reads it once, so one frame uses one series. */
		private volatile Serie2D serie;

		public PeakHolderPlugin() {
			setName("PeakHolderPlugin");

		}

		public void setSerie(Serie2D serie) {
			this.serie = serie;
			getWindow2D().getDevice2D().repaintDevice();
		}

		@Override
		protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {

			// Only the device part of the window gets peak boxes.
			if (part != WindowPart.Device) {
				return;
			}

			Serie2D serie = this.serie;
			if (serie == null)
				return;

			// The scan starts from the first point and uses strict comparisons, so ties keep the
			// earliest index. For y values -90, -40, -40, -100, the max index is 1 and the min
			// index is 3. An empty series throws on get(0).
			int maxIndex = 0;
			int minIndex = 0;

			double maxY = serie.getSource().get(0).getY();
			double minY = serie.getSource().get(0).getY();

			for (int i = 0; i < serie.getSource().size(); i++) {

				Point2D p = serie.getSource().get(i);

				if (p.getY() > maxY) {
					maxY = p.getY();
					maxIndex = i;
				}

				if (p.getY() < minY) {
					minY = p.getY();
					minIndex = i;
				}

			}

			Point2D peak1 = serie.getSource().get(maxIndex);
			Point2D peak2 = serie.getSource().get(minIndex);

			// The peaks are converted from user coordinates to pixels, and each gets a 20x20 box
			// centred on it.
			Point2D d1 = getWindow2D().userToPixel(peak1);
			Point2D d2 = getWindow2D().userToPixel(peak2);

			Rectangle2D.Double rect1 = new Rectangle2D.Double(d1.getX() - 10, d1.getY() - 10, 20, 20);
			Rectangle2D.Double rect2 = new Rectangle2D.Double(d2.getX() - 10, d2.getY() - 10, 20, 20);

			g2d.setColor(Color.WHITE);
			g2d.draw(rect1);
			g2d.draw(rect2);

			// Both boxes are filled at 30% opacity: red for the max and blue for the min.
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f));
			g2d.setColor(NanoChromatique.RED);
			g2d.fill(rect1);

			g2d.setColor(NanoChromatique.BLUE);
			g2d.fill(rect2);

			// Full opacity is restored before the labels are drawn, so the text is not faded.
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));

			g2d.setFont(new Font("Tahoma", Font.PLAIN, 10));
			String peak1Label = "PEAK MAX :" + peak1.getY();
			String peak2Label = "PEAK MIN :" + peak2.getY();
			g2d.setColor(Color.RED);
			// The labels start 100 pixels left of the device's right edge, at y 30 and 40.
			g2d.drawString(peak1Label, getWindow2D().getDevice2D().getDeviceWidth() - 100, 30);
			g2d.drawString(peak2Label, getWindow2D().getDevice2D().getDeviceWidth() - 100, 40);

		}

	}

}
