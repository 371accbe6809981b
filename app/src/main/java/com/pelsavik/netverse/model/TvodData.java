/*
 * Holds per-video view data parsed by Gson: a status string, the view count, the global view count
 * and the video id as a string.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvodData {
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Both counts are primitive ints, so a missing count reads 0, and a value beyond int range
     * makes Gson parsing fail.
     */
    @Expose
    @SerializedName("view_count")
    private int viewCount;
    @Expose
    @SerializedName("global_view_count")
    private int globalViewCount;
    @Expose
    @SerializedName("video_id")
    private String videoId;

    public String getStatus() {
        return status;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getGlobalViewCount() {
        return globalViewCount;
    }

    public String getVideoId() {
        return videoId;
    }
}
