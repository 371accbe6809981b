/*
 * Carries the next episode's id, read by Gson from the id key.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextEpisodeDetails {
    @SerializedName("id")
    @Expose
    private int nextEpisodeId;

    public Integer getNextEpisodeId() {
        return nextEpisodeId;
    }
}
