/*
 * Holds one cast or artist entry read from JSON, namely its banner image, name, description and
 * external URL. Gson fills all four fields, which are then exposed read-only through getters.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XRay {

    @Expose
    @SerializedName("banner_image")
    private String artistImage;
    @Expose
    @SerializedName("name")
    private String artistName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("external_url")
    private String urlLink;

    public String getArtistImage() {
        return artistImage;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlLink() {
        return urlLink;
    }

}
