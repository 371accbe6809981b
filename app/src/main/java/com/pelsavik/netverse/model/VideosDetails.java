/*
 * Holds one Gson-parsed payload that mixes a video's own fields (title, URLs, transcoded versions,
 * categories) with paging fields and a data list. Several fields take names unlike their JSON
 * keys: is_subscribed fills demoVideo, is_live fills videoYoutubeLive, and selected_thumb fills
 * thumbImage. So check the @SerializedName before relying on a getter's name. Paging comes in two
 * forms, page numbers with a total, and a totalResults string with a nextPageToken; only the keys
 * present in a response are filled. Most fields are read-only, and only five have setters.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosDetails {

    @Expose
    @SerializedName("mp3")
    private String audio;

    @Expose
    @SerializedName("comments_count")
    private int commentCount;

    @Expose
    @SerializedName("current_page")
    private int currentPage;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * episode_order is a String here, unlike the int in VideoInfo, so a JSON number arrives as its
     * text, e.g. 3 becomes "3".
     */
    @Expose
    @SerializedName("episode_order")
    private String episodeOrder;

    @Expose
    @SerializedName("last_page")
    private int lastPage;

    @Expose
    @SerializedName("pdf")
    private String pdf;

    @Expose
    @SerializedName("qa_count")
    private int questionCount;

    @SerializedName("season_name")
    private String seasonName;

    @Expose
    @SerializedName("short_description")
    private String shortDescription;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("selected_thumb")
    private String thumbImage;

    /**
     * total is an int while totalResults is a String. They are separate keys, and neither is
     * derived from the other.
     */
    @Expose
    @SerializedName("total")
    private int totalItems;


    @Expose
    @SerializedName("totalResults")
    private String totalResults;

    @Expose
    @SerializedName("nextPageToken")
    private String nextPageToken;

    /**
     * Holds the list from the data key. getGetData returns this list itself, so changes to it
     * affect this object, and it is null when the key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<Data> getData;

    @Expose
    @SerializedName("follow")
    private Integer follow;

    /**
     * The null initializer matches the default, so a response without transcodedvideos leaves the
     * list null, not empty.
     */
    @SerializedName("transcodedvideos")
    @Expose
    private List<Transcodedvideo> transcodedvideoList = null;

    /**
     * Integer rather than int, so an absent id reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer videoId;

    @Expose
    @SerializedName("hls_playlist_url")
    private String videoUrl;

    /**
     * Filled from is_live and returned by getIsLive.
     */
    @Expose
    @SerializedName("is_live")
    private int videoYoutubeLive;

    /**
     * Filled from is_subscribed and returned by getDemoVideo as the int the server sent.
     */
    @Expose
    @SerializedName("is_subscribed")
    private int demoVideo;

    /**
     * Integer, so a missing is_favourite stays null; setFavourites can overwrite it after parsing.
     */
    @Expose
    @SerializedName("is_favourite")
    private Integer favourites;

    @Expose
    @SerializedName("scheduledStartTime")
    private String videoScheduledStartTime;

    @Expose
    @SerializedName("title")
    private String videoTitle;

    @Expose
    @SerializedName("youtube_id")
    private String youtubeId;

    @Expose
    @SerializedName("word")
    private String word;

    @Expose
    @SerializedName("video_category_name")
    private String videoCategoryName;

    @Expose
    @SerializedName("video_duration")
    private String videoDuration;

    /**
     * thumbnail_image and selected_thumb are two separate keys, held in videoThumbImage and
     * thumbImage, and each getter returns only its own one.
     */
    @Expose
    @SerializedName("thumbnail_image")
    private String videoThumbImage;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("categories")
    private List<Category> categories = null;

    @Expose
    @SerializedName("poster_image")
    private String posterImage;

    public String getSeasonName() {
        return seasonName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getFavourites() {
        return favourites;
    }



    public String getVideoScheduledStartTime() {
        return videoScheduledStartTime;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public String getVideoCategoryName() {
        return videoCategoryName;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoThumbImage() {
        return videoThumbImage;
    }

    public List<Category> getCategories() {
        return categories;
    }


    public List<Data> getGetData() {
        return getData;
    }

    public Integer getFollow() {
        return follow;
    }

    public int getDemoVideo() {
        return demoVideo;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getWord() {
        return word;
    }

    /**
     * Reads videoYoutubeLive, the field filled from is_live.
     */
    public int getIsLive() {
        return videoYoutubeLive;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getSlug() {
        return slug;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getTotalResults() {
        return totalResults;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getAudio() {
        return audio;
    }

    public String getEpisodeOrder() {
        return episodeOrder;
    }

    public String getPdf() {
        return pdf;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Transcodedvideo> getTranscodedvideoList() {
        return transcodedvideoList;
    }

    /**
     * Each setter overwrites only its own field; paging, id and URL fields are left as parsed.
     */
    public void setEpisodeOrder(String episodeOrder) {
        this.episodeOrder = episodeOrder;
    }

    public void setFavourites(Integer favourites) {
        this.favourites = favourites;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setVideoCategoryName(String videoCategoryName) {
        this.videoCategoryName = videoCategoryName;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
