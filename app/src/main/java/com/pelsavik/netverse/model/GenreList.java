/*
 * One page of genres from JSON: the current and last page numbers, the total count and the
 * GenreDatas items. Only the item list has a setter, so the page counters change only through
 * parsing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenreList {

    @Expose
    @SerializedName("current_page")
    private int current_Page;
    @Expose
    @SerializedName("data")
    private List<GenreDatas> data;
    @Expose
    @SerializedName("last_page")
    private int last_page;
    @Expose
    @SerializedName("total")
    private int total;

    public int getCurrent_Page() {
        return current_Page;
    }

    public List<GenreDatas> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<GenreDatas> data) {
        this.data = data;
    }

}
