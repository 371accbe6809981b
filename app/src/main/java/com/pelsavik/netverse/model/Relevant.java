/*
 * Holds one related video entry that Gson parses from a JSON object. Each field is bound to a
 * snake_case key through @SerializedName. Most fields only have getters, so they stay as parsed;
 * episode order, favourite status, season name and series name have setters and can be patched
 * afterwards. The id, title, slug and preview image are each reachable through two getters that
 * return the same field, so renaming or retyping one of those fields means updating both
 * accessors.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class Relevant {

    @SerializedName("episode_order")
    private String episodeOrder;


    @Expose
    @SerializedName("description")
    private String relevantDescription;
    @Expose
    @SerializedName("trailer")
    private String relevantTrailer;
    /**
     * Boxed Integer, so a missing or JSON null id leaves it null rather than 0. Unboxing the
     * result of getId() into an int would then throw NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer relevantVideoId;
    @Expose
    @SerializedName("title")
    private String relevantVideoTitle;
    @Expose
    @SerializedName("slug")
    private String relevantvideoSlug;
    @Expose
    @SerializedName("preview_image")
    private String relevantVideoPreviewImage;
    @Expose
    @SerializedName("video_duration")
    private String relevantVideoDuration;
    /**
     * Primitive int, so a missing key leaves 0, which cannot be told apart from an explicit 0 in
     * the JSON.
     */
    @Expose
    @SerializedName("trailer_status")
    private int relevantTrailerStatus;
    @Expose
    @SerializedName("age")
    private String relevantAge;
    @Expose
    @SerializedName("subscription")
    private String relevantSubscription;
    @Expose
    @SerializedName("subtitle_path")
    private String relevantSubtitlePath;
    /**
     * Primitive int that reads 0 when the key is absent. setRelevantFavouriteStatus can overwrite
     * it after parsing.
     */
    @Expose
    @SerializedName("is_favourite")
    private int relevantFavouriteStatus;
    /**
     * Stays null when the key is absent, so callers must check before iterating. An empty JSON
     * array gives an empty list instead.
     */
    @Expose
    @SerializedName("transcodedvideos")
    private List<Transcodedvideo> relevantTranscodedvideos=null;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Null when the key is absent, and the same holds for the transcoded video list. Each element
     * is parsed as a Category.
     */
    @Expose
    @SerializedName("categories")
    private List<Category> relevantCategories=null;
    @Expose
    @SerializedName("created_at")
    private String relevantCreatedAt;
    @Expose
    @SerializedName("thumbnail_path")
    private String relevantThumbnailPath;
    @Expose
    @SerializedName("selected_thumb")
    private String relevantThumbnailImage;

    @SerializedName("season_name")
    private String seasonName;
    @SerializedName("video_category_name")
    private String webSeriesName;
    @Expose
    @SerializedName("short_description")
    private String relevantShortDescription;

    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getEpisodeOrder() {
        return episodeOrder;
    }

    public String getRelevantDescription() {
        return relevantDescription;
    }

    public String getRelevantTrailer() {
        return relevantTrailer;
    }

    /**
     * Returns the same field as getRelevantVideoId(); both read the "id" key.
     */
    public Integer getId() {
        return relevantVideoId;
    }


    /**
     * Returns the same field as getRelevantVideoTitle().
     */
    public String getTitle() {
        return relevantVideoTitle;
    }

    public String getRelevantvideoSlug() {
        return relevantvideoSlug;
    }


    /**
     * Returns the same field as getRelevantvideoSlug().
     */
    public String getSlug() {
        return relevantvideoSlug;
    }

    /**
     * Returns the same field as getRelevantVideoPreviewImage().
     */
    public String getPreviewImage() {
        return relevantVideoPreviewImage;
    }

    public String getRelevantVideoPreviewImage() {
        return relevantVideoPreviewImage;
    }

    public String getRelevantVideoDuration() {
        return relevantVideoDuration;
    }

    public int getRelevantTrailerStatus() {
        return relevantTrailerStatus;
    }

    public String getRelevantAge() {
        return relevantAge;
    }

    public String getRelevantSubscription() {
        return relevantSubscription;
    }

    public String getRelevantSubtitlePath() {
        return relevantSubtitlePath;
    }

    public int getRelevantFavouriteStatus() {
        return relevantFavouriteStatus;
    }

    public void setEpisodeOrder(String episodeOrder) {
        this.episodeOrder = episodeOrder;
    }

    /**
     * Only assigns the local field; the parsed object changes, and nothing else is updated here.
     */
    public void setRelevantFavouriteStatus(int relevantFavouriteStatus) {
        this.relevantFavouriteStatus = relevantFavouriteStatus;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Transcodedvideo> getRelevantTranscodedvideos() {
        return relevantTranscodedvideos;
    }

    public List<Category> getRelevantCategories() {
        return relevantCategories;
    }


    public String getRelevantCreatedAt() {
        return relevantCreatedAt;
    }

    public String getRelevantThumbnailPath() {
        return relevantThumbnailPath;
    }

    public String getRelevantThumbnailImage() {
        return relevantThumbnailImage;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getWebSeriesName() {
        return webSeriesName;
    }

    public Integer getRelevantVideoId() {
        return relevantVideoId;
    }

    public String getRelevantVideoTitle() {
        return relevantVideoTitle;
    }

    public String getRelevantShortDescription() {
        return relevantShortDescription;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setWebSeriesName(String webSeriesName) {
        this.webSeriesName = webSeriesName;
    }
}
