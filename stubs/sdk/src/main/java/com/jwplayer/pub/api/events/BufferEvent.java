/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the player started
 * loading the current item (BUFFER).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;

public class BufferEvent extends Event {
    private final PlayerState oldState;

    public BufferEvent(JWPlayer player, PlayerState oldState) {
        super(player);
        this.oldState = oldState;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
