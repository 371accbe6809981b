/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the player stopped
 * and went idle (IDLE).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;

public class IdleEvent extends Event {
    private final PlayerState oldState;

    public IdleEvent(JWPlayer player, PlayerState oldState) {
        super(player);
        this.oldState = oldState;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
