/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners another quality level
 * was chosen (LEVELS_CHANGED).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class LevelsChangedEvent extends Event {
    private final int currentQualityIndex;

    public LevelsChangedEvent(JWPlayer player, int currentQualityIndex) {
        super(player);
        this.currentQualityIndex = currentQualityIndex;
    }

    public int getCurrentQualityIndex() {
        return currentQualityIndex;
    }
}
