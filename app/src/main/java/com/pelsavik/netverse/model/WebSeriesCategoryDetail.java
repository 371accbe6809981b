/*
 * Holds one page of a paginated category listing of web series as Gson reads it from JSON, with
 * each field bound to a snake_case key by @SerializedName. The `data` list carries the page's
 * WebSeriesCategoryData items. The remaining fields describe where this page sits in the whole
 * result: page numbers, item range, page size, total count and the URLs of the first, last,
 * previous and next pages. Callers read these values through getters, and every field except
 * categoryName also has a setter. categoryName can only be filled by Gson during deserialization,
 * because its value is never assigned anywhere in the Java code.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebSeriesCategoryDetail {

    @SerializedName("current_page")
    private int currentPage;
    /**
     * Items of the current page, and the list that callers iterate to show the category's series.
     */
    @SerializedName("data")
    private List<WebSeriesCategoryData> data;
    @SerializedName("first_page_url")
    private String firstPageUrlValue;
    @SerializedName("from")
    private int fromValue;
    /**
     * Highest page number of the listing, which callers can compare with currentPage to decide
     * whether more pages remain.
     */
    @SerializedName("last_page")
    private int lastPageValue;
    @SerializedName("last_page_url")
    private String lastPageUrlValue;
    /**
     * URL of the following page, which Gson leaves as null when the JSON key is missing or null.
     */
    @SerializedName("next_page_url")
    private String nextPageUrlValue;
    @SerializedName("path")
    private String pathValue;
    @SerializedName("per_page")
    private int perPageValue;
    @SerializedName("prev_page_url")
    private String prevPageUrlValue;
    /**
     * Together with fromValue, bounds the item positions that this page covers.
     */
    @SerializedName("to")
    private int toValue;
    /**
     * Number of items across all pages, not just the ones in `data`.
     */
    @SerializedName("total")
    private int totalValue;
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<WebSeriesCategoryData> getData() {
        return data;
    }

    public String getFirstPageUrl() {
        return firstPageUrlValue;
    }

    public int getFrom() {
        return fromValue;
    }

    public int getLastPage() {
        return lastPageValue;
    }

    public String getLastPageUrl() {
        return lastPageUrlValue;
    }

    public String getNextPageUrl() {
        return nextPageUrlValue;
    }

    public String getPath() {
        return pathValue;
    }

    public int getPerPage() {
        return perPageValue;
    }

    public String getPrevPageUrl() {
        return prevPageUrlValue;
    }

    public int getTo() {
        return toValue;
    }

    public int getTotal() {
        return totalValue;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<WebSeriesCategoryData> data) {
        this.data = data;
    }

    public void setFirstPageUrl(String firstPageUrlValue) {
        this.firstPageUrlValue = firstPageUrlValue;
    }

    public void setFrom(int fromValue) {
        this.fromValue = fromValue;
    }

    public void setLastPage(int lastPageValue) {
        this.lastPageValue = lastPageValue;
    }

    public void setLastPageUrl(String lastPageUrlValue) {
        this.lastPageUrlValue = lastPageUrlValue;
    }

    public void setNextPageUrl(String nextPageUrlValue) {
        this.nextPageUrlValue = nextPageUrlValue;
    }

    public void setPath(String pathValue) {
        this.pathValue = pathValue;
    }

    public void setPerPage(int perPageValue) {
        this.perPageValue = perPageValue;
    }

    public void setPrevPageUrl(String prevPageUrlValue) {
        this.prevPageUrlValue = prevPageUrlValue;
    }

    public void setTo(int toValue) {
        this.toValue = toValue;
    }

    public void setTotal(int totalValue) {
        this.totalValue = totalValue;
    }

}
