/*
 * Stand-in for the JW Player SDK (not served): a marker on the seek bar (its begin as text,
 * seconds, and a label; the end and type the constructor takes are not kept, as nothing reads
 * them). The stand-in's control bar view model makes one "ads" marker per scheduled mid-roll break.
 */
package com.jwplayer.pub.api.media.markers;

public class CueMarker {
    private final String begin;
    private final String text;

    /**
     * The text is kept only for toString. The SDK's CueMarker also returns its text through a
     * getter, but this class has no getter for it.
     */
    public CueMarker(String begin, String end, String text, String type) {
        this.begin = begin;
        this.text = text;
    }

    public String getBegin() {
        return begin;
    }

    @Override
    public String toString() {
        return "CueMarker{" + begin + " " + text + "}";
    }
}
