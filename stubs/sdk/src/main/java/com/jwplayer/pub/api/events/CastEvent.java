/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners casting started or
 * stopped (CAST).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class CastEvent extends Event {
    private final boolean active;

    public CastEvent(JWPlayer player, boolean active) {
        super(player);
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
