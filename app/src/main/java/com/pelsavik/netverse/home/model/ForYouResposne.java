/*
 * Holds the list Gson parses from a response's "data" array, each element a HomePageResponse; a
 * missing key leaves getData() returning null.
 */
package com.pelsavik.netverse.home.model;

import com.google.gson.annotations.SerializedName;
import com.pelsavik.netverse.model.HomePageResponse;

import java.util.List;

public class ForYouResposne {

    @SerializedName("data")
    private List<HomePageResponse> data;

    public List<HomePageResponse> getData() {
        return data;
    }

}
