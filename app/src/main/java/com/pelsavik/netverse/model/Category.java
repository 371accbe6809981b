/*
 * Holds one category node from JSON with its parent, its children and a pivot object; every field
 * is read-only once Gson fills it.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    /**
     * Boxed Integer, so a missing id yields null rather than 0, and unboxing it into an int would
     * throw NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Children use the same ParentCategory type as the parent field; the getter returns this list
     * itself, so a caller's changes show up in this object.
     */
    @Expose
    @SerializedName("child_category")
    private List<ParentCategory> childCategory;
    @Expose
    @SerializedName("pivot")
    private Pivot pivot;
    @Expose
    @SerializedName("parent_category")
    private ParentCategory parentCategory;

    public Integer getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<ParentCategory> getChildCategory() {
        return childCategory;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public ParentCategory getParentCategory() {
        return parentCategory;
    }
}
