/*
 * Wraps the data array of a JSON response as a list of PopularData; Gson fills it, and the setter
 * can replace it.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Popular {
    @Expose
    @SerializedName("data")
    private List<PopularData> popularData;

    public List<PopularData> getPopularData() {
        return popularData;
    }

    public void setPopularData(List<PopularData> popularData) {
        this.popularData = popularData;
    }
}
