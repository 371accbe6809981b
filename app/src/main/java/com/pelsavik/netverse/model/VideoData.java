/*
 * Holds a video's id, title and global view count, all kept as strings as Gson reads them, with
 * getters only.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class VideoData {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Kept as a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("global_video_view_count")
    private String videoViewCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoViewCount() {
        return videoViewCount;
    }
}
