/*
 * Holds one entry that Gson parses from keys such as title, season_name and genre, the last read
 * as a nested GenreDatas object. Field, getter and setter names often differ from the JSON keys:
 * getThumbnailImageVideoHome returns thumbnail_image, and getWebSeriesName returns
 * video_category_name. Only some fields carry @Expose, so under a Gson that excludes unexposed
 * fields, title, slug, description and both images stay null. id, episode_order, video_genre_name
 * and video_category_name have getters but no setters.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebSeriesCategoryData {

    /**
     * Integer, so an absent id is null, while genreId and parentCategoryId are int and read 0 when
     * missing.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @SerializedName("slug")
    private String slugVideoWebSeries;

    @SerializedName("season_name")
    private String seasonName;

    @SerializedName("poster_image")
    private String posterImage;

    @SerializedName("genre_id")
    @Expose
    private int genreId;

    @Expose
    @SerializedName("parent_category_id")
    private int parentCategoryId;

    @Expose
    @SerializedName("starring")
    private String starring;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Nested genre object. It is null when the key is absent, so getGenreData can return null.
     */
    @Expose
    @SerializedName("genre")
    private GenreDatas genreData;

    @SerializedName("title")
    private String titleVideoWebSeries;

    @SerializedName("description")
    private String descriptionVideoWebSeries;

    @SerializedName("thumbnail_image")
    private String thumbnailImageVideoWebSeries;

    @SerializedName("video_category_name")
    private String webSeriesName;

    /**
     * episode_order is a String here, so a numeric JSON value is kept as text.
     */
    @SerializedName("episode_order")
    private String episodeOrder;

    @SerializedName("video_genre_name")
    private String videoGenreName;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return titleVideoWebSeries;
    }

    public String getSlug() {
        return slugVideoWebSeries;
    }

    public String getDescription() {
        return descriptionVideoWebSeries;
    }

    public String getThumbnailImageVideoHome() {
        return thumbnailImageVideoWebSeries;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public GenreDatas getGenreData() {
        return genreData;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public int getGenreId() {
        return genreId;
    }

    public String getStarring() {
        return starring;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEpisodeOrder() {
        return episodeOrder;
    }



    public String getVideoGenreName() {
        return videoGenreName;
    }

    public String getWebSeriesName() {
        return webSeriesName;
    }




    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String descriptionVideoWebSeries) {
        this.descriptionVideoWebSeries = descriptionVideoWebSeries;
    }


    /**
     * setGenreData and setGenreId are independent; setting one does not update the other.
     */
    public void setGenreData(GenreDatas genreData) {
        this.genreData = genreData;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }


    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSlug(String slugVideoWebSeries) {
        this.slugVideoWebSeries = slugVideoWebSeries;
    }

    public void setStarring(String starring) {
        this.starring = starring;
    }

    /**
     * Writes the field that Gson fills from thumbnail_image.
     */
    public void setThumbnailImageVideoHome(String thumbnailImageVideoWebSeries) {
        this.thumbnailImageVideoWebSeries = thumbnailImageVideoWebSeries;
    }

    public void setTitle(String titleVideoWebSeries) {
        this.titleVideoWebSeries = titleVideoWebSeries;
    }
}
