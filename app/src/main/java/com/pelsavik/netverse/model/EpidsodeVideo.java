/*
 * Binds the object under next_episode_slug to NextEpisodeDetails, so that key must hold an object,
 * not a plain string.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpidsodeVideo {

    @Expose
    @SerializedName("next_episode_slug")
    private NextEpisodeDetails episodeVideos;

    public NextEpisodeDetails getEpisodeVideos() {
        return episodeVideos;
    }
}
