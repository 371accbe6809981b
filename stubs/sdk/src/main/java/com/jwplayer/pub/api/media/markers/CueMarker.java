/*
 * Stand-in for the JW Player SDK (not served): a marker on the seek bar (begin and end as text,
 * seconds; a label; a type such as "ads"). The stand-in's control bar view model makes one "ads"
 * marker per scheduled mid-roll break.
 */
package com.jwplayer.pub.api.media.markers;

public class CueMarker {
    private final String begin;
    private final String end;
    private final String text;
    private final String type;

    public CueMarker(String begin, String end, String text, String type) {
        this.begin = begin;
        this.end = end;
        this.text = text;
        this.type = type;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CueMarker{" + begin + " " + text + "}";
    }
}
