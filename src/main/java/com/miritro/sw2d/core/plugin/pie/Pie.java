/*
 * Models one pie and paints it for PiePlugin. Slices and animators are held in copy-on-write
 * lists, and angles are worked out from the values on every call rather than stored. Every setter
 * calls repaint, which reaches the view through the host that PiePlugin.addPie sets. PiePlugin
 * passes the centre in device pixels to getSliceAt on mouse moves and to paintPie on paints, and
 * setRolloverSlice lets animators and labels react to the pointer. Fields are volatile and
 * paintPie reads each once into a local, so setters may run from another thread during a paint.
 */
package com.miritro.sw2d.core.plugin.pie;

import com.miritro.sw2d.core.plugin.pie.animator.AbstractPieAnimator;
import com.miritro.sw2d.core.plugin.pie.painter.draw.PieDefaultDraw;
import com.miritro.sw2d.core.plugin.pie.painter.effect.AbstractPieEffect;
import com.miritro.sw2d.core.plugin.pie.painter.fill.AbstractPieFill;
import com.miritro.sw2d.core.plugin.pie.painter.fill.PieDefaultFill;
import com.miritro.sw2d.core.plugin.pie.painter.label.AbstractPieSliceLabel;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A pie: slices around a centre given in user units, with a radius in device pixels. Each slice
 * takes the share of 360 degrees that its value has of the total, counter-clockwise from the start
 * angle (0 is three o'clock). A fill, an effect and a draw paint every slice, then the slices' own
 * effect and draw, then the animators; the labels come last, over all slices.
 */
public class Pie {

	/** Where the centre is given: PieUser, in the user units of the plugin's window. */
	public enum PieNature {
		PieUser
	}

	private String name;
	private PieNature pieNature = PieNature.PieUser;
	/**
	 * The radius starts at 100 pixels; the centre and start angle start at 0.
	 */
	private volatile double centerX, centerY, radius = 100, startAngleDegree;
	/**
	 * At 0, every slice of positive value shows its labels.
	 */
	private volatile double passiveLabelAtMinPercent;
	private volatile AbstractPieFill pieFill = new PieDefaultFill();
	private volatile AbstractPieEffect pieEffect;
	private volatile PieDefaultDraw pieDraw;
	/**
	 * Null until PiePlugin.addPie, so setters called before then only store their values.
	 */
	private volatile PiePlugin host;
	private volatile PieSlice rolloverSlice;
	private final List<PieSlice> slices = new CopyOnWriteArrayList<PieSlice>();
	private final List<AbstractPieAnimator> animators = new CopyOnWriteArrayList<AbstractPieAnimator>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPieNature(PieNature pieNature) {
		this.pieNature = pieNature;
	}

	public double getCenterX() {
		return centerX;
	}

	public void setCenterX(double centerX) {
		this.centerX = centerX;
		repaint();
	}

	public double getCenterY() {
		return centerY;
	}

	public void setCenterY(double centerY) {
		this.centerY = centerY;
		repaint();
	}

	/** The radius in device pixels. */
	public double getRadius() {
		return radius;
	}

	public void setRadius(double radius) {
		this.radius = radius;
		repaint();
	}

	public double getStartAngleDegree() {
		return startAngleDegree;
	}

	public void setStartAngleDegree(double startAngleDegree) {
		this.startAngleDegree = startAngleDegree;
		repaint();
	}

	public void setPieFill(AbstractPieFill pieFill) {
		this.pieFill = pieFill;
		repaint();
	}

	public AbstractPieEffect getPieEffect() {
		return pieEffect;
	}

	public void setPieEffect(AbstractPieEffect pieEffect) {
		this.pieEffect = pieEffect;
		repaint();
	}

	public void setPieDraw(PieDefaultDraw pieDraw) {
		this.pieDraw = pieDraw;
		repaint();
	}

	/** Labels of slices under this percentage of the pie show only while the slice is rolled over. */
	public void setPassiveLabelAtMinPercent(double passiveLabelAtMinPercent) {
		this.passiveLabelAtMinPercent = passiveLabelAtMinPercent;
		repaint();
	}

	public void addSlice(PieSlice slice) {
		// The slice is pointed at this pie before it is listed, so its angle getters and repaint
		// work as soon as a paint can see it.
		slice.setPie(this);
		slices.add(slice);
		repaint();
	}

	public List<PieSlice> getSlices() {
		return new ArrayList<PieSlice>(slices);
	}

	/**
	 * Unlike the other setters, adding an animator asks for no repaint.
	 */
	public void addPieAnimator(AbstractPieAnimator animator) {
		animator.setPie(this);
		animators.add(animator);
	}

	public List<AbstractPieAnimator> getPieAnimators() {
		return new ArrayList<AbstractPieAnimator>(animators);
	}

	void setHost(PiePlugin host) {
		this.host = host;
	}

	/** Asks the view for a repaint; safe from any thread. */
	public void repaint() {
		PiePlugin h = host;
		if (h != null) {
			h.repaintDevice();
		}
	}

	/** The sum of the slice values above 0: the slices of no value or less are not painted. */
	private double getTotal() {
		// Values 1, 3 and -2 give a total of 4; the negative slice adds nothing.
		double total = 0;
		for (PieSlice s : slices) {
			total += Math.max(0, s.getValue());
		}
		return total;
	}

	/** The angle in degrees a slice spans: its share of 360 by value, none for no value or less. */
	double extentOf(PieSlice slice) {
		return extentOf(slice, getTotal());
	}

	private static double extentOf(PieSlice slice, double total) {
		// With a total of 4, values 1 and 3 span 90 and 270 degrees. A pie that is empty or has no
		// value above 0 gives every slice 0.
		return total <= 0 ? 0 : Math.max(0, slice.getValue()) / total * 360;
	}

	/** The angle in degrees where a slice starts: the start angle plus the slices before it. */
	double startOf(PieSlice slice) {
		// Each call walks the slices that come before this one; a slice not in the pie gets the
		// start angle plus all extents. With a start angle of 90 and slices of 90 and 270 degrees,
		// the second starts at 180.
		double total = getTotal(), angle = startAngleDegree;
		for (PieSlice s : slices) {
			if (s == slice) {
				break;
			}
			angle += extentOf(s, total);
		}
		return angle;
	}

	/**
	 * The slice under a device point, null if none; center is the pie's centre in pixels. A slice
	 * is found where it lies before the animators slide it, so a slide does not move it from under
	 * the pointer.
	 */
	public PieSlice getSliceAt(Point2D center, Point2D p) {
		for (PieSlice s : slices) {
			// slide is summed over all animators and taken off the divergence to find the slice's
			// resting centre.
			int slide = 0;
			for (AbstractPieAnimator a : animators) {
				slide += a.getSlide(s);
			}
			Point2D rest = PieSlice.polar(center, s.getDivergence() - slide, s.getMiddleAngleDegree());
			// The first slice in list order that contains the point wins.
			if (s.getArc(rest, radius).contains(p)) {
				return s;
			}
		}
		return null;
	}

	public PieSlice getRolloverSlice() {
		return rolloverSlice;
	}

	/** Makes a slice (or none) the rolled over one, and tells the animators when it changes. */
	public void setRolloverSlice(PieSlice slice) {
		PieSlice old = rolloverSlice;
		// The identity check means animators hear only real changes, and moving the mouse within
		// the same slice causes no repaint.
		if (old == slice) {
			return;
		}
		rolloverSlice = slice;
		for (AbstractPieAnimator a : animators) {
			a.rolloverChanged(old, slice);
		}
		repaint();
	}

	/** Paints the pie with its centre at a device pixel, inside a device of the given bounds. */
	public void paintPie(Graphics2D g2d, Point2D center, Rectangle2D device) {
		// radius is read once, so all slices and labels of this paint share it.
		double r = radius;
		for (PieSlice s : slices) {
			// Slices of 0 or less take no angle and are skipped here; the label pass skips them
			// too.
			if (s.getValue() <= 0) {
				continue;
			}
			// A copy for each slice keeps its composite, colour and stroke from leaking into the
			// next slice or the labels.
			Graphics2D g = (Graphics2D) g2d.create();
			float alpha = 1;
			for (AbstractPieAnimator a : animators) {
				// Animator alphas multiply, so 0.5 and 0.5 give 0.25. The clamp keeps
				// AlphaComposite.getInstance from throwing on a value outside 0..1.
				alpha *= a.getAlpha(s);
			}
			g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0, Math.min(1, alpha))));
			// c is the slice's own centre, moved out by its divergence; the fill, the effects and
			// the shape are all taken about it.
			Point2D c = s.getCenter(center);
			Shape shape = s.getArc(c, r);
			// Each volatile painter is read once, so a concurrent set cannot null it between the
			// check and the call.
			AbstractPieFill fill = pieFill;
			if (fill != null) {
				fill.paintFill(g, s, c, r);
			}
			AbstractPieEffect effect = pieEffect;
			if (effect != null) {
				effect.paintEffect(g, s, c, r);
			}
			if (s.getSliceEffect() != null) {
				s.getSliceEffect().paintEffect(g, s, c, r);
			}
			PieDefaultDraw draw = pieDraw;
			if (draw != null) {
				draw.paintDraw(g, shape);
			}
			if (s.getSliceDraw() != null) {
				s.getSliceDraw().paintDraw(g, shape);
			}
			// Animators get the same shape as the draws, about the diverged centre.
			for (AbstractPieAnimator a : animators) {
				a.paintSlice(g, s, shape);
			}
			g.dispose();
		}
		for (PieSlice s : slices) {
			// A slice under the threshold still shows its labels while it is the rolled over one:
			// with a threshold of 5, a 3% slice is labelled only under the pointer. Labels get the
			// pie's centre, not the slice's diverged one.
			if (s.getValue() > 0 && (s.getPercent() >= passiveLabelAtMinPercent || s == rolloverSlice)) {
				for (AbstractPieSliceLabel label : s.getSliceLabels()) {
					Graphics2D g = (Graphics2D) g2d.create();
					label.paintLabel(g, s, center, r, device);
					g.dispose();
				}
			}
		}
		// Each animator gets a fresh graphics copy and the pie's centre for its labels.
		for (AbstractPieAnimator a : animators) {
			Graphics2D g = (Graphics2D) g2d.create();
			a.paintLabels(g, center, r, device);
			g.dispose();
		}
	}
}
