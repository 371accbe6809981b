/*
 * Holds the full description of one video as Gson decodes it: identity and text, media locations
 * for several players, artwork, counters, scheduling strings and many flags sent as integers. Most
 * flags are exposed as raw ints that callers compare themselves; only auto_play and is_live are
 * turned into Booleans by their getters, by testing for the value 1. Missing keys leave int fields
 * at 0 and reference fields null, so a 0 flag cannot be told apart from an absent one. Three
 * fields are typed Object and hold whatever JSON shape arrives.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;
import com.pelsavik.netverse.genre.model.ProgramDetails;

public class NewVideoDetails{

@SerializedName("description")
private String description;

@SerializedName("slug")
private String slug;

@SerializedName("sprite_image")
private String spriteImage;

/**
 * Raw integer kept as sent. This class maps it to no player, and an absent key reads as 0.
 */
@SerializedName("player_type")
private int playerType;

@SerializedName("is_coupon_enabled")
private int isCouponEnabled;

@SerializedName("video_program_poster")
private String videoProgramPoster;

@SerializedName("hls_playlist_url")
private String hlsPlaylistUrl;

/**
 * Boxed, so an absent or null season_id stays null rather than 0. A caller unboxing it to int must
 * check for null first or get a NullPointerException.
 */
@SerializedName("season_id")
private Integer seasonId;

@SerializedName("genre_name")
private String genreName;

@SerializedName("stream_id")
private String streamId;

@SerializedName("is_program")
private int isProgram;

/**
 * Primitive int, so a response without an id yields 0, which callers cannot tell apart from a real
 * id of 0.
 */
@SerializedName("id")
private int id;

/**
 * Decoded into the Subtitle model as a nested object; null when subtitle is missing or JSON null.
 */
@SerializedName("subtitle")
private Subtitle subtitle;

@SerializedName("published_on")
private String publishedOn;

/**
 * Typed Object, so Gson stores whatever JSON value arrives: a number becomes a Double (90 reads as
 * 90.0), a string stays a String, an object becomes a map and an array becomes a list. Callers
 * must check the type before use.
 */
@SerializedName("seconds")
private Object seconds;

@SerializedName("video_program_name")
private String videoProgramName;

/**
 * Object for the same reason as seconds; the same type checks apply to tv_hls below.
 */
@SerializedName("source_url")
private Object sourceUrl;

@SerializedName("tv_hls")
private Object tvHls;

/**
 * Counters here are plain ints. A quoted numeric value such as "12" still decodes to 12, but a
 * non-numeric string makes the whole decode throw.
 */
@SerializedName("comments_count")
private int commentsCount;

@SerializedName("video_category_name")
private String videoCategoryName;

@SerializedName("global_video_view_count")
private int globalVideoViewCount;

@SerializedName("season_name")
private String seasonName;

@SerializedName("parent_category_slug")
private String parentCategorySlug;

@SerializedName("is_subscribed")
private int isSubscribed;

@SerializedName("is_single_video")
private int isSingleVideo;

/**
 * Length as a whole number of seconds; a video of 1 min 30 s would arrive as 90.
 */
@SerializedName("video_duration_seconds")
private int videoDurationSeconds;

@SerializedName("is_premium")
private int isPremium;

@SerializedName("passphrase")
private String passphrase;

@SerializedName("scheduled_time")
private String scheduledTime;

@SerializedName("video_category_slug")
private String videoCategorySlug;

@SerializedName("video_program_thumbnail")
private String videoProgramThumbnail;

@SerializedName("jw_video_url")
private String jwVideoUrl;

@SerializedName("view_count")
private int viewCount;

@SerializedName("video_genre_name")
private String videoGenreName;

/**
 * Boxed Double, so an absent price is null rather than 0.0. A fractional price such as 1.5 keeps
 * its fraction.
 */
@SerializedName("price")
private Double price;

@SerializedName("poster_image")
private String posterImage;

@SerializedName("dislike_count")
private int dislikeCount;

@SerializedName("trailer_status")
private String trailerStatus;

@SerializedName("like_count")
private int likeCount;

@SerializedName("dailymotion_url")
private String dailymotionUrl;

@SerializedName("trailer_hls_url")
private String trailerHlsUrl;

@SerializedName("jw_video_media_id")
private String jwVideoMediaId;

@SerializedName("title")
private String title;

@SerializedName("is_like")
private int isLike;

@SerializedName("is_mobile_exclusive")
private int isMobileExclusive;

@SerializedName("thumbnail_image")
private String thumbnailImage;

/**
 * This JSON key is camelCase, unlike the snake_case keys around it, and is separate from
 * scheduled_time above. Changing the annotation to match the others would stop it being read.
 */
@SerializedName("scheduledStartTime")
private String scheduledStartTime;

/**
 * Order value sent by the server; this class does no sorting. An absent key reads as 0, so such
 * episodes come first in an ascending sort on this value.
 */
@SerializedName("episode_order")
private int episodeOrder;

@SerializedName("dm_video_url")
private String dmVideoUrl;

@SerializedName("created_at")
private String createdAt;

@SerializedName("is_dm_content")
private int isDmContent;

@SerializedName("auto_play")
private int autoPlay;

@SerializedName("is_dislike")
private int isDislike;

@SerializedName("is_live")
private int isLive;

@SerializedName("ads_url")
private String adsUrl;

@SerializedName("is_favourite")
private int isFavourite;

@SerializedName("is_webseries")
private int isWebseries;

@SerializedName("presenter")
private String presenter;

@SerializedName("is_restricted")
private int isRestricted;

/**
 * Free-form string kept as sent; nothing here parses it or relates it to video_duration_seconds.
 */
@SerializedName("video_duration")
private String videoDuration;

/**
 * Nested object decoded into the genre package's ProgramDetails type; null when program_detail is
 * absent.
 */
@SerializedName("program_detail")
private ProgramDetails programDetails;

public String getAdsUrl(){
	return adsUrl;
}

/**
 * True only when the stored value is exactly 1. A value of 0 or 2, or an absent key (which reads
 * as 0), gives false, so the boxed result is never null.
 */
public Boolean getAutoPlay(){
	return autoPlay==1;
}

public int getCommentsCount(){
	return commentsCount;
}

public String getCreatedAt(){
	return createdAt;
}

public String getDailymotionUrl(){
	return dailymotionUrl;
}

public String getDescription(){
	return description;
}

public int getDislikeCount(){
	return dislikeCount;
}

public Object getDmVideoUrl(){
	return dmVideoUrl;
}

public int getEpisodeOrder(){
	return episodeOrder;
}

public String getGenreName(){
	return genreName;
}

/**
 * Returns the count as decoded. Nothing here updates it, so it changes only through
 * setGlobalVideoViewCount or a new decode.
 */
public int getGlobalVideoViewCount(){
	return globalVideoViewCount;
}

public String getHlsPlaylistUrl(){
	return hlsPlaylistUrl;
}

public int getId(){
	return id;
}

public int getIsCouponEnabled(){
	return isCouponEnabled;
}

public int getIsDislike(){
	return isDislike;
}

public int getIsDmContent(){
	return isDmContent;
}

public int getIsFavourite(){
	return isFavourite;
}

public int getIsLike(){
	return isLike;
}

/**
 * Same rule as getAutoPlay: only 1 maps to true.
 */
public Boolean getIsLive(){
	return isLive==1;
}

public int getIsMobileExclusive(){
	return isMobileExclusive;
}

/**
 * Returned as the raw int, unlike auto-play and live; callers decide which values count as set.
 */
public int getIsPremium(){
	return isPremium;
}

public int getIsProgram(){
	return isProgram;
}

public int getIsRestricted(){
	return isRestricted;
}

public int getIsSingleVideo(){
	return isSingleVideo;
}

public int getIsSubscribed(){
	return isSubscribed;
}

public int getIsWebseries(){
	return isWebseries;
}

public String getJwVideoMediaId(){
	return jwVideoMediaId;
}

public String getJwVideoUrl(){
	return jwVideoUrl;
}

/**
 * Like and dislike counts are independent ints. setIsLike and setLikeCount must both be called for
 * a local toggle to show consistently, since neither updates the other.
 */
public int getLikeCount(){
	return likeCount;
}

public String getParentCategorySlug(){
	return parentCategorySlug;
}

public String getPassphrase(){
	return passphrase;
}

public int getPlayerType(){
	return playerType;
}

public String getPosterImage(){
	return posterImage;
}

public String getPresenter(){
	return presenter;
}

public Double getPrice(){
	return price;
}

public ProgramDetails getProgramDetails(){
	return programDetails;
}

public String getPublishedOn(){
	return publishedOn;
}

public String getScheduledStartTime(){
	return scheduledStartTime;
}

public String getScheduledTime(){
	return scheduledTime;
}

public Integer getSeasonId(){
	return seasonId;
}

public String getSeasonName(){
	return seasonName;
}

/**
 * Returns the Object as decoded; see the field for the possible runtime types.
 */
public Object getSeconds(){
	return seconds;
}

public String getSlug(){
	return slug;
}

public Object getSourceUrl(){
	return sourceUrl;
}

public String getSpriteImage(){
	return spriteImage;
}

public String getStreamId(){
	return streamId;
}

public Subtitle getSubtitle(){
	return subtitle;
}

public String getThumbnailImage(){
	return thumbnailImage;
}

public String getTitle(){
	return title;
}

public String getTrailerHlsUrl(){
	return trailerHlsUrl;
}

public String getTrailerStatus(){
	return trailerStatus;
}

public Object getTvHls(){
	return tvHls;
}

public String getVideoCategoryName(){
	return videoCategoryName;
}

public String getVideoCategorySlug(){
	return videoCategorySlug;
}

public String getVideoDuration(){
	return videoDuration;
}

public int getVideoDurationSeconds(){
	return videoDurationSeconds;
}

public String getVideoGenreName(){
	return videoGenreName;
}

public String getVideoProgramName(){
	return videoProgramName;
}

public String getVideoProgramPoster(){
	return videoProgramPoster;
}

public String getVideoProgramThumbnail(){
	return videoProgramThumbnail;
}

public int getViewCount(){
	return viewCount;
}



public void setAdsUrl(String adsUrl){
	this.adsUrl = adsUrl;
}

/**
 * Takes an int, not a Boolean: passing 1 makes getAutoPlay return true, and any other value makes
 * it return false.
 */
public void setAutoPlay(int autoPlay){
	this.autoPlay = autoPlay;
}

public void setCommentsCount(int commentsCount){
	this.commentsCount = commentsCount;
}

public void setCreatedAt(String createdAt){
	this.createdAt = createdAt;
}

public void setDailymotionUrl(String dailymotionUrl){
	this.dailymotionUrl = dailymotionUrl;
}

public void setDescription(String description){
	this.description = description;
}

public void setDislikeCount(int dislikeCount){
	this.dislikeCount = dislikeCount;
}

public void setDmVideoUrl(String dmVideoUrl){
	this.dmVideoUrl = dmVideoUrl;
}

public void setEpisodeOrder(int episodeOrder){
	this.episodeOrder = episodeOrder;
}

public void setGenreName(String genreName){
	this.genreName = genreName;
}

public void setGlobalVideoViewCount(int globalVideoViewCount){
	this.globalVideoViewCount = globalVideoViewCount;
}

public void setHlsPlaylistUrl(String hlsPlaylistUrl){
	this.hlsPlaylistUrl = hlsPlaylistUrl;
}

public void setId(int id){
	this.id = id;
}

public void setIsCouponEnabled(int isCouponEnabled){
	this.isCouponEnabled = isCouponEnabled;
}

public void setIsDislike(int isDislike){
	this.isDislike = isDislike;
}

public void setIsDmContent(int isDmContent){
	this.isDmContent = isDmContent;
}

public void setIsFavourite(int isFavourite){
	this.isFavourite = isFavourite;
}

public void setIsLike(int isLike){
	this.isLike = isLike;
}

/**
 * Reading back through getIsLive follows the same int-to-Boolean rule as setAutoPlay.
 */
public void setIsLive(int isLive){
	this.isLive = isLive;
}

public void setIsMobileExclusive(int isMobileExclusive){
	this.isMobileExclusive = isMobileExclusive;
}

public void setIsPremium(int isPremium){
	this.isPremium = isPremium;
}

public void setIsProgram(int isProgram){
	this.isProgram = isProgram;
}

public void setIsRestricted(int isRestricted){
	this.isRestricted = isRestricted;
}

public void setIsSingleVideo(int isSingleVideo){
	this.isSingleVideo = isSingleVideo;
}

public void setIsSubscribed(int isSubscribed){
	this.isSubscribed = isSubscribed;
}

public void setIsWebseries(int isWebseries){
	this.isWebseries = isWebseries;
}

public void setJwVideoMediaId(String jwVideoMediaId){
	this.jwVideoMediaId = jwVideoMediaId;
}

public void setJwVideoUrl(String jwVideoUrl){
	this.jwVideoUrl = jwVideoUrl;
}

public void setLikeCount(int likeCount){
	this.likeCount = likeCount;
}

public void setParentCategorySlug(String parentCategorySlug){
	this.parentCategorySlug = parentCategorySlug;
}

public void setPassphrase(String passphrase){
	this.passphrase = passphrase;
}

public void setPlayerType(int playerType){
	this.playerType = playerType;
}

public void setPosterImage(String posterImage){
	this.posterImage = posterImage;
}

public void setPresenter(String presenter){
	this.presenter = presenter;
}

public void setPrice(Double price){
	this.price = price;
}

public void setProgramDetails(ProgramDetails programDetails){
	this.programDetails = programDetails;
}

public void setPublishedOn(String publishedOn){
	this.publishedOn = publishedOn;
}

public void setScheduledStartTime(String scheduledStartTime){
	this.scheduledStartTime = scheduledStartTime;
}

public void setScheduledTime(String scheduledTime){
	this.scheduledTime = scheduledTime;
}

/**
 * Accepts null, which restores the no-season state that a missing key gives.
 */
public void setSeasonId(Integer seasonId){
	this.seasonId = seasonId;
}

public void setSeasonName(String seasonName){
	this.seasonName = seasonName;
}

/**
 * Accepts any object; nothing here checks that it matches the shapes Gson would produce.
 */
public void setSeconds(Object seconds){
	this.seconds = seconds;
}

public void setSlug(String slug){
	this.slug = slug;
}

public void setSourceUrl(Object sourceUrl){
	this.sourceUrl = sourceUrl;
}

public void setSpriteImage(String spriteImage){
	this.spriteImage = spriteImage;
}

public void setStreamId(String streamId){
	this.streamId = streamId;
}

public void setSubtitle(Subtitle subtitle){
	this.subtitle = subtitle;
}

public void setThumbnailImage(String thumbnailImage){
	this.thumbnailImage = thumbnailImage;
}

public void setTitle(String title){
	this.title = title;
}

public void setTrailerHlsUrl(String trailerHlsUrl){
	this.trailerHlsUrl = trailerHlsUrl;
}

public void setTrailerStatus(String trailerStatus){
	this.trailerStatus = trailerStatus;
}

public void setTvHls(Object tvHls){
	this.tvHls = tvHls;
}

public void setVideoCategoryName(String videoCategoryName){
	this.videoCategoryName = videoCategoryName;
}

public void setVideoCategorySlug(String videoCategorySlug){
	this.videoCategorySlug = videoCategorySlug;
}

public void setVideoDuration(String videoDuration){
	this.videoDuration = videoDuration;
}

public void setVideoDurationSeconds(int videoDurationSeconds){
	this.videoDurationSeconds = videoDurationSeconds;
}

public void setVideoGenreName(String videoGenreName){
	this.videoGenreName = videoGenreName;
}

public void setVideoProgramName(String videoProgramName){
	this.videoProgramName = videoProgramName;
}

public void setVideoProgramPoster(String videoProgramPoster){
	this.videoProgramPoster = videoProgramPoster;
}

public void setVideoProgramThumbnail(String videoProgramThumbnail){
	this.videoProgramThumbnail = videoProgramThumbnail;
}

public void setViewCount(int viewCount){
	this.viewCount = viewCount;
}



}
