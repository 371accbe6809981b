/*
 * Gson fills data from the JSON array under "data", parsing each element as this same type, so
 * every element can carry its own nested data list.
 */
package com.pelsavik.netverse.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoritesVideoResponse {

    @Expose
    @SerializedName("data")
    private List<FavoritesVideoResponse> data;

    public List<FavoritesVideoResponse> getData() {
        return data;
    }

}
