/*
 * Stand-in for the JW Player SDK (not served): one entry of an advertising schedule, built as the
 * detail pages and PlayerFragment do (tag = ad tag URL, offset = when it plays). The stand-in
 * player plays no ads, so neither is kept.
 */
package com.jwplayer.pub.api.media.ads;

public class AdBreak {

    private AdBreak() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder tag(String tag) {
            return this;
        }

        public Builder offset(String offset) {
            return this;
        }

        public AdBreak build() {
            return new AdBreak();
        }
    }
}
