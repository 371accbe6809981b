/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners playback started or
 * resumed (PLAY).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;

public class PlayEvent extends Event {
    private final PlayerState oldState;

    public PlayEvent(JWPlayer player, PlayerState oldState) {
        super(player);
        this.oldState = oldState;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
