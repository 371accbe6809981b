/*
 * Holds one page of a paginated reply list as Gson parses it. The page items are in data,
 * alongside page metadata: current and last page numbers, page size, total, from/to positions and
 * the URLs of neighbouring pages. The int fields read 0 when their keys are missing. from and to
 * are kept as strings, so a JSON null there stays null.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyComment {
    @SerializedName("current_page")
    private int currentPageReply;
    /**
     * Null when the key is absent; each element is parsed as a Data object.
     */
    @SerializedName("data")
    private List<Data> dataReply;
    @SerializedName("first_page_url")
    private String firstPageUrlReply;
    @SerializedName("from")
    private String fromReply;
    @SerializedName("last_page")
    private int lastPageReply;
    @SerializedName("last_page_url")
    private String lastPageUrlReply;
    /**
     * Null when the key is missing or JSON null; the same holds for the other page URLs.
     */
    @SerializedName("next_page_url")
    private String nextPageUrlReply;
    @SerializedName("path")
    private String pathReply;
    @SerializedName("per_page")
    private int perPageReply;
    @SerializedName("prev_page_url")
    private String prevPageUrlReply;
    @SerializedName("to")
    private String toReply;
    @SerializedName("total")
    private int totalReply;

    public int getCurrentPage() {
        return currentPageReply;
    }

    public List<Data> getData() {
        return dataReply;
    }

    public String getFirstPageUrl() {
        return firstPageUrlReply;
    }

    public String getFrom() {
        return fromReply;
    }

    public int getLastPage() {
        return lastPageReply;
    }

    public String getLastPageUrl() {
        return lastPageUrlReply;
    }

    public String getNextPageUrl() {
        return nextPageUrlReply;
    }

    public String getPath() {
        return pathReply;
    }

    public int getPerPage() {
        return perPageReply;
    }

    public String getPrevPageUrl() {
        return prevPageUrlReply;
    }

    public String getTo() {
        return toReply;
    }

    public int getTotal() {
        return totalReply;
    }
}
