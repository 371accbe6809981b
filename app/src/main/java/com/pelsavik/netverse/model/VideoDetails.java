/*
 * Holds the details of one video as parsed by Gson, with each field filled from the JSON key named
 * in its @SerializedName annotation. Gson writes the fields directly by reflection, so parsing
 * needs neither a constructor nor the setters. Absent keys leave int fields at 0 and boxed fields
 * (Integer, Double, String, object types) at null, so callers must null-check the boxed getters.
 * Most getters return the stored value as is, but getAutoPlay and getIsLive turn a numeric flag
 * into a boolean. The setters let callers overwrite chosen fields after parsing, for example to
 * update like or favourite state locally.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelsavik.netverse.genre.model.ProgramDetails;

import java.util.List;

/**
 * Plain data holder with no validation: every value comes straight from the server JSON or from a
 * setter call, and nothing checks that related fields agree.
 */
public class VideoDetails {
    @SerializedName("global_video_view_count")
    private int totalViewCount;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a String for a text value, a
     * Double for any number, a LinkedTreeMap for an object, an ArrayList for an array, or null.
     */
    @Expose
    @SerializedName("source_url")
    private Object sourceUrl;

    @Expose
    @SerializedName("season_name")
    private String seasonName;

    @Expose
    @SerializedName("season_id")
    private String seasonId;

    @Expose
    @SerializedName("trailer_hls_url")
    private String trailerHlsUrl;

    @Expose
    @SerializedName("jw_video_media_id")
    private String jwMediaId;

    @Expose
    @SerializedName("episode_order")
    private int episodeOrder;

    /**
     * Filled from the is_restricted key and kept as a raw int, so a missing key reads as 0 and
     * callers must compare the number themselves.
     */
    @Expose
    @SerializedName("is_restricted")
    private int geoFenceStatus;

    @Expose
    @SerializedName("genre")
    private GenreDatas genreData;

    @Expose
    @SerializedName("passphrase")
    private String passPhrase;

    @Expose
    @SerializedName("video_category_name")
    private String categoryName;

    @Expose
    @SerializedName("broadcast_location")
    private Object broadcastLocation;

    /**
     * Filled from the is_subscribed key although the field and its accessors are named isDemo;
     * being an Integer, it is null when the key is absent rather than 0.
     */
    @Expose
    @SerializedName("is_subscribed")
    private Integer isDemo;

    @Expose
    @SerializedName("view_count")
    private int viewCount;

    @Expose
    @SerializedName("customer_video_view_count")
    private int videoViewCount;

    @Expose
    @SerializedName("is_feature_time")
    private Integer isFeatureTime;

    @Expose
    @SerializedName("tv_thumbnail_image")
    private String tvThumbnailImage;

    @Expose
    @SerializedName("program_detail")
    private ProgramDetails programDetails;

    /**
     * Boxed Double, so a missing price stays null and unboxing it without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("price")
    private Double videoPrice;

    @Expose
    @SerializedName("dailymotion_url")
    private String dailyMotionUrl;

    /**
     * The capital J means setJwVideoUrl can assign it without this., because the parameter name
     * jwVideoUrl differs in case.
     */
    @Expose
    @SerializedName("jw_video_url")
    private String JwVideoUrl;

    @Expose
    @SerializedName("like_count")
    private int likeCount;

    @Expose
    @SerializedName("dislike_count")
    private int dislikeCount;

    @Expose
    @SerializedName("qa_count")
    private Integer qaCount;

    @Expose
    @SerializedName("sprite_image")
    private String seekThumbnailImage;

    @Expose
    @SerializedName("is_dislike")
    private int isVideoDisliked;

    @Expose
    @SerializedName("word")
    private String word;

    @Expose
    @SerializedName("starring")
    private String starring;

    /**
     * Stored as the raw number from auto_play; callers only see it through getAutoPlay, which
     * reduces it to a boolean.
     */
    @Expose
    @SerializedName("auto_play")
    private int autoPlay;

    @Expose
    @SerializedName("is_premium")
    private Integer isPremium;

    @Expose
    @SerializedName("selected_thumb")
    private String selectedThumb;

    @Expose
    @SerializedName("is_webseries")
    private int isWebseries;

    @Expose
    @SerializedName("id")
    private Integer idVideo;

    @Expose
    @SerializedName("encoder_type")
    private Object encoderType;

    @Expose
    @SerializedName("collection")
    private HomeCollection collection;

    @Expose
    @SerializedName("hosted_page_url")
    private Object hostedPageUrl;

    @Expose
    @SerializedName("ads_url")
    private String adsUrl;

    @Expose
    @SerializedName("scheduledStartTime")
    private String scheduledStartTime;

    @Expose
    @SerializedName("comments_count")
    private Integer commentsCount;

    @Expose
    @SerializedName("player_type")
    private int playerType;

    @Expose
    @SerializedName("presenter")
    private String presenter;

    @Expose
    @SerializedName("description")
    private String descriptionVideo;

    @Expose
    @SerializedName("published_on")
    private String publishedOn;

    @Expose
    @SerializedName("subtitle")
    private Subtitles subtitle;

    @Expose
    @SerializedName("poster_image")
    private String posterImage;

    @Expose
    @SerializedName("hls_playlist_url")
    private String hlsPlayListUrl;

    @Expose
    @SerializedName("is_favourite")
    private Integer isFavourite;

    @Expose
    @SerializedName("stream_name")
    private Object streamName;

    @Expose
    @SerializedName("trailer_status")
    private String trailerStatus;

    @Expose
    @SerializedName("pdf")
    private String pdf;

    @Expose
    @SerializedName("slug")
    private String slugVideo;

    /**
     * Boxed Integer read only through getIsLive, which unboxes it, so this must hold a value
     * whenever that getter is called.
     */
    @Expose
    @SerializedName("is_live")
    private Integer isLive;

    @Expose
    @SerializedName("video_duration")
    private String videoDurationVideo;

    /**
     * Object-typed like sourceUrl, so its runtime type depends on the JSON value (String, Double,
     * map, list or null); callers must check with instanceof before casting.
     */
    @Expose
    @SerializedName("password")
    private Object password;

    @Expose
    @SerializedName("thumbnail_image")
    private String thumbnailImageVideo;

    @Expose
    @SerializedName("stream_id")
    private String streamId;

    @Expose
    @SerializedName("video_order")
    private Integer videoOrder;

    @Expose
    @SerializedName("is_like")
    private int isVideoLiked;

    /**
     * Null when the categories key is absent; an empty JSON array gives an empty list instead, so
     * callers must handle both cases.
     */
    @Expose
    @SerializedName("categories")
    private List<HomeCategory> category;

    @Expose
    @SerializedName("short_description")
    private String shortDescriptionVideo;

    @Expose
    @SerializedName("genre_name")
    private String genreName;

    @Expose
    @SerializedName("username")
    private Object username;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("title")
    private String titleVideo;

    @Expose
    @SerializedName("mp3")
    private String mp3;

    public String getAdsUrl() {
        return adsUrl;
    }

    /**
     * True only when auto_play was exactly 1; 0, 2, a negative value or a missing key (field left
     * at 0) all give false.
     */
    public boolean getAutoPlay() {
        return autoPlay == 1;
    }

    public Object getBroadcastLocation() {
        return broadcastLocation;
    }

    public List<HomeCategory> getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public HomeCollection getCollection() {
        return collection;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDailyMotionUrl() {
        return dailyMotionUrl;
    }

    /**
     * Reads the descriptionVideo field, filled from the JSON key description; the getter and
     * setter names drop the Video suffix.
     */
    public String getDescription() {
        return descriptionVideo;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public Object getEncoderType() {
        return encoderType;
    }

    public int getEpisodeOrder() {
        return episodeOrder;
    }

    public GenreDatas getGenreData() {
        return genreData;
    }

    public String getGenreName() {
        return genreName;
    }

    public int getGeoFenceStatus() {
        return geoFenceStatus;
    }

    public String getHlsPlayListUrl() {
        return hlsPlayListUrl;
    }

    public Object getHostedPageUrl() {
        return hostedPageUrl;
    }

    /**
     * Returns the boxed id from the id key, so it is null when the server omitted id or
     * setId(null) was called.
     */
    public Integer getId() {
        return idVideo;
    }

    public Integer getIsDemo() {
        return isDemo;
    }

    public Integer getIsFavourite() {
        return isFavourite;
    }

    public Integer getIsFeatureTime() {
        return isFeatureTime;
    }

    /**
     * Unboxes isLive before comparing, so when is_live was absent the field is null and this call
     * throws NullPointerException; with a value, 1 gives true and any other number, such as 0 or
     * 2, gives false.
     */
    public Boolean getIsLive() {
        return isLive == 1 ? true : false;
    }

    public Integer getIsPremium() {
        return isPremium;
    }

    public int getIsVideoDisliked() {
        return isVideoDisliked;
    }

    public int getIsVideoLiked() {
        return isVideoLiked;
    }

    public int getIsWebseries() {
        return isWebseries;
    }

    public String getJwMediaId() {
        return jwMediaId;
    }

    public String getJwVideoUrl() {
        return JwVideoUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getMp3() {
        return mp3;
    }

    public String getPassPhrase() {
        return passPhrase;
    }

    public Object getPassword() {
        return password;
    }

    public String getPdf() {
        return pdf;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public String getPresenter() {
        return presenter;
    }

    public ProgramDetails getProgramDetails() {
        return programDetails;
    }

    public String getPublishedOn() {
        return publishedOn;
    }

    public Integer getQaCount() {
        return qaCount;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeekThumbnailImage() {
        return seekThumbnailImage;
    }

    public String getSelectedThumb() {
        return selectedThumb;
    }

    /**
     * Reads shortDescriptionVideo, filled from short_description; it is kept apart from
     * getDescription, and either may be null on its own.
     */
    public String getShortDescription() {
        return shortDescriptionVideo;
    }

    public String getSlug() {
        return slugVideo;
    }

    public Object getSourceUrl() {
        return sourceUrl;
    }

    public String getStarring() {
        return starring;
    }

    public String getStreamId() {
        return streamId;
    }

    public Object getStreamName() {
        return streamName;
    }

    public Subtitles getSubtitle() {
        return subtitle;
    }

    public String getThumbnailImage() {
        return thumbnailImageVideo;
    }

    public String getTitle() {
        return titleVideo;
    }

    /**
     * Returns 0 both when the server sent 0 and when the field was not parsed, since the int
     * default cannot tell the two apart.
     */
    public int getTotalViewCount() {
        return totalViewCount;
    }

    public String getTrailerHlsUrl() {
        return trailerHlsUrl;
    }

    public String getTrailerStatus() {
        return trailerStatus;
    }

    public String getTvThumbnailImage() {
        return tvThumbnailImage;
    }

    public Object getUsername() {
        return username;
    }

    public String getVideoDuration() {
        return videoDurationVideo;
    }

    public Integer getVideoOrder() {
        return videoOrder;
    }

    public Double getVideoPrice() {
        return videoPrice;
    }

    public int getVideoViewCount() {
        return videoViewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getWord() {
        return word;
    }

    /**
     * Setters store the given reference with no copy and no check, so a null or a shared mutable
     * object passed here is what later getters return.
     */
    public void setBroadcastLocation(Object broadcastLocation) {
        this.broadcastLocation = broadcastLocation;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getCategory.
     */
    public void setCategory(List<HomeCategory> category) {
        this.category = category;
    }

    public void setCollection(HomeCollection collection) {
        this.collection = collection;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDailyMotionUrl(String dailyMotionUrl) {
        this.dailyMotionUrl = dailyMotionUrl;
    }

    public void setDescription(String descriptionVideo) {
        this.descriptionVideo = descriptionVideo;
    }

    public void setEncoderType(Object encoderType) {
        this.encoderType = encoderType;
    }

    public void setHlsPlayListUrl(String hlsPlayListUrl) {
        this.hlsPlayListUrl = hlsPlayListUrl;
    }

    public void setHostedPageUrl(Object hostedPageUrl) {
        this.hostedPageUrl = hostedPageUrl;
    }

    /**
     * Replaces the id used by getId; passing null makes getId return null.
     */
    public void setId(Integer idVideo) {
        this.idVideo = idVideo;
    }

    public void setIsDemo(Integer isDemo) {
        this.isDemo = isDemo;
    }

    public void setIsFavourite(Integer isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsFeatureTime(Integer isFeatureTime) {
        this.isFeatureTime = isFeatureTime;
    }

    public void setIsPremium(Integer isPremium) {
        this.isPremium = isPremium;
    }

    /**
     * Like setIsVideoLiked, this stores a raw int with no check against the other flag, so both
     * liked and disliked can be nonzero at once if callers set them that way.
     */
    public void setIsVideoDisliked(int isVideoDisliked) {
        this.isVideoDisliked = isVideoDisliked;
    }

    public void setIsVideoLiked(int isVideoLiked) {
        this.isVideoLiked = isVideoLiked;
    }

    public void setIsWebseries(int isWebseries) {
        this.isWebseries = isWebseries;
    }

    public void setJwMediaId(String jwMediaId) {
        this.jwMediaId = jwMediaId;
    }

    /**
     * Assigns the capitalised field without this. since the parameter name differs only in the
     * case of its first letter.
     */
    public void setJwVideoUrl(String jwVideoUrl) {
        JwVideoUrl = jwVideoUrl;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    public void setProgramDetails(ProgramDetails programDetails) {
        this.programDetails = programDetails;
    }

    public void setPublishedOn(String publishedOn) {
        this.publishedOn = publishedOn;
    }

    public void setQaCount(Integer qaCount) {
        this.qaCount = qaCount;
    }

    public void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    public void setSelectedThumb(String selectedThumb) {
        this.selectedThumb = selectedThumb;
    }

    public void setShortDescription(String shortDescriptionVideo) {
        this.shortDescriptionVideo = shortDescriptionVideo;
    }

    public void setSlug(String slugVideo) {
        this.slugVideo = slugVideo;
    }

    public void setSourceUrl(Object sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamName(Object streamName) {
        this.streamName = streamName;
    }

    public void setThumbnailImage(String thumbnailImageVideo) {
        this.thumbnailImageVideo = thumbnailImageVideo;
    }

    public void setTitle(String titleVideo) {
        this.titleVideo = titleVideo;
    }

    public void setTrailerHlsUrl(String trailerHlsUrl) {
        this.trailerHlsUrl = trailerHlsUrl;
    }

    public void setTrailerStatus(String trailerStatus) {
        this.trailerStatus = trailerStatus;
    }

    public void setTvThumbnailImage(String tvThumbnailImage) {
        this.tvThumbnailImage = tvThumbnailImage;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    /**
     * Stores the duration string as given; no parsing or format check happens here or in
     * getVideoDuration.
     */
    public void setVideoDuration(String videoDurationVideo) {
        this.videoDurationVideo = videoDurationVideo;
    }

    public void setVideoOrder(Integer videoOrder) {
        this.videoOrder = videoOrder;
    }

    /**
     * Overwrites the value parsed from the word key; getWord then returns this string, including
     * null if null was passed.
     */
    public void setWord(String word) {
        this.word = word;
    }
}
