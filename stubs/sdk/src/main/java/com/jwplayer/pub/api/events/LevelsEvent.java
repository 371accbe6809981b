/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the quality levels of
 * the current item are known (LEVELS).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import java.util.List;

public class LevelsEvent extends Event {
    private final List<QualityLevel> levels;
    private final int currentQualityIndex;

    public LevelsEvent(JWPlayer player, List<QualityLevel> levels, int currentQualityIndex) {
        super(player);
        this.levels = levels;
        this.currentQualityIndex = currentQualityIndex;
    }

    public List<QualityLevel> getLevels() {
        return levels;
    }

    public int getCurrentQualityIndex() {
        return currentQualityIndex;
    }
}
