/*
 * Holds one transcoded rendition of a video: its video URL, thumbnail URL and a boxed Integer id.
 * All three are read by Gson and returned through getters.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transcodedvideo {

    @Expose
    @SerializedName("video_url")
    private String videoUrl;

    @Expose
    @SerializedName("thumb_url")
    private String thumbUrl;

    /**
     * Boxed, so a missing id is null rather than 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;


    /**
     * @return The videoUrl
     */
    public String getVideoUrl() {
        return videoUrl;
    }


    /**
     * @return The thumbUrl
     */
    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }
}
