/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners an ad started or
 * resumed (AD_PLAY).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.media.ads.AdClient;

public class AdPlayEvent extends Event {
    private final AdClient client;
    private final PlayerState oldState;

    public AdPlayEvent(JWPlayer player, AdClient client, PlayerState oldState) {
        super(player);
        this.client = client;
        this.oldState = oldState;
    }

    public AdClient getClient() {
        return client;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
