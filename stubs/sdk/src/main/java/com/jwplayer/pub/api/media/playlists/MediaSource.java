/*
 * Stand-in for the JW Player SDK (not served): one rendition of a playlist item (its file and a
 * label such as "720p", its type such as "hls" or "mp4" when stated). The stand-in player offers
 * one quality level per source, after "Auto".
 */
package com.jwplayer.pub.api.media.playlists;

public class MediaSource {
    private final String file;
    private final String label;
    private final boolean isDefault;
    private final String type;

    private MediaSource(Builder builder) {
        this.file = builder.file;
        this.label = builder.label;
        this.isDefault = builder.isDefault;
        this.type = builder.type;
    }

    public String getFile() {
        return file;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /** The media type as stated ("hls", "dash", "mp4", ...), or null. */
    public String getType() {
        return type;
    }

    public static class Builder {
        private String file;
        private String label;
        private boolean isDefault;
        private String type;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public MediaSource build() {
            return new MediaSource(this);
        }
    }
}
