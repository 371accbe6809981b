/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the player took its
 * setup (READY), with the time setup took in ms (the stand-in sets up at once: 0).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ReadyEvent extends Event {
    private final long setupTime;

    public ReadyEvent(JWPlayer player, long setupTime) {
        super(player);
        this.setupTime = setupTime;
    }

    public long getSetupTime() {
        return setupTime;
    }
}
