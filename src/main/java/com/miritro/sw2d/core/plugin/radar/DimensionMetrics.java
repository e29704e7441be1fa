package com.miritro.sw2d.core.plugin.radar;

import com.miritro.sw2d.core.glyphmetrics.GlyphMetric;

/**
 * A labelled mark at a value on a dimension, its label standing off the axis by the divergence.
 */
public class DimensionMetrics extends GlyphMetric {
}
