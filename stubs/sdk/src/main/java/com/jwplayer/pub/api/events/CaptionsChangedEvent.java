/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners another caption track
 * was chosen (CAPTIONS_CHANGED); 0 is Off.
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class CaptionsChangedEvent extends Event {
    private final int currentTrack;

    public CaptionsChangedEvent(JWPlayer player, int currentTrack) {
        super(player);
        this.currentTrack = currentTrack;
    }

    public int getCurrentTrack() {
        return currentTrack;
    }
}
