/*
 * Stand-in for the JW Player SDK (not served): one quality level of the current item. The stand-in
 * player decodes nothing, so it lists only "Auto".
 */
package com.jwplayer.pub.api.media.adaptive;

public class QualityLevel {
    private final String label;
    private final int bitrate;
    private final int width;
    private final int height;
    private final int trackIndex;
    private final int playlistPosition;

    private QualityLevel(Builder builder) {
        this.label = builder.label;
        this.bitrate = builder.bitrate;
        this.width = builder.width;
        this.height = builder.height;
        this.trackIndex = builder.trackIndex;
        this.playlistPosition = builder.playlistPosition;
    }

    public String getLabel() {
        return label;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The index of the rendition this level plays, -1 when not known. */
    public int getTrackIndex() {
        return trackIndex;
    }

    /** The index of this level in the level list. */
    public int getPlaylistPosition() {
        return playlistPosition;
    }

    @Override
    public String toString() {
        return "QualityLevel{" + label + "}";
    }

    public static class Builder {
        private String label;
        private int bitrate;
        private int width;
        private int height;
        private int trackIndex = -1;
        private int playlistPosition;

        public Builder() {
        }

        /** Starts from a copy of the given level. */
        public Builder(QualityLevel level) {
            this.label = level.label;
            this.bitrate = level.bitrate;
            this.width = level.width;
            this.height = level.height;
            this.trackIndex = level.trackIndex;
            this.playlistPosition = level.playlistPosition;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder trackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
            return this;
        }

        public Builder playlistPosition(int playlistPosition) {
            this.playlistPosition = playlistPosition;
            return this;
        }

        public QualityLevel build() {
            return new QualityLevel(this);
        }
    }
}
