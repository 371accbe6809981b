/*
 * Holds one home-page response section as Gson decodes it. This covers paging values (current and
 * last page, item range, totals and page URLs), section metadata such as name, slug, type, order,
 * colour and images, and two lists of HomePageData, one read from data and one from videos. Both
 * lists use the same item class, so an entry is read the same way whichever list it arrives in.
 * Two values, videoType and the ads-banner flag, have no @SerializedName and can be set through
 * setters after parsing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageResponse {
    @SerializedName("app_background_image")
    private String appBackGroundImage;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("data")
    private List<HomePageData> data;

    private String videoType;


    /**
     * This getter sits before its field, which is harmless because field order has no effect on
     * Java or on Gson.
     */
    public String getVideoTrailer() {
        return videoTrailer;
    }

    public void setVideoTrailer(String videoTrailer) {
        this.videoTrailer = videoTrailer;
    }

    @SerializedName("video_trailer")
    private String videoTrailer;

    /**
     * Paging values are stored exactly as sent. Nothing here checks that currentPage lies between
     * 1 and lastPage, that from does not exceed to, or that the URLs are present. Each missing int
     * falls back to 0.
     */
    @SerializedName("first_page_url")
    private String firstPageUrl;

    @SerializedName("from")
    private int from;

    @SerializedName("last_page")
    private int lastPage;

    @SerializedName("last_page_url")
    private String lastPageUrl;

    @SerializedName("next_page_url")
    private String nextPageUrl;

    @SerializedName("path")
    private String path;

    @SerializedName("per_page")
    private int perPage;

    @SerializedName("color_code")
    private String colorCode;

    @SerializedName("prev_page_url")
    private String prevPageUrl;

    @SerializedName("to")
    private int to;

    @SerializedName("total")
    private int total;

    /**
     * The JSON type key fills categoryType, while category_type fills the separate isCategoryType
     * field, so the two are easy to mix up.
     */
    @SerializedName("type")
    private String categoryType;

    @SerializedName("order")
    private String order;



    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_slug")
    private String categorySlug;



    /**
     * Returned as the raw string, with no colour parsing or validation.
     */
    public String getColorCode() {
        return colorCode;
    }

    private boolean isAdsBanner;

    public boolean isAdsBanner() {
        return isAdsBanner;
    }

    public void setAdsBanner(boolean adsBanner) {
        isAdsBanner = adsBanner;
    }

    public String getAppBackGroundImage() {
        return appBackGroundImage;
    }

    public void setAppBackGroundImage(String appBackGroundImage) {
        this.appBackGroundImage = appBackGroundImage;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /**
     * A second list of entries, read from videos rather than data. It has no setter, so it comes
     * only from parsing and is null when the key is missing.
     */
    @SerializedName("videos")
    private List<HomePageData> promotionalAdsVideo;

    public String getPromotionalAdsTitle() {
        return promotionalAdsTitle;
    }

    public List<HomePageData> getPromotionalAdsVideo() {
        return promotionalAdsVideo;
    }



    /**
     * The JSON title key lands here and is read through getPromotionalAdsTitle. There is no
     * setter.
     */
    @SerializedName("title")
    private String promotionalAdsTitle;

    @SerializedName("category_type")
    private String isCategoryType;
    /**
     * logo, posterImage and posterImageApp have no setters, so their values are fixed once parsing
     * ends.
     */
    @SerializedName("web_logo")
    private String logo;

    @SerializedName("default_order")
    private String defaultOrder;

    @SerializedName("poster_image")
    private String posterImage;

    @SerializedName("poster_image_app")
    private String posterImageApp;



    public int getCurrentPage() {
        return currentPage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }


    public String getLogo() {
        return logo;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public String getPosterImageApp() {
        return posterImageApp;
    }

    public String getDefaultOrder() {
        return defaultOrder;
    }

    public void setDefaultOrder(String defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<HomePageData> getData() {
        return data;
    }

    public void setData(List<HomePageData> data) {
        this.data = data;
    }

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public String getLastPageUrl() {
        return lastPageUrl;
    }

    public void setLastPageUrl(String lastPageUrl) {
        this.lastPageUrl = lastPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public String getPrevPageUrl() {
        return prevPageUrl;
    }

    public void setPrevPageUrl(String prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getIsCategoryType() {
        return isCategoryType;
    }

    public void setIsCategoryType(String isCategoryType) {
        this.isCategoryType = isCategoryType;
    }

}
