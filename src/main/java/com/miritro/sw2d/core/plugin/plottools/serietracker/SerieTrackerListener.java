package com.miritro.sw2d.core.plugin.plottools.serietracker;

/**
 * Told by a {@link SerieTrackerPlugin} of its series and its track.
 */
public interface SerieTrackerListener {

	/** A series was registered on the tracker. */
	void serieRegistered(SerieTrackerEvent event);

	/** The pointer came to another series: the tracker now follows it. */
	void serieTracked(SerieTrackerEvent event);

	/** The tracked point moved; the tracker's current track points are already updated. */
	void currentTrack(SerieTrackerEvent event);
}
