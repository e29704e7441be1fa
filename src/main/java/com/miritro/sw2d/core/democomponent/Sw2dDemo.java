/*
 * Base of a demo: subclasses build a View2D. Sw2dDemoFrame.show asks for a new one on every call
 * and puts it in the frame's centre.
 */
package com.miritro.sw2d.core.democomponent;

import com.miritro.sw2d.core.view.View2D;

import java.io.Serializable;

/**
 * A demo: it builds the view that a {@link Sw2dDemoFrame} shows.
 */
public abstract class Sw2dDemo implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract View2D createView2D();
}
