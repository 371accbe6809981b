/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the quality level
 * being shown (VISUAL_QUALITY); auto when chosen by the player.
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

public class VisualQualityEvent extends Event {
    private final QualityLevel qualityLevel;
    private final boolean auto;

    public VisualQualityEvent(JWPlayer player, QualityLevel qualityLevel, boolean auto) {
        super(player);
        this.qualityLevel = qualityLevel;
        this.auto = auto;
    }

    public QualityLevel getQualityLevel() {
        return qualityLevel;
    }

    public boolean isAuto() {
        return auto;
    }
}
