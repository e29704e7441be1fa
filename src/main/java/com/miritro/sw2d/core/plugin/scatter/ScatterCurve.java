/*
 * Holds one series and the look of its points. The scatter view's plugin calls paintScatter on
 * each device paint. It maps every user point to pixels through the window, asks the morphe for a
 * shape centred there and hands that shape to the fill with the theme colour. The look fields are
 * volatile, so a setter called on another thread is seen by the next paint.
 */
package com.miritro.sw2d.core.plugin.scatter;

import com.miritro.sw2d.core.plot.serie.Serie2D;
import com.miritro.sw2d.core.plugin.scatter.morphe.AbstractMorphe;
import com.miritro.sw2d.core.plugin.scatter.morphe.EllipseMorphe;
import com.miritro.sw2d.core.plugin.scatter.painter.fill.ScatterDefaultFill;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A series shown as a shape (its morphe) at each of its points, filled in its colour.
 */
public class ScatterCurve {

	private final Serie2D serie;
	/**
	 * Defaults draw each point as a white 6 by 6 pixel ellipse.
	 */
	private volatile Color themeColor = Color.WHITE;
	private volatile ScatterDefaultFill scatterFill = new ScatterDefaultFill();
	private volatile AbstractMorphe scatterMorphe = new EllipseMorphe(6, 6);

	public ScatterCurve(Serie2D serie) {
		this.serie = serie;
	}

	public void setThemeColor(Color themeColor) {
		this.themeColor = themeColor;
	}

	public void setScatterFill(ScatterDefaultFill scatterFill) {
		this.scatterFill = scatterFill;
	}

	public void setScatterMorphe(AbstractMorphe scatterMorphe) {
		this.scatterMorphe = scatterMorphe;
	}

	/** Paints a shape at each point, on the device of a window. */
	void paintScatter(Graphics2D g2d, Window2D window) {
		for (Point2D p : serie.getPoints()) {
			scatterFill.paintShape(g2d, themeColor,
					scatterMorphe.createShape(window.userToPixelX(p.getX()), window.userToPixelY(p.getY())));
		}
	}
}
