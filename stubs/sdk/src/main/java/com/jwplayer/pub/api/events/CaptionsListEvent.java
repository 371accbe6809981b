/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the caption choices
 * of the current item are known (CAPTIONS_LIST); index 0 is Off.
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.captions.Caption;
import java.util.List;

public class CaptionsListEvent extends Event {
    private final List<Caption> captions;
    private final int currentCaptionIndex;

    public CaptionsListEvent(JWPlayer player, List<Caption> captions, int currentCaptionIndex) {
        super(player);
        this.captions = captions;
        this.currentCaptionIndex = currentCaptionIndex;
    }

    public List<Caption> getCaptions() {
        return captions;
    }

    public int getCurrentCaptionIndex() {
        return currentCaptionIndex;
    }
}
