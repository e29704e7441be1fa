/*
 * An event whose source is the tracking plugin and which carries one series, used for every
 * listener call of a SerieTrackerPlugin.
 */
package com.miritro.sw2d.core.plugin.plottools.serietracker;

import com.miritro.sw2d.core.plot.serie.Serie2D;

import java.util.EventObject;

/**
 * What a {@link SerieTrackerPlugin} (the source) tells its listeners: the series concerned.
 */
public class SerieTrackerEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * The field is transient, so the series is not serialized with the event and getSerie returns
	 * null after deserialization.
	 */
	private final transient Serie2D serie;

	public SerieTrackerEvent(SerieTrackerPlugin source, Serie2D serie) {
		super(source);
		this.serie = serie;
	}

	public Serie2D getSerie() {
		return serie;
	}
}
