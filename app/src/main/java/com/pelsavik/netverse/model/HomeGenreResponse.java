/*
 * Wraps the JSON array under the key "response" as HomePageResponse items, next to whatever
 * ResponseStatus declares. The list is null when the key is absent.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeGenreResponse extends ResponseStatus{
    @Expose
    @SerializedName("response")
    private List<HomePageResponse> homePageDataList;

    public List<HomePageResponse> getHomePageDataList() {
        return homePageDataList;
    }
}
