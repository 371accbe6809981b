/*
 * Holds one parent category as Gson decodes it: an id, slug, title, image URL, an int category
 * order, and string preference and default orders, each with a getter and setter.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class HomeParentCategory {

    @SerializedName("id")
    private int idParent;

    @SerializedName("slug")
    private String slugParent;

    @SerializedName("title")
    private String titleParent;

    @SerializedName("image_url")
    private String imageUrlParent;

    /**
     * Only this order is numeric. The two order values below stay strings, and comparing strings
     * as text puts 10 before 9.
     */
    @SerializedName("category_order")
    private int categoryOrderParent;

    @SerializedName("preference_order")
    private String preferenceOrderParent;

    @SerializedName("default_order")
    private String defaultOrder;

    /**
     * Declared Integer but backed by an int, so the value is autoboxed and never null. A missing
     * id comes back as 0.
     */
    public Integer getId() {
        return idParent;
    }

    public void setId(int idParent) {
        this.idParent = idParent;
    }

    public String getSlug() {
        return slugParent;
    }

    public void setSlug(String slugParent) {
        this.slugParent = slugParent;
    }

    public String getTitle() {
        return titleParent;
    }

    public void setTitle(String titleParent) {
        this.titleParent = titleParent;
    }

    public String getImageUrl() {
        return imageUrlParent;
    }

    public void setImageUrl(String imageUrlParent) {
        this.imageUrlParent = imageUrlParent;
    }

    public int getCategoryOrder() {
        return categoryOrderParent;
    }

    public void setCategoryOrder(int categoryOrderParent) {
        this.categoryOrderParent = categoryOrderParent;
    }

    public String getPreferenceOrder() {
        return preferenceOrderParent;
    }

    public void setPreferenceOrder(String preferenceOrderParent) {
        this.preferenceOrderParent = preferenceOrderParent;
    }

    public String getDefaultOrder() {
        return defaultOrder;
    }

    public void setDefaultOrder(String defaultOrder) {
        this.defaultOrder = defaultOrder;
    }
}
