/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the ad clock moved
 * (AD_TIME): position, duration and skip offset in seconds (skip offset 0 or less: not skippable).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.ads.AdClient;

public class AdTimeEvent extends Event {
    private final AdClient client;
    private final double position;
    private final double duration;
    private final double skipOffset;

    public AdTimeEvent(JWPlayer player, AdClient client, double position, double duration, double skipOffset) {
        super(player);
        this.client = client;
        this.position = position;
        this.duration = duration;
        this.skipOffset = skipOffset;
    }

    public AdClient getClient() {
        return client;
    }

    public double getPosition() {
        return position;
    }

    public double getDuration() {
        return duration;
    }

    public double getSkipOffset() {
        return skipOffset;
    }
}
