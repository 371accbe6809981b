/*
 * Holds subtitle data parsed by Gson: a base URL and a list of SubtitleList entries. Both have
 * setters, so they can also be set or replaced in code.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subtitle {
    @SerializedName("base_url")
    private String baseUrl;
    /**
     * Null when the key is missing; the = null initializer matches the default.
     */
    @SerializedName("subtitle_list")
    private List<SubtitleList> subtitleList = null;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<SubtitleList> getSubtitleList() {
        return subtitleList;
    }

    public void setSubtitleList(List<SubtitleList> subtitleList) {
        this.subtitleList = subtitleList;
    }
}
