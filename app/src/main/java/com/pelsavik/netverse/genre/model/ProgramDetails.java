/*
 * Gson target holding a program's thumbnail, genre name and single-video flag. The fields are
 * filled by reflection and exposed only through getters, so the object stays as parsed.
 */
package com.pelsavik.netverse.genre.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "program_detail" object nested in video items. Absent string keys stay null and
 * is_single_video stays 0.
 */
public class ProgramDetails {

    @SerializedName("thumbnail_image")
    @Expose
    private String thumbnailImage;

    /**
     * 1 marks a program that consists of a single video.
     */
    @SerializedName("is_single_video")
    @Expose
    private int isSingleVideo;

    @SerializedName("video_genre_name")
    @Expose
    private String videoGenreName;

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    /**
     * Returns the raw int, and callers compare it with 1 themselves.
     */
    public int getIsSingleVideo() {
        return isSingleVideo;
    }

    public String getVideoGenreName() {
        return videoGenreName;
    }
}
