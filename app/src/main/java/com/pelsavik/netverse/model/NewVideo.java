/*
 * Models one page of a category listing: the category name, the current and last page numbers, and
 * the items of that page under the data key, all decoded by Gson.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewVideo  {

    @SerializedName("category_name")
    @Expose
    private String category_name;

    @SerializedName("current_page")
    private int current_page;

    @SerializedName("last_page")
    @Expose
    private String last_page;

    @SerializedName("data")
    @Expose
    private List<GenreSubData> genreSubData;

    public NewVideo() {
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public List<GenreSubData> getGenreSubData() {
        return genreSubData;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setGenreSubData(List<GenreSubData> genreSubData) {
        this.genreSubData = genreSubData;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }
}
