/*
 * Holds one page of a paged list as Gson reads it from JSON: the items in data, page counters,
 * URLs for neighbouring pages, and a category_name. Each Data item can carry a reply_comment of
 * this same type, so a page of comments can nest further pages of replies as deep as the JSON
 * goes.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentData {

    /**
     * The page counters are primitive ints, so a key missing from the JSON leaves 0 instead of
     * null, and a caller cannot tell a missing page number from page 0.
     */
    @SerializedName("current_page")
    private int currentPageData;

    /**
     * Each element is parsed as Data. The field is null when the key is absent, and getData and
     * setData pass the list by reference.
     */
    @SerializedName("data")
    private List<Data> dataList;

    @SerializedName("first_page_url")
    private String firstPageUrlDatas;

    @SerializedName("from")
    private int fromData;

    @SerializedName("last_page")
    private int lastPageData;

    @SerializedName("last_page_url")
    private String lastPageUrlData;

    /**
     * A JSON null or an absent key leaves these URL strings null, so check them before building a
     * request for the next or previous page.
     */
    @SerializedName("next_page_url")
    private String nextPageUrlData;

    @SerializedName("path")
    private String pathData;

    @SerializedName("per_page")
    private int perPageData;

    @SerializedName("prev_page_url")
    private String prevPageUrlData;

    @SerializedName("to")
    private int toData;

    @SerializedName("total")
    private int totalData;

    /**
     * category_name is read from the same JSON object as the paging keys, not from inside each
     * item.
     */
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public int getCurrentPage() {
        return currentPageData;
    }

    public List<Data> getData() {
        return dataList;
    }

    public String getFirstPageUrl() {
        return firstPageUrlDatas;
    }

    public int getFrom() {
        return fromData;
    }

    public int getLastPage() {
        return lastPageData;
    }

    public String getLastPageUrl() {
        return lastPageUrlData;
    }

    public String getNextPageUrl() {
        return nextPageUrlData;
    }

    public String getPath() {
        return pathData;
    }

    public int getPerPage() {
        return perPageData;
    }

    public String getPrevPageUrl() {
        return prevPageUrlData;
    }

    public int getTo() {
        return toData;
    }

    public int getTotal() {
        return totalData;
    }

    public void setCurrentPage(int currentPageData) {
        this.currentPageData = currentPageData;
    }

    public void setData(List<Data> dataList) {
        this.dataList = dataList;
    }

    public void setFirstPageUrl(String firstPageUrlDatas) {
        this.firstPageUrlDatas = firstPageUrlDatas;
    }

    public void setFrom(int fromData) {
        this.fromData = fromData;
    }

    public void setLastPage(int lastPageData) {
        this.lastPageData = lastPageData;
    }

    public void setLastPageUrl(String lastPageUrlData) {
        this.lastPageUrlData = lastPageUrlData;
    }

    public void setNextPageUrl(String nextPageUrlData) {
        this.nextPageUrlData = nextPageUrlData;
    }

    public void setPath(String pathData) {
        this.pathData = pathData;
    }

    public void setPerPage(int perPageData) {
        this.perPageData = perPageData;
    }

    public void setPrevPageUrl(String prevPageUrlData) {
        this.prevPageUrlData = prevPageUrlData;
    }

    public void setTo(int toData) {
        this.toData = toData;
    }

    public void setTotal(int totalData) {
        this.totalData = totalData;
    }

}
