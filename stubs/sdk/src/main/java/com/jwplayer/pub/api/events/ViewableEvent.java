/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the player came into
 * or went out of view (VIEWABLE).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ViewableEvent extends Event {
    private final boolean viewability;

    public ViewableEvent(JWPlayer player, boolean viewability) {
        super(player);
        this.viewability = viewability;
    }

    public boolean getViewability() {
        return viewability;
    }
}
