/*
 * Stand-in for the JW Player SDK (not served): advertising through Google IMA with the schedule of
 * ad breaks the server sends (jwAdsDetail). The stand-in player plays no ads, so the schedule is
 * not kept.
 */
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

public class ImaAdvertisingConfig extends AdvertisingConfig {

    private ImaAdvertisingConfig() {
    }

    public static class Builder {

        public Builder() {
        }

        /**
         * The schedule is dropped here, unlike the SDK, whose config keeps it.
         */
        public Builder schedule(List<AdBreak> schedule) {
            return this;
        }

        public ImaAdvertisingConfig build() {
            return new ImaAdvertisingConfig();
        }
    }
}
