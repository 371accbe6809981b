/*
 * Holds one related video as Gson decodes it: id, title, descriptions, slug, thumbnail, duration,
 * scheduled start and creation time. There are only getters, so values are fixed once parsing
 * ends. Every field carries @Expose, so all of them are still filled when Gson excludes fields
 * without it.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveRelatedVideos {

    /**
     * Duration and the two time values stay as raw strings, with no parsing or format check.
     */
    @Expose
    @SerializedName("video_duration")
    private String relatedVideoDuration;

    /**
     * Integer, so a missing id stays null, and unboxing getId() without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer relatedVideoId;

    @Expose
    @SerializedName("title")
    private String relatedVideoTitle;

    @Expose
    @SerializedName("short_description")
    private String relatedVideoShortDescription;

    @Expose
    @SerializedName("description")
    private String relatedVideoDescription;

    @Expose
    @SerializedName("slug")
    private String relatedVideoSlug;

    @Expose
    @SerializedName("selected_thumb")
    private String relatedVideoSelectedThumb;

    @Expose
    @SerializedName("scheduledStartTime")
    private String relatedVideoScheduledStartTime;

    @Expose
    @SerializedName("created_at")
    private String relatedVideoCreatedAt;

    public String getVideoDuration() {
        return relatedVideoDuration;
    }

    public Integer getId() {
        return relatedVideoId;
    }

    public String getTitle() {
        return relatedVideoTitle;
    }

    public String getShortDescription() {
        return relatedVideoShortDescription;
    }

    public String getDescription() {
        return relatedVideoDescription;
    }

    public String getSlug() {
        return relatedVideoSlug;
    }

    public String getSelectedThumb() {
        return relatedVideoSelectedThumb;
    }

    public String getScheduledStartTime() {
        return relatedVideoScheduledStartTime;
    }

    public String getCreatedAt() {
        return relatedVideoCreatedAt;
    }
}
