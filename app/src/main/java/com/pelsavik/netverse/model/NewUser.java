/*
 * Holds one decoded response for a video page. Gson fills each field from the JSON key named in
 * its @SerializedName, so the Java field names can change without affecting parsing, but the key
 * strings cannot. Nested parts are decoded by Gson into their own model classes: comments, video
 * details, payment info, related items, continue-watching state, seasons and ad entries. Every
 * field here is a reference type, so any key missing from the response leaves its field null.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewUser {
    @SerializedName("seasons")
    private List<HomePageData> seasons;

    @SerializedName("web_server_time")
    private String webServerTime;

    @SerializedName("server_time")
    private String serverTime;

    @SerializedName("comments")
    private CommentData comments;

    @SerializedName("video_info")
    private NewVideoDetails videoInfo;

    @SerializedName("video_meta_data")
    private String videoMetaData;

    @SerializedName("payment_info")
    private PaymentInfo paymentInfo;

    @SerializedName("related")
    private HomePageResponse related;

    @SerializedName("continue_watching_detail")
    private ContinueWatchingModel continueWatchingDetail;

    @SerializedName("jw_ads_detail")
    private List<JwplayerData> jwAdsDetail;

    /**
     * Gson can use this no-argument constructor to create the instance and then set fields by
     * reflection; the setters below are not called during decoding.
     */
    public NewUser() {
    }

    public CommentData getComments() {
        return comments;
    }

    public ContinueWatchingModel getContinueWatching() {
        return continueWatchingDetail;
    }

    public List<JwplayerData> getJwAdsDetail() {
        return jwAdsDetail;
    }

    public HomePageResponse getRelated() {
        return related;
    }

    public List<HomePageData> getSeasons() {
        return seasons;
    }

    public String getServerTime() {
        return serverTime;
    }

    /**
     * Returns the object decoded from the video_info key. This getter is named differently from
     * its field, as are the continue-watching and payment getters, so search by JSON key when
     * tracing where data comes from.
     */
    public NewVideoDetails getVideo() {
        return videoInfo;
    }

    public String getVideoMetaData() {
        return videoMetaData;
    }

    public PaymentInfo getVideoPaymentInfo() {
        return paymentInfo;
    }

    public String getWebServerTime() {
        return webServerTime;
    }

    public void setComments(CommentData comments) {
        this.comments = comments;
    }

    public void setContinueWatchingDetail(ContinueWatchingModel continueWatchingDetail) {
        this.continueWatchingDetail = continueWatchingDetail;
    }

    public void setJwAdsDetail(List<JwplayerData> jwAdsDetail) {
        this.jwAdsDetail = jwAdsDetail;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setRelated(HomePageResponse related) {
        this.related = related;
    }

    public void setSeasons(List<HomePageData> seasons) {
        this.seasons = seasons;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setVideoInfo(NewVideoDetails videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setVideoMetaData(String videoMetaData) {
        this.videoMetaData = videoMetaData;
    }

    public void setWebServerTime(String webServerTime) {
        this.webServerTime = webServerTime;
    }
}
