/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners playback of an item
 * is about to start (BEFORE_PLAY).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class BeforePlayEvent extends Event {
    public BeforePlayEvent(JWPlayer player) {
        super(player);
    }
}
