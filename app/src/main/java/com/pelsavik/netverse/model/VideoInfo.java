/*
 * Holds one video record that Gson fills from a JSON object. Each field is bound by
 * @SerializedName to a snake_case key, and the class has no logic beyond plain getters and
 * setters. Numbers and flags are int, so a missing or null key leaves 0. Text, URLs and timestamps
 * stay raw strings that callers must interpret, and the subtitle key is read into a nested
 * Subtitle object in the same pass. Each setter overwrites one field and keeps no other field in
 * step, so after a flag such as is_like changes, the matching count must be updated separately.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {

    /**
     * Kept as the raw string from ads_url. Nothing here checks that it is a well-formed URL or
     * non-empty, and it is null when the key is absent.
     */
    @SerializedName("ads_url")
    private String adsUrl;

    /**
     * auto_play is read as an int rather than a boolean. Gson will not turn a JSON true or false
     * into an int; it throws and fails the whole fromJson call, so the payload must send a number
     * here.
     */
    @SerializedName("auto_play")
    private int autoPlay;

    /**
     * Counts such as comments_count are primitive int, so a missing or null value reads as 0 and
     * cannot be told apart from a real zero.
     */
    @SerializedName("comments_count")
    private int commentsCount;

    /**
     * created_at stays unparsed text, so any date handling and its format belong to the code that
     * reads it.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("dailymotion_url")
    private String dailymotionUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("dislike_count")
    private int dislikeCount;

    /**
     * dm_video_url is a separate key from dailymotion_url. The two are stored independently, and
     * either may be null while the other is set.
     */
    @SerializedName("dm_video_url")
    private String dmVideoUrl;

    /**
     * Stored as int here, while VideosDetails and WebSeriesCategoryData read the same
     * episode_order key as a String. A value that is not a whole number makes Gson throw for this
     * class only.
     */
    @SerializedName("episode_order")
    private int episodeOrder;

    @SerializedName("genre_name")
    private String genreName;

    /**
     * global_video_view_count is a separate count from view_count. Both are stored as they arrive,
     * and nothing here relates one to the other.
     */
    @SerializedName("global_video_view_count")
    private int globalVideoViewCount;

    /**
     * hls_playlist_url, tv_hls, trailer_hls_url and source_url are separate string keys. This
     * class never chooses among them or falls back from one to another when one is null.
     */
    @SerializedName("hls_playlist_url")
    private String hlsPlaylistUrl;

    /**
     * A missing id leaves 0, so callers that use id as a lookup key cannot tell an absent id from
     * id 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * Each is_* key below is an int flag. The class only stores the number and never checks its
     * range, so any integer the server sends is kept as is.
     */
    @SerializedName("is_coupon_enabled")
    private int isCouponEnabled;

    /**
     * is_dislike and is_like are independent fields. Nothing stops both being set at once, and
     * setIsLike does not clear isDislike.
     */
    @SerializedName("is_dislike")
    private int isDislike;

    @SerializedName("is_dm_content")
    private int isDmContent;

    @SerializedName("is_favourite")
    private int isFavourite;

    @SerializedName("is_like")
    private int isLike;

    @SerializedName("is_live")
    private int isLive;

    @SerializedName("is_mobile_exclusive")
    private int isMobileExclusive;

    @SerializedName("is_premium")
    private int isPremium;

    @SerializedName("is_program")
    private int isProgram;

    @SerializedName("is_restricted")
    private int isRestricted;

    @SerializedName("is_single_video")
    private int isSingleVideo;

    @SerializedName("is_subscribed")
    private int isSubscribed;

    @SerializedName("is_webseries")
    private int isWebseries;

    @SerializedName("jw_video_media_id")
    private String jwVideoMediaId;

    @SerializedName("jw_video_url")
    private String jwVideoUrl;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("parent_category_slug")
    private String parentCategorySlug;

    /**
     * Held as plain text for as long as the object lives, and returned unchanged by getPassphrase.
     */
    @SerializedName("passphrase")
    private String passphrase;

    /**
     * player_type is an int whose meaning is decided elsewhere; this class attaches no constants
     * or checks to it.
     */
    @SerializedName("player_type")
    private int playerType;

    /**
     * poster_image, thumbnail_image, sprite_image and the video_program_* images are stored as
     * given. A null in one is never filled from another.
     */
    @SerializedName("poster_image")
    private String posterImage;

    @SerializedName("presenter")
    private String presenter;

    /**
     * price is a whole-number int. Gson rejects a fractional JSON value such as 9.5, or a number
     * outside the int range, by throwing instead of rounding.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("published_on")
    private String publishedOn;

    /**
     * This key is camelCase (scheduledStartTime), unlike the snake_case keys around it, and it
     * differs from scheduled_time. The JSON must use exactly this spelling for the field to be
     * filled.
     */
    @SerializedName("scheduledStartTime")
    private String scheduledStartTime;

    @SerializedName("scheduled_time")
    private String scheduledTime;

    /**
     * seconds is read as a String while video_duration_seconds is an int; converting one to the
     * other is left to callers.
     */
    @SerializedName("seconds")
    private String seconds;

    /**
     * season_id is a String even though id is an int. Gson's string adapter stores a JSON number
     * as its text, e.g. 12 becomes "12".
     */
    @SerializedName("season_id")
    private String seasonId;

    @SerializedName("season_name")
    private String seasonName;

    @SerializedName("slug")
    private String slug;

    @SerializedName("source_url")
    private String sourceUrl;

    @SerializedName("sprite_image")
    private String spriteImage;

    @SerializedName("stream_id")
    private String streamId;

    /**
     * Parsed as a nested Subtitle object in the same fromJson call. It is null when the key is
     * absent or null, so callers must check before reading from it.
     */
    @SerializedName("subtitle")
    private Subtitle subtitle;

    @SerializedName("thumbnail_image")
    private String thumbnailImage;

    @SerializedName("title")
    private String title;

    @SerializedName("trailer_hls_url")
    private String trailerHlsUrl;

    /**
     * trailer_status is a String, not an int flag like the is_* fields, so any comparison must be
     * made on its text.
     */
    @SerializedName("trailer_status")
    private String trailerStatus;

    @SerializedName("tv_hls")
    private String tvHls;

    @SerializedName("video_category_name")
    private String videoCategoryName;

    @SerializedName("video_category_slug")
    private String videoCategorySlug;

    /**
     * video_duration stays as text while video_duration_seconds below is an int; this class does
     * not keep the two consistent.
     */
    @SerializedName("video_duration")
    private String videoDuration;

    @SerializedName("video_duration_seconds")
    private int videoDurationSeconds;

    @SerializedName("video_genre_name")
    private String videoGenreName;

    @SerializedName("video_program_name")
    private String videoProgramName;

    @SerializedName("video_program_poster")
    private String videoProgramPoster;

    @SerializedName("video_program_thumbnail")
    private String videoProgramThumbnail;

    @SerializedName("view_count")
    private int viewCount;

    /**
     * Getters return the stored values directly. For the String and Subtitle fields, null is
     * passed through to the caller when the key was absent.
     */
    public String getAdsUrl() {
        return adsUrl;
    }

    public int getAutoPlay() {
        return autoPlay;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDailymotionUrl() {
        return dailymotionUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public String getDmVideoUrl() {
        return dmVideoUrl;
    }

    public int getEpisodeOrder() {
        return episodeOrder;
    }

    public String getGenreName() {
        return genreName;
    }

    public int getGlobalVideoViewCount() {
        return globalVideoViewCount;
    }

    public String getHlsPlaylistUrl() {
        return hlsPlaylistUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsCouponEnabled() {
        return isCouponEnabled;
    }

    public int getIsDislike() {
        return isDislike;
    }

    public int getIsDmContent() {
        return isDmContent;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getIsMobileExclusive() {
        return isMobileExclusive;
    }

    public int getIsPremium() {
        return isPremium;
    }

    public int getIsProgram() {
        return isProgram;
    }

    public int getIsRestricted() {
        return isRestricted;
    }

    public int getIsSingleVideo() {
        return isSingleVideo;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public int getIsWebseries() {
        return isWebseries;
    }

    public String getJwVideoMediaId() {
        return jwVideoMediaId;
    }

    public String getJwVideoUrl() {
        return jwVideoUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getParentCategorySlug() {
        return parentCategorySlug;
    }

    public String getPassphrase() {
        return passphrase;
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

    public int getPrice() {
        return price;
    }

    public String getPublishedOn() {
        return publishedOn;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getSlug() {
        return slug;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSpriteImage() {
        return spriteImage;
    }

    public String getStreamId() {
        return streamId;
    }

    /**
     * Returns the same Subtitle instance this object holds, so changes made through it are seen by
     * every holder of this VideoInfo.
     */
    public Subtitle getSubtitle() {
        return subtitle;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailerHlsUrl() {
        return trailerHlsUrl;
    }

    public String getTrailerStatus() {
        return trailerStatus;
    }

    public String getTvHls() {
        return tvHls;
    }

    public String getVideoCategoryName() {
        return videoCategoryName;
    }

    public String getVideoCategorySlug() {
        return videoCategorySlug;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public int getVideoDurationSeconds() {
        return videoDurationSeconds;
    }

    public String getVideoGenreName() {
        return videoGenreName;
    }

    public String getVideoProgramName() {
        return videoProgramName;
    }

    public String getVideoProgramPoster() {
        return videoProgramPoster;
    }

    public String getVideoProgramThumbnail() {
        return videoProgramThumbnail;
    }
    public int getViewCount() {
        return viewCount;
    }

    /**
     * Setters assign without validation or any change notification; a value set here is only seen
     * by code that later reads this object.
     */
    public void setAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDailymotionUrl(String dailymotionUrl) {
        this.dailymotionUrl = dailymotionUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setDmVideoUrl(String dmVideoUrl) {
        this.dmVideoUrl = dmVideoUrl;
    }

    public void setEpisodeOrder(int episodeOrder) {
        this.episodeOrder = episodeOrder;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setGlobalVideoViewCount(int globalVideoViewCount) {
        this.globalVideoViewCount = globalVideoViewCount;
    }

    public void setHlsPlaylistUrl(String hlsPlaylistUrl) {
        this.hlsPlaylistUrl = hlsPlaylistUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCouponEnabled(int isCouponEnabled) {
        this.isCouponEnabled = isCouponEnabled;
    }

    public void setIsDislike(int isDislike) {
        this.isDislike = isDislike;
    }

    public void setIsDmContent(int isDmContent) {
        this.isDmContent = isDmContent;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * Changing this flag leaves likeCount untouched. Adjusting the count with setLikeCount is left
     * to the caller.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setIsMobileExclusive(int isMobileExclusive) {
        this.isMobileExclusive = isMobileExclusive;
    }

    public void setIsPremium(int isPremium) {
        this.isPremium = isPremium;
    }

    public void setIsProgram(int isProgram) {
        this.isProgram = isProgram;
    }

    public void setIsRestricted(int isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setIsSingleVideo(int isSingleVideo) {
        this.isSingleVideo = isSingleVideo;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setIsWebseries(int isWebseries) {
        this.isWebseries = isWebseries;
    }

    public void setJwVideoMediaId(String jwVideoMediaId) {
        this.jwVideoMediaId = jwVideoMediaId;
    }

    public void setJwVideoUrl(String jwVideoUrl) {
        this.jwVideoUrl = jwVideoUrl;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setParentCategorySlug(String parentCategorySlug) {
        this.parentCategorySlug = parentCategorySlug;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPublishedOn(String publishedOn) {
        this.publishedOn = publishedOn;
    }

    public void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setSpriteImage(String spriteImage) {
        this.spriteImage = spriteImage;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    /**
     * Accepts null, which replaces any parsed subtitle.
     */
    public void setSubtitle(Subtitle subtitle) {
        this.subtitle = subtitle;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailerHlsUrl(String trailerHlsUrl) {
        this.trailerHlsUrl = trailerHlsUrl;
    }

    public void setTrailerStatus(String trailerStatus) {
        this.trailerStatus = trailerStatus;
    }

    public void setTvHls(String tvHls) {
        this.tvHls = tvHls;
    }

    public void setVideoCategoryName(String videoCategoryName) {
        this.videoCategoryName = videoCategoryName;
    }

    public void setVideoCategorySlug(String videoCategorySlug) {
        this.videoCategorySlug = videoCategorySlug;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoDurationSeconds(int videoDurationSeconds) {
        this.videoDurationSeconds = videoDurationSeconds;
    }

    public void setVideoGenreName(String videoGenreName) {
        this.videoGenreName = videoGenreName;
    }

    public void setVideoProgramName(String videoProgramName) {
        this.videoProgramName = videoProgramName;
    }

    public void setVideoProgramPoster(String videoProgramPoster) {
        this.videoProgramPoster = videoProgramPoster;
    }

    public void setVideoProgramThumbnail(String videoProgramThumbnail) {
        this.videoProgramThumbnail = videoProgramThumbnail;
    }

    /**
     * Overwrites only the view_count value; globalVideoViewCount is not touched.
     */
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
