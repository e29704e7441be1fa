/*
 * DefaultMarker.scale reads this: Median draws at 0.7 of the major size, Major at full size.
 */
package com.miritro.sw2d.core.glyphmetrics;

/**
 * The rank of a glyph metric: a median one has a smaller marker than a major one.
 */
public enum GlyphMetricsNature {
	Major, Median
}
