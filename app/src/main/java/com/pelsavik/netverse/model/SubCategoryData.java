/*
 * Holds one category row parsed by Gson, pairing its id, title, name and type with a nested
 * HomePageResponse of videos. Only title and the video list have setters, so callers can fill or
 * replace just those two after parsing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryData {
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * int, so a missing id reads 0.
     */
    @Expose
    @SerializedName("id")
    private int categoryId;

    @Expose
    @SerializedName("name")
    private String genreName;

    /**
     * Parsed as a whole HomePageResponse object. It stays null when the key is missing until
     * setVideoList assigns one.
     */
    @Expose
    @SerializedName("video_list")
    private HomePageResponse videoList;

    @Expose
    @SerializedName("type")
    private String categoryType;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoList(HomePageResponse videoList) {
        this.videoList = videoList;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getGenreName() {
        return genreName;
    }

    public HomePageResponse getVideoList() {
        return videoList;
    }

    public String getCategoryType() {
        return categoryType;
    }
}
