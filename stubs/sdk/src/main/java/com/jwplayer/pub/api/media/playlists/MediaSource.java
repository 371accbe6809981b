/*
 * Stand-in for the JW Player SDK (not served): one rendition of a playlist item. Only its type
 * (such as "hls" or "mp4", when stated) is kept: the SDK's own BasePlayerProvider reads nothing
 * else of it.
 */
package com.jwplayer.pub.api.media.playlists;

public class MediaSource {
    private final String type;

    private MediaSource(Builder builder) {
        this.type = builder.type;
    }

    /** The media type as stated ("hls", "dash", "mp4", ...), or null. */
    public String getType() {
        return type;
    }

    public static class Builder {
        private String type;

        /**
         * Only the type can be set here. The SDK's builder also takes the rendition's file, which
         * this builder lacks, so code that sets a source file does not compile against this class.
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public MediaSource build() {
            return new MediaSource(this);
        }
    }
}
