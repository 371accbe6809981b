/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the current item
 * played to its end (COMPLETE).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class CompleteEvent extends Event {
    public CompleteEvent(JWPlayer player) {
        super(player);
    }
}
