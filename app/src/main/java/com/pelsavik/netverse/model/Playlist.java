/*
 * Holds one page of a paged playlist listing as Gson builds it from JSON: each @SerializedName key
 * fills the matching field, and the getters hand those values back unchanged. The class has no
 * setters and no logic, so its state comes only from deserialization, and nothing is computed from
 * current_page, per_page or total.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Playlist {
    @SerializedName("current_page")
    private int playlistCurrentPage;

    /**
     * The getter returns this list reference itself, not a copy, and it is null when the response
     * has no data key.
     */
    @SerializedName("data")
    private List<PlaylistData> playlistData;

    @SerializedName("first_page_url")
    private String playlistFirstPageUrl;

    @SerializedName("from")
    private int playlistFrom;

    @SerializedName("last_page")
    private int playlistLastPage;

    @SerializedName("last_page_url")
    private String playlistLastPageUrl;

    /**
     * Null when the key is absent or its JSON value is null.
     */
    @SerializedName("next_page_url")
    private String playlistNextPageUrl;

    @SerializedName("path")
    private String playlistPath;

    @SerializedName("per_page")
    private int playlistPerPage;

    @SerializedName("prev_page_url")
    private String playlistPrevPageUrl;

    @SerializedName("to")
    private int playlistTo;

    @SerializedName("total")
    private int playlistTotal;

    public int getCurrentPage() {
        return playlistCurrentPage;
    }

    public List<PlaylistData> getData() {
        return playlistData;
    }

    public String getFirstPageUrl() {
        return playlistFirstPageUrl;
    }

    public int getFrom() {
        return playlistFrom;
    }

    public int getLastPage() {
        return playlistLastPage;
    }

    public String getLastPageUrl() {
        return playlistLastPageUrl;
    }

    public String getNextPageUrl() {
        return playlistNextPageUrl;
    }

    public String getPath() {
        return playlistPath;
    }

    public int getPerPage() {
        return playlistPerPage;
    }

    public String getPrevPageUrl() {
        return playlistPrevPageUrl;
    }

    public int getTo() {
        return playlistTo;
    }

    public int getTotal() {
        return playlistTotal;
    }

}
