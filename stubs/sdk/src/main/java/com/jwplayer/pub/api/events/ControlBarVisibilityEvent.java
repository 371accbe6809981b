/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the built-in control
 * bar was shown or hidden (CONTROLBAR_VISIBILITY).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ControlBarVisibilityEvent extends Event {
    private final boolean visible;

    public ControlBarVisibilityEvent(JWPlayer player, boolean visible) {
        super(player);
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
