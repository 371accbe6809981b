/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners an ad played to its
 * end (AD_COMPLETE).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.ads.AdClient;

public class AdCompleteEvent extends Event {
    private final AdClient client;
    private final String tag;

    public AdCompleteEvent(JWPlayer player, AdClient client, String tag) {
        super(player);
        this.client = client;
        this.tag = tag;
    }

    public AdClient getClient() {
        return client;
    }

    public String getTag() {
        return tag;
    }
}
