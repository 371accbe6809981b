/*
 * Stand-in for the JW Player SDK (not served): one item of a player playlist, built with
 * PlaylistItem.Builder as the app does (file, startTime). The stand-in player reads from it the
 * start position (seconds) and the media length when the item states one (duration, seconds).
 */
package com.jwplayer.pub.api.media.playlists;

public class PlaylistItem {
    private final String file;
    private final String title;
    private final String description;
    private final String image;
    private final String mediaId;
    private final double startTime;
    private final int duration;

    private PlaylistItem(Builder builder) {
        this.file = builder.file;
        this.title = builder.title;
        this.description = builder.description;
        this.image = builder.image;
        this.mediaId = builder.mediaId;
        this.startTime = builder.startTime;
        this.duration = builder.duration;
    }

    public String getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getMediaId() {
        return mediaId;
    }

    /** Where playback of this item starts, in seconds (0 = from the beginning). */
    public double getStartTime() {
        return startTime;
    }

    /** The media length in seconds as stated by the item, 0 when it states none. */
    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "PlaylistItem{file=" + file + ", title=" + title + ", startTime=" + startTime + "}";
    }

    public static class Builder {
        private String file;
        private String title;
        private String description;
        private String image;
        private String mediaId;
        private double startTime;
        private int duration;

        public Builder() {
        }

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /** Start position in seconds. */
        public Builder startTime(double startTime) {
            this.startTime = startTime;
            return this;
        }

        /** Media length in seconds. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
