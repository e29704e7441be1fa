/*
 * A corner point of a surface: a glyph metric tied to the dimension whose axis places it, which
 * RadarSurface reads through getDimension.
 */
package com.miritro.sw2d.core.plugin.radar;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;

/**
 * A labelled point of a surface at a value on a dimension.
 */
public class RadarSurfaceAnchor extends GlyphMetric {

	private final RadarDimension dimension;

	public RadarSurfaceAnchor(RadarDimension dimension) {
		this.dimension = dimension;
	}

	public RadarDimension getDimension() {
		return dimension;
	}
}
