/*
 * Stand-in for the JW Player SDK (not served): one entry of an advertising schedule, built as the
 * detail pages and PlayerFragment do (tag = ad tag URL, offset = when it plays). The stand-in
 * player plays no ads and reads no schedule.
 */
package com.jwplayer.pub.api.media.ads;

public class AdBreak {
    private final String tag;
    private final String offset;

    private AdBreak(Builder builder) {
        this.tag = builder.tag;
        this.offset = builder.offset;
    }

    public static class Builder {
        private String tag;
        private String offset = "pre";

        public Builder() {
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(this);
        }
    }
}
