/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners playback paused
 * (PAUSE).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;

public class PauseEvent extends Event {
    private final PlayerState oldState;

    public PauseEvent(JWPlayer player, PlayerState oldState) {
        super(player);
        this.oldState = oldState;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
