/*
 * Gson target with getters for a user's id, display name and profile picture reference.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Author of a comment, reply or notification.
 */
public class Customer {

    /**
     * Boxed, so it is null when the key is absent; callers unbox it with intValue().
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Null when the key is absent and kept as sent.
     */
    @Expose
    @SerializedName("profile_picture")
    private String profilePicture;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }
}
