/*
 * Gson target that combines a genre's identity with a nested WebSeriesCategoryDetail page. Every
 * field has only a getter.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One web-series genre row: the genre id and name plus one page of its series.
 */
public class GenreWebSeries {

    /**
     * Primitive, so an absent id reads as 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Paged list of series; null when the key is absent.
     */
    @Expose
    @SerializedName("series_list")
    private WebSeriesCategoryDetail seriesList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public WebSeriesCategoryDetail getSeriesList() {
        return seriesList;
    }
}
