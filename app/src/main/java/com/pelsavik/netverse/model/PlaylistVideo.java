/*
 * Holds one page of a paged list of playlist videos, with the same page keys as Playlist but
 * entries typed as PlaylistVideoData. Gson fills the fields from JSON by their @SerializedName
 * keys. Unlike Playlist, every field also has a public setter, so code can build or change a page
 * by hand. No method cross-checks the fields: a current_page beyond last_page, or a list longer
 * than per_page, is stored as given.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistVideo {
    @SerializedName("current_page")
    private int currentPagePlaylist;

    /**
     * Each element is parsed with PlaylistVideoData's own mapping. An empty JSON array gives an
     * empty list, and a missing key leaves null.
     */
    @SerializedName("data")
    private List<PlaylistVideoData> dataPlaylist;

    @SerializedName("first_page_url")
    private String firstPageUrlPlaylist;

    @SerializedName("from")
    private int fromPlaylist;

    @SerializedName("last_page")
    private int lastPagePlaylist;

    @SerializedName("last_page_url")
    private String lastPageUrlPlaylist;

    @SerializedName("next_page_url")
    private String nextPageUrlPlaylist;

    @SerializedName("path")
    private String pathPlaylist;

    @SerializedName("per_page")
    private int perPagePlaylist;

    @SerializedName("prev_page_url")
    private String prevPageUrlPlaylist;

    @SerializedName("to")
    private int toPlaylist;

    @SerializedName("total")
    private int totalPlaylist;

    public int getCurrentPage() {
        return currentPagePlaylist;
    }

    /**
     * Returns the stored reference, so changes made through it alter this object's list.
     */
    public List<PlaylistVideoData> getData() {
        return dataPlaylist;
    }

    public String getFirstPageUrl() {
        return firstPageUrlPlaylist;
    }

    public int getFrom() {
        return fromPlaylist;
    }

    public int getLastPage() {
        return lastPagePlaylist;
    }

    public String getLastPageUrl() {
        return lastPageUrlPlaylist;
    }

    public String getNextPageUrl() {
        return nextPageUrlPlaylist;
    }

    public String getPath() {
        return pathPlaylist;
    }

    public int getPerPage() {
        return perPagePlaylist;
    }

    public String getPrevPageUrl() {
        return prevPageUrlPlaylist;
    }

    public int getTo() {
        return toPlaylist;
    }

    public int getTotal() {
        return totalPlaylist;
    }

    /**
     * Setters run no checks, so any int, including zero or a negative value, is stored.
     */
    public void setCurrentPage(int currentPagePlaylist) {
        this.currentPagePlaylist = currentPagePlaylist;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes to that list show
     * through getData, and null is accepted.
     */
    public void setData(List<PlaylistVideoData> dataPlaylist) {
        this.dataPlaylist = dataPlaylist;
    }

    public void setFirstPageUrl(String firstPageUrlPlaylist) {
        this.firstPageUrlPlaylist = firstPageUrlPlaylist;
    }

    public void setFrom(int fromPlaylist) {
        this.fromPlaylist = fromPlaylist;
    }

    public void setLastPage(int lastPagePlaylist) {
        this.lastPagePlaylist = lastPagePlaylist;
    }

    public void setLastPageUrl(String lastPageUrlPlaylist) {
        this.lastPageUrlPlaylist = lastPageUrlPlaylist;
    }

    /**
     * Accepts null, which getNextPageUrl then returns.
     */
    public void setNextPageUrl(String nextPageUrlPlaylist) {
        this.nextPageUrlPlaylist = nextPageUrlPlaylist;
    }

    public void setPath(String pathPlaylist) {
        this.pathPlaylist = pathPlaylist;
    }

    public void setPerPage(int perPagePlaylist) {
        this.perPagePlaylist = perPagePlaylist;
    }

    public void setPrevPageUrl(String prevPageUrlPlaylist) {
        this.prevPageUrlPlaylist = prevPageUrlPlaylist;
    }

    public void setTo(int toPlaylist) {
        this.toPlaylist = toPlaylist;
    }

    public void setTotal(int totalPlaylist) {
        this.totalPlaylist = totalPlaylist;
    }
}
