/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners a seek ended (SEEKED)
 * at position, in seconds.
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class SeekedEvent extends Event {
    private final double position;

    public SeekedEvent(JWPlayer player, double position) {
        super(player);
        this.position = position;
    }

    public double getPosition() {
        return position;
    }
}
