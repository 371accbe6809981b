/*
 * Maps one playlist entry from JSON through Gson, and read-only getters return each value as it
 * was received.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class PlaylistData {
    @SerializedName("created_at")
    private String playlistCreatedAt;

    /**
     * Read from the JSON key _id, not id.
     */
    @SerializedName("_id")
    private String playlistId;

    /**
     * The three is_ values and video_count are primitive ints. A missing or null key leaves 0, a
     * numeric string such as "3" parses to 3, and a boolean or non-numeric text makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("is_active")
    private int playlistIsActive;

    @SerializedName("is_added")
    private int playlistIsAdded;

    @SerializedName("is_admin")
    private int playlistIsAdmin;

    @SerializedName("name")
    private String playlistName;

    /**
     * Kept as the raw string from JSON, and nothing here checks or resolves it.
     */
    @SerializedName("poster_image")
    private String playlistPosterImage;

    @SerializedName("slug")
    private String playlistSlug;

    @SerializedName("user_id")
    private String playlistUserId;

    @SerializedName("video_count")
    private int playlistVideoCount;

    public String getCreatedAt() {
        return playlistCreatedAt;
    }

    public String getId() {
        return playlistId;
    }

    public int getIsActive() {
        return playlistIsActive;
    }

    public int getIsAdded() {
        return playlistIsAdded;
    }

    public int getIsAdmin() {
        return playlistIsAdmin;
    }

    public String getName() {
        return playlistName;
    }

    public String getPosterImage() {
        return playlistPosterImage;
    }

    public String getSlug() {
        return playlistSlug;
    }

    public String getUserId() {
        return playlistUserId;
    }

    public int getVideoCount() {
        return playlistVideoCount;
    }

}
