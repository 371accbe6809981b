/*
 * One genre entry from JSON: id, display order, name, slug, two image URLs as strings, and an
 * is_single_video_genre number, each with a getter and setter.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class GenreDatas {

    @SerializedName("group_image")
    private String groupImage;

    @SerializedName("id")
    private int id;

    /**
     * Held as an int, so the JSON must send a number here; an absent key reads as 0.
     */
    @SerializedName("is_single_video_genre")
    private int isSingleVideoGenre;

    @SerializedName("name")
    private String name;

    /**
     * order is a primitive int, so all entries missing it read as 0 and tie when sorted by this
     * value.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("slug")
    private String slug;

    @SerializedName("thumbnail_image")
    private String thumbnailImage;

    public String getGroupImage() {
        return groupImage;
    }

    public int getId() {
        return id;
    }

    public int getIsSingleVideoGenre() {
        return isSingleVideoGenre;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getSlug() {
        return slug;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSingleVideoGenre(int isSingleVideoGenre) {
        this.isSingleVideoGenre = isSingleVideoGenre;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

}
