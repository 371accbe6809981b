/*
 * Maps one entry linking a playlist to a video, as Gson reads it: playlist_id and video_id are
 * kept as strings, and the video key is parsed as a nested HomePageData object.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class PlaylistVideoData {
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("_id")
    private String id;

    @SerializedName("is_active")
    private int isActive;

    @SerializedName("playlist_id")
    private String playlistId;

    /**
     * Null when the JSON lacks the video key or sets it to null, even when video_id is present, so
     * callers need to check it before use.
     */
    @SerializedName("video")
    private HomePageData video;

    @SerializedName("video_id")
    private String videoId;

    public String getCreatedAt() {
        return createdAt;
    }

    // Getter for id
    public String getId() {
        return id;
    }

    // Getter for isActive
    public int getIsActive() {
        return isActive;
    }

    // Getter for playlistId
    public String getPlaylistId() {
        return playlistId;
    }

    // Getter for video
    public HomePageData getVideo() {
        return video;
    }

    // Getter for videoId
    public String getVideoId() {
        return videoId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stored without checks, and the int stays 0 when parsing found no is_active key.
     */
    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setVideo(HomePageData video) {
        this.video = video;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

}
