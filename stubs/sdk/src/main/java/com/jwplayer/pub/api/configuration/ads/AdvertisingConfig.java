/*
 * Stand-in for the JW Player SDK (not served): what PlayerConfig.Builder.advertisingConfig takes.
 * Each ad client's config (here ImaAdvertisingConfig) extends it and holds the ad schedule.
 */
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

public abstract class AdvertisingConfig {
    /** The ad breaks to play, in schedule order; never null. */
    public abstract List<AdBreak> getSchedule();
}
