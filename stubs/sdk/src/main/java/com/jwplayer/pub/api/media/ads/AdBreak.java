/*
 * Stand-in for the JW Player SDK (not served): one entry of an advertising schedule, built as the
 * detail pages and PlayerFragment do (tag = ad tag URL, offset = "pre", "post", seconds, "HH:MM:SS"
 * or "N%"). The stand-in player loads no ad: when a break falls due it reports AD_ERROR for it.
 */
package com.jwplayer.pub.api.media.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdBreak {
    private final List<String> tag;
    private final String offset;

    private AdBreak(Builder builder) {
        this.tag = Collections.unmodifiableList(new ArrayList<>(builder.tag));
        this.offset = builder.offset;
    }

    /** The ad tag URLs of this break (tried in order by a real player). */
    public List<String> getTag() {
        return tag;
    }

    public String getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return "AdBreak{offset=" + offset + ", tag=" + tag + "}";
    }

    public static class Builder {
        private final List<String> tag = new ArrayList<>();
        private String offset = "pre";

        public Builder() {
        }

        public Builder tag(String tag) {
            this.tag.clear();
            if (tag != null) {
                this.tag.add(tag);
            }
            return this;
        }

        public Builder tag(String[] tags) {
            this.tag.clear();
            if (tags != null) {
                this.tag.addAll(Arrays.asList(tags));
            }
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
