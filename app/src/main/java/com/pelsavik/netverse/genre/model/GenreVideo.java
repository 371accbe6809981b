/*
 * Holds one video entry parsed by Gson from the genre APIs, with each field mapped from its JSON
 * key by SerializedName and marked with Expose for Gson setups that require it. Missing keys leave
 * int fields at 0 and object fields null, and the adapter relies on those defaults. An episode
 * order of 0 hides the episode label, and an is_program value other than 1 keeps an item off the
 * series route unless the category type sends it there. Only some fields have accessors, and the
 * setters let callers adjust the season, episode, category and program flag after parsing.
 */
package com.pelsavik.netverse.genre.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenreVideo {

    /**
     * Numeric id, which the adapter passes both as an int extra and as text under "video_id" and
     * "type".
     */
    @SerializedName("id")
    @Expose
    private int genreVideoId;

    @SerializedName("slug")
    @Expose
    private String genreVideoSlug;

    @SerializedName("title")
    @Expose
    private String genreVideoTitle;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("video_size")
    @Expose
    private String videoSize;

    @SerializedName("tv_hls")
    @Expose
    private String tvHls;

    @SerializedName("view_count")
    @Expose
    private int viewCount;

    /**
     * Image for normal cards, also sent to the opened screen when a card is tapped.
     */
    @SerializedName("poster_image")
    @Expose
    private String posterImage;

    /**
     * Last-resort image for program cards; a non-null value is also needed before the program
     * thumbnail is drawn.
     */
    @SerializedName("thumbnail_image")
    @Expose
    private String thumbnailImage;

    @SerializedName("is_premium")
    @Expose
    private int isPremium;

    @SerializedName("video_order")
    @Expose
    private int videoOrder;

    @SerializedName("audio_language")
    @Expose
    private String audioLanguage;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    @SerializedName("active_presets")
    @Expose
    private String activePresets;

    @SerializedName("scheduled_time")
    @Expose
    private String scheduledTime;

    @SerializedName("job_status")
    @Expose
    private String jobStatus;

    /**
     * A value of 1 sends a tapped item to the series screen.
     */
    @SerializedName("is_program")
    @Expose
    private int genreVideoIsProgram;

    /**
     * The adapter turns this into a season number only when it splits into exactly two
     * space-separated words, using the second; e.g. "Season 3" gives "3".
     */
    @SerializedName("season_name")
    @Expose
    private String seasonName;

    /**
     * First choice of image for program cards when non-empty.
     */
    @SerializedName("video_program_thumbnail")
    @Expose
    private String videoProgramThumnail;

    @SerializedName("is_live")
    @Expose
    private int genreVideoIsLive;

    @SerializedName("stream_id")
    @Expose
    private String streamId;

    @SerializedName("is_mobile_exclusive")
    @Expose
    private int isMobileExclusive;

    @SerializedName("live_recording_confirmation")
    @Expose
    private String liveRecordingConfirmation;

    @SerializedName("source_url")
    @Expose
    private String sourceUrl;

    @SerializedName("published_on")
    @Expose
    private String publishedOn;

    /**
     * Mapped from the camelCase key isSubscribed, while most other keys here are snake_case.
     */
    @SerializedName("isSubscribed")
    @Expose
    private int is_subscribed;

    @SerializedName("transcode_status")
    @Expose
    private String transcodeStatus;

    @SerializedName("presenter")
    @Expose
    private String presenter;

    @SerializedName("scheduledStartTime")
    @Expose
    private String scheduledStartTime;

    @SerializedName("dailymotion_url")
    @Expose
    private String dailyMotionUrl;

    @SerializedName("dailymotion_id")
    @Expose
    private String dailyMotionId;

    @SerializedName("live_recorded_status")
    @Expose
    private String liveRecordedstatus;

    @SerializedName("video_duration")
    @Expose
    private String videoDuration;

    @SerializedName("video_height")
    @Expose
    private String videoHeight;

    @SerializedName("dailymotion_response")
    @Expose
    private String dailymotionResponse;

    @SerializedName("is_webseries")
    @Expose
    private int isWebseries;

    @SerializedName("is_single_video")
    @Expose
    private int isSingleVideo;

    @SerializedName("is_dm_content")
    @Expose
    private int isDmContent;

    @SerializedName("is_active")
    @Expose
    private int isActive;

    @SerializedName("genre_name")
    @Expose
    private String genreName;

    @SerializedName("is_archived")
    @Expose
    private int isArchived;

    @SerializedName("trailer_status")
    @Expose
    private String trailerStatus;

    @SerializedName("upload_percentage")
    @Expose
    private String uploadPercentage;

    /**
     * 0, which is also the value when the key is absent, means the card shows no episode label.
     */
    @SerializedName("episode_order")
    @Expose
    private int episodeOrder;

    /**
     * Passed to the opened screen under the "url" extra.
     */
    @SerializedName("trailer_hls_url")
    @Expose
    private String trailerHlsUrl;

    @SerializedName("trailer_jobid")
    @Expose
    private String trailerJobId;

    @SerializedName("trailer_hls_prefix")
    @Expose
    private String trailerHlsPrefix;

    @SerializedName("price")
    @Expose
    private int price;

    /**
     * Nested object whose thumbnail is the program card's second choice of image.
     */
    @SerializedName("program_detail")
    @Expose
    private ProgramDetails programDetails;

    /**
     * Shown as the card's category label when non-empty.
     */
    @SerializedName("video_category_name")
    @Expose
    private String videoCategoryName;

    @SerializedName("is_notify")
    @Expose
    private int isNotify;

    @SerializedName("is_notified")
    @Expose
    private int isNotified;

    public String getVideoProgramThumnail() {
        return videoProgramThumnail;
    }

    public void setVideoProgramThumnail(String videoProgramThumnail) {
        this.videoProgramThumnail = videoProgramThumnail;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public ProgramDetails getProgramDetails() {
        return programDetails;
    }

    public void setEpisodeOrder(int episodeOrder) {
        this.episodeOrder = episodeOrder;
    }

    public int getEpisodeOrder() {
        return episodeOrder;
    }

    public String getVideoCategoryName() {
        return videoCategoryName;
    }

    public void setGenreVideoIsProgram(int genreVideoIsProgram) {
        this.genreVideoIsProgram = genreVideoIsProgram;
    }

    public void setVideoCategoryName(String videoCategoryName) {
        this.videoCategoryName = videoCategoryName;
    }

    public int getGenreVideoId() {
        return genreVideoId;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public int getGenreVideoIsProgram() {
        return genreVideoIsProgram;
    }

    public int getIsWebseries() {
        return isWebseries;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getTrailerHlsUrl() {
        return trailerHlsUrl;
    }

    public String getGenreVideoTitle() {
        return genreVideoTitle;
    }

    public String getGenreVideoSlug() {
        return genreVideoSlug;
    }
}
