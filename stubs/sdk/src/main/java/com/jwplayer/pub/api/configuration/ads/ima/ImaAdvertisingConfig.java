/*
 * Stand-in for the JW Player SDK (not served): advertising through Google IMA with the schedule of
 * ad breaks the server sends (jwAdsDetail). The stand-in player plays no ads and reads no schedule.
 */
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.ArrayList;
import java.util.List;

public class ImaAdvertisingConfig extends AdvertisingConfig {
    private final List<AdBreak> schedule;

    private ImaAdvertisingConfig(Builder builder) {
        this.schedule = builder.schedule;
    }

    public static class Builder {
        private final List<AdBreak> schedule = new ArrayList<>();

        public Builder() {
        }

        public Builder schedule(List<AdBreak> schedule) {
            this.schedule.clear();
            this.schedule.addAll(schedule);
            return this;
        }

        public ImaAdvertisingConfig build() {
            return new ImaAdvertisingConfig(this);
        }
    }
}
