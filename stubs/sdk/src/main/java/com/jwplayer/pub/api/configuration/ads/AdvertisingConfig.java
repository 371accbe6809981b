/*
 * Stand-in for the JW Player SDK (not served): what PlayerConfig.Builder.advertisingConfig takes.
 * Each ad client's config (here ImaAdvertisingConfig) extends it and holds the ad schedule.
 */
package com.jwplayer.pub.api.configuration.ads;

public abstract class AdvertisingConfig {
}
