/*
 * Holds one page of categories from a paginated JSON response: the HomeCategory items in data,
 * plus page numbers, sizes, counts and page addresses, all copied as sent. The counts are boxed
 * Integers, so an absent key gives null rather than 0, and unboxing such a getter into an int
 * throws NullPointerException.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryModel {
    @Expose
    @SerializedName("current_page")
    private Integer currentPage;

    @Expose
    @SerializedName("per_page")
    private Integer perPage;
    @Expose
    @SerializedName("last_page")
    private Integer lastPage;
    @Expose
    @SerializedName("last_page_url")
    private String lastPageUrl;
    @Expose
    @SerializedName("first_page_url")
    private String firstPageUrl;
    /**
     * Typed Object, so Gson fills this and prevPageUrl according to the JSON token: null stays
     * null, a string becomes a String and a number becomes a Double; callers must check the type
     * before treating it as an address.
     */
    @Expose
    @SerializedName("next_page_url")
    private Object nextPageUrl;
    @Expose
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @Expose
    @SerializedName("path")
    private String path;
    /**
     * from, to and total are copied as sent; nothing here checks that they agree with per_page or
     * with the size of data.
     */
    @Expose
    @SerializedName("from")
    private Integer from;
    @Expose
    @SerializedName("to")
    private Integer to;
    @Expose
    @SerializedName("total")
    private Integer total;
    @Expose
    @SerializedName("data")
    private List<HomeCategory> data;

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the list itself, so a caller that adds or removes items changes this page object.
     */
    public List<HomeCategory> getData() {
        return data;
    }

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public String getLastPageUrl() {
        return lastPageUrl;
    }

    public Object getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPath() {
        return path;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Object getPrevPageUrl() {
        return prevPageUrl;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * The setters let code build or adjust a page without parsing; they store whatever they are
     * given, including null.
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<HomeCategory> data) {
        this.data = data;
    }

    public void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setLastPageUrl(String lastPageUrl) {
        this.lastPageUrl = lastPageUrl;
    }

    public void setNextPageUrl(Object nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setPrevPageUrl(Object prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
