/*
 * Stand-in for the JW Player SDK (not served): an audio track of the current item, as listed by an
 * AudioTracksEvent. The stand-in decodes nothing, so it lists no audio tracks of its own.
 */
package com.jwplayer.pub.api.media.audio;

public class AudioTrack {
    private final String name;
    private final String language;
    private final boolean isDefault;

    public AudioTrack(String name, String language, boolean isDefault) {
        this.name = name;
        this.language = language;
        this.isDefault = isDefault;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
