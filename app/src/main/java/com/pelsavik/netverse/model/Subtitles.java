/*
 * Holds a subtitle base URL and a list of SubtitleList entries as Gson parses them, with getters
 * only.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subtitles {
    @Expose
    @SerializedName("base_url")
    private String baseUrl;
    @SerializedName("subtitle_list")
    private List<SubtitleList> subtitleList = null;

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<SubtitleList> getSubtitleList() {
        return subtitleList;
    }
}
