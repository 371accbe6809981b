/*
 * Describes a category as Gson decodes it: id, title, slug, image and a list of video counts, plus
 * an optional parent of the same type, so categories form a chain upward.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentCategory {

    @SerializedName("videos_count")
    @Expose
    private List<TotalVideosCount> videosCounts;

    @SerializedName("slug")
    @Expose
    private String videoSlug;

    @SerializedName("image_url")
    @Expose
    private String videoImageUrl;

    @SerializedName("title")
    @Expose
    private String videoTitle;

    @SerializedName("id")
    @Expose
    private Integer videoId;

    /**
     * Recursive reference: each parent may hold its own parent, and the chain ends where the JSON
     * omits parent_category, leaving null.
     */
    @SerializedName("parent_category")
    @Expose
    private ParentCategory parentCategorySub;

    public Integer getId() {
        return videoId;
    }

    public String getImageUrl() {
        return videoImageUrl;
    }

    public ParentCategory getParentCategorySub() {
        return parentCategorySub;
    }

    public String getSlug() {
        return videoSlug;
    }

    public String getTitle() {
        return videoTitle;
    }

    public List<TotalVideosCount> getVideosCounts() {
        return videosCounts;
    }
}
