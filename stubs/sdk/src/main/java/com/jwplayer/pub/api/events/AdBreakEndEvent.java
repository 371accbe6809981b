/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners an ad break ended and
 * content resumes (AD_BREAK_END).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.ads.AdClient;

public class AdBreakEndEvent extends Event {
    private final AdClient client;

    public AdBreakEndEvent(JWPlayer player, AdClient client) {
        super(player);
        this.client = client;
    }

    public AdClient getClient() {
        return client;
    }
}
