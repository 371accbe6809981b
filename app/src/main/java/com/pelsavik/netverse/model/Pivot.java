/*
 * Links one category id to one video id as decoded by Gson; either is null when its key is absent.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pivot {
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    @SerializedName("video_id")
    @Expose
    private Integer videoId;

    public Pivot() {
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getVideoId() {
        return videoId;
    }
}
