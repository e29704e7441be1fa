/*
 * GlyphMetric.placeLabel reads this. Any value other than Tangent or Radial is handled as Default,
 * which is level text.
 */
package com.miritro.sw2d.core.glyphmetrics;

/**
 * How a glyph's text is turned: level ({@code Default}), along the path ({@code Tangent}) or across
 * it, reading away from the path ({@code Radial}).
 */
public enum StylePosition {
	Default, Tangent, Radial
}
