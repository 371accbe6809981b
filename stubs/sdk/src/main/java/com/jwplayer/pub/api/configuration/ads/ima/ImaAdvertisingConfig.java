/*
 * Stand-in for the JW Player SDK (not served): advertising through Google IMA with the schedule of
 * ad breaks the server sends (jwAdsDetail). The stand-in player loads no ad from these tags; each
 * break that falls due is reported as an AD_ERROR event and the content plays on.
 */
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImaAdvertisingConfig extends AdvertisingConfig {
    private final List<AdBreak> schedule;

    private ImaAdvertisingConfig(Builder builder) {
        this.schedule = Collections.unmodifiableList(new ArrayList<>(builder.schedule));
    }

    @Override
    public List<AdBreak> getSchedule() {
        return schedule;
    }

    public static class Builder {
        private final List<AdBreak> schedule = new ArrayList<>();

        public Builder() {
        }

        public Builder schedule(List<AdBreak> schedule) {
            this.schedule.clear();
            if (schedule != null) {
                for (AdBreak adBreak : schedule) {
                    if (adBreak != null) {
                        this.schedule.add(adBreak);
                    }
                }
            }
            return this;
        }

        public ImaAdvertisingConfig build() {
            return new ImaAdvertisingConfig(this);
        }
    }
}
