/*
 * Stand-in for the JW Player SDK (not served): what the stand-in player "knows" about a media file
 * that a real player would learn by loading it, i.e. its length. The stand-in decodes nothing, so a
 * test states the length of a media URL here (or the playlist item states it with
 * PlaylistItem.Builder.duration). A file with no known length plays on without ever completing,
 * with duration 0, as a stream of unknown length does.
 */
package com.longtailvideo.jwplayer.standin;

import java.util.HashMap;
import java.util.Map;

public final class StandInMedia {
    private static final Map<String, Double> DURATIONS = new HashMap<>();

    private StandInMedia() {
    }

    /** States the length in seconds of the media at the URL. */
    public static synchronized void setDuration(String file, double seconds) {
        DURATIONS.put(file, seconds);
    }

    /** The length in seconds stated for the URL, or 0 when unknown. */
    public static synchronized double getDuration(String file) {
        Double seconds = file == null ? null : DURATIONS.get(file);
        return seconds == null ? 0 : seconds;
    }
}
