/*
 * Holds one collection entry parsed by Gson: id, name, slug, order and creation time, readable
 * only through getters because no setters are declared.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class HomeCollection {
    @SerializedName("id")
    private int id;

    /**
     * The JSON key "name" fills this field, which getTitle returns.
     */
    @SerializedName("name")
    private String title;

    @SerializedName("slug")
    private String slug;

    @SerializedName("order")
    private int order;

    @SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }
}
