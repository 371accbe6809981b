/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners another audio track
 * was chosen (AUDIO_TRACK_CHANGED).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AudioTrackChangedEvent extends Event {
    private final int currentTrack;

    public AudioTrackChangedEvent(JWPlayer player, int currentTrack) {
        super(player);
        this.currentTrack = currentTrack;
    }

    public int getCurrentTrack() {
        return currentTrack;
    }
}
