/*
 * Pairs a track id with a resolution and orders tracks by ascending resolution, e.g. 360 before
 * 720. equals and hashCode fall back to identity.
 */
package com.pelsavik.netverse.model;

import androidx.annotation.Nullable;

public class VideoTrackData implements Comparable<VideoTrackData> {
    private int id;
    private Integer resolution;

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public int getId() {
        return id;
    }

    public Integer getResolution() {
        return resolution;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    /**
     * Both resolutions must be non-null, or this throws NullPointerException.
     */
    @Override
    public int compareTo(VideoTrackData another) {
        return this.getResolution().compareTo(another.getResolution());
    }
}
