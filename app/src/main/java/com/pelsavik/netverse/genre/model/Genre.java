/*
 * Gson target for a genre section. The @SerializedName fields map the JSON keys, and @Expose also
 * marks them for serialization. paginationType is plain client state. Parsed fields are read
 * through getters. Only categoryType and paginationType can be written after parsing.
 */
package com.pelsavik.netverse.genre.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One genre section ("new_video", "popular", "all") as a paged list of GenreVideo. The int page
 * counters read 0 when their key is absent.
 */
public class Genre {

    /**
     * Null when the key is absent. It has only a getter, so it stays as parsed.
     */
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    /**
     * 1 selects the video card in GenreVideoAdapter, any other value the program card.
     * GenreActivity overrides it with 2 for the "all" section.
     */
    @SerializedName("category_type")
    @Expose
    private int categoryType;

    @SerializedName("current_page")
    @Expose
    private int currentPage;

    /**
     * Primitive like currentPage and total, so it can't tell an absent key from a real 0.
     */
    @SerializedName("last_page")
    @Expose
    private int lastPage;

    @SerializedName("total")
    @Expose
    private int total;

    /**
     * Null, not empty, when the "data" key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<GenreVideo> genreVideoList;

    /**
     * Set on the client ("new", "popular" or "all"), not read from the JSON.
     */
    private String paginationType;

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    /**
     * The only setter for a parsed field. A screen can replace the server's card type after
     * parsing, and the adapter then reads the new value.
     */
    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }

    public List<GenreVideo> getGenreVideoList() {
        return genreVideoList;
    }

    public void setPaginationType(String paginationType) {
        this.paginationType = paginationType;
    }
}
