/*
 * Holds one home-page entry as Gson decodes it from JSON, with each field filled from the key
 * named in its @SerializedName. The same shape is reused for many kinds of entry. Besides a
 * video's own text, images and stream address, it carries int and Integer flags, nested program
 * and video details, banner and link settings, and a nested collection and category list. Any key
 * a response omits stays at its default: 0 for the int flags and counts, and null for strings,
 * objects, lists and the boxed Integer flags. Getters return fields as stored and setters
 * overwrite them, with no checks between fields.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelsavik.netverse.genre.model.ProgramDetails;

import java.util.List;

public class HomePageData {



    /**
     * If the JSON has no id key this stays 0, so 0 cannot be told apart from a missing id.
     */
    @SerializedName("id")
    private int idVideoHome;

    /**
     * Only getIsProgram reads this and no setter exists, so it holds whatever the response sent,
     * or 0.
     */
    @SerializedName("is_program")
    private int isProgram;

    @SerializedName("video_id")
    private int videoId;

    @SerializedName("slug")
    private String slugVideoHome;

    @SerializedName("title")
    private String titleVideoHome;

    @Expose
    @SerializedName("program_detail")
    private ProgramDetails programDetails;

    /**
     * Decoded as a nested VideosDetails object. It is null when the key is missing or set to JSON
     * null, so a null check is needed before reading through getVideosDetails.
     */
    @SerializedName("video")
    private VideosDetails videosDetails;

    /**
     * Kept as the raw text sent by the server. Nothing here parses it into a time value, so any
     * format is accepted.
     */
    @SerializedName("scheduledStartTime")
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @SerializedName("short_description")
    private String shortDescriptionVideoHome;

    @SerializedName("description")
    private String descriptionVideoHome;

    @SerializedName("hls_playlist_url")
    private String hlsPlaylistUrlVideoHome;

    @SerializedName("selected_thumb")
    private String selectedThumbVideoHome;

    @SerializedName("thumbnail_image")
    private String thumbnailImageVideoHome;

    @Expose
    @SerializedName("type")
    private String typeBanner;

    @SerializedName("is_favourite")
    private int isFavouriteVideoHome;

    /**
     * Filled from the is_subscribed key but read and written through getIsDemo and setIsDemo. When
     * tracing where this value is used, search by the JSON key, because the accessor names differ
     * from it.
     */
    @SerializedName("is_subscribed")
    private int isDemoVideoHome;

    @SerializedName("media_id")
    private int mediaId;

    @SerializedName("video_title")
    private String videoTitle;

    @SerializedName("video_program_thumbnail")
    private String videoProgramThumnail;

    @SerializedName("program_title")
    private String programTitle;

    /**
     * Filled from video_category_name, so getWebSeriesName returns that category name.
     */
    @SerializedName("video_category_name")
    private String webSeriesName;

    @SerializedName("video_genre_name")
    private String videoGenreName;

    @SerializedName("episode_order")
    private String episodeOrder;

    @SerializedName("season_name")
    private String seasonName;

    /**
     * Declared int, so Gson accepts whole numbers only. A value of 40 is stored as 40, but a
     * fractional value such as 42.5 makes parsing fail instead of being rounded.
     */
    @SerializedName("progress_percentage")
    private int progressPercentage;

    /**
     * This and the other two Integer flags are boxed, unlike the int flags. A missing key leaves
     * null rather than 0, so unboxing the getter result without a null check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("is_single_video")
    private Integer isSingleVideo;

    @Expose
    @SerializedName("is_webview")
    private Integer isWebview;

    @SerializedName("tv_banner_url")
    private String tvBannerUrl;

    /**
     * Like isProgram, this has only a getter, so Gson is the only thing that sets it.
     */
    @SerializedName("is_webseries")
    private int isWebSeries;

    @SerializedName("poster_image")
    private String posterImage;

    @SerializedName("video_trailer")
    private String videoTrailer;

    @SerializedName("is_live")
    private int isLiveVideo;

    @SerializedName("is_premium")
    private int isPremium;

    @SerializedName("banner_url")
    private String bannerUrl;

    @SerializedName("banner_image")
    private String bannerImage;

    /**
     * Read from app_banner_image. The response wrapper holds its own, separate
     * app_background_image value.
     */
    @SerializedName("app_banner_image")
    private String appBackgroundImage;

    @SerializedName("app_banner_url")
    private String appBannerUrl;

    @Expose
    @SerializedName("is_external_link")
    private Integer isExternalLink;

    /**
     * Set to 0 both when the server sends 0 and when the count key is absent.
     */
    @SerializedName("count")
    private int countVideoHome;

    /**
     * Decoded in the same pass as the parent entry. It stays null when its key is missing.
     */
    @SerializedName("collection")
    private HomeCollection collectionVideoHome;

    /**
     * Gson builds this as an ArrayList of HomeCategory items. An empty JSON array gives an empty
     * list, and a missing key gives null.
     */
    @SerializedName("categories")
    private List<HomeCategory> categoriesVideoHome;

    @Expose
    @SerializedName("external_url")
    private String externalUrl;

    public String getAppBackgroundImage() {
        return appBackgroundImage;
    }

    public void setAppBackgroundImage(String appBackgroundImage) {
        this.appBackgroundImage = appBackgroundImage;
    }


    public String getTypeBanner() {
        return typeBanner;
    }

    public void setTypeBanner(String typeBanner) {
        this.typeBanner = typeBanner;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through it are visible in this
     * entry.
     */
    public ProgramDetails getProgramDetails() {
        return programDetails;
    }

    public int getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public VideosDetails getVideosDetails() {
        return videosDetails;
    }

    public String getEpisodeOrder() {
        return episodeOrder;
    }

    public void setEpisodeOrder(String episodeOrder) {
        this.episodeOrder = episodeOrder;
    }

    public String getVideoGenreName() {
        return videoGenreName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getWebSeriesName() {
        return webSeriesName;
    }

    public void setWebSeriesName(String webSeriesName) {
        this.webSeriesName = webSeriesName;
    }

    public String getVideoProgramThumnail() {
        return videoProgramThumnail;
    }

    public void setVideoProgramThumnail(String videoProgramThumnail) {
        this.videoProgramThumnail = videoProgramThumnail;
    }

    public void setVideosDetails(VideosDetails videosDetails) {
        this.videosDetails = videosDetails;
    }

    public void setProgramDetails(ProgramDetails programDetails) {
        this.programDetails = programDetails;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public int getIsDemo() {
        return isDemoVideoHome;
    }

    public void setIsDemo(int isDemoVideoHome) {
        this.isDemoVideoHome = isDemoVideoHome;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getCount() {
        return countVideoHome;
    }

    public void setCount(int countVideoHome) {
        this.countVideoHome = countVideoHome;
    }

    public String getVideoTrailer() {
        return videoTrailer;
    }

    public void setVideoTrailer(String videoTrailer) {
        this.videoTrailer = videoTrailer;
    }

    public int getIsLiveVideo() {
        return isLiveVideo;
    }

    public void setIsLiveVideo(int isLiveVideo) {
        this.isLiveVideo = isLiveVideo;
    }

    public int getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(int isPremium) {
        this.isPremium = isPremium;
    }

    public String getAppBannerUrl() {
        return appBannerUrl;
    }

    public void setAppBannerUrl(String appBannerUrl) {
        this.appBannerUrl = appBannerUrl;
    }

    public Integer getIsSingleVideo() {
        return isSingleVideo;
    }

    public void setIsSingleVideo(Integer isSingleVideo) {
        this.isSingleVideo = isSingleVideo;
    }

    public Integer getIsWebview() {
        return isWebview;
    }

    public void setIsWebview(Integer isWebview) {
        this.isWebview = isWebview;
    }

    public Integer getIsExternalLink() {
        return isExternalLink;
    }

    public void setIsExternalLink(Integer isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public String getTvBannerUrl() {
        return tvBannerUrl;
    }

    public void setTvBannerUrl(String tvBannerUrl) {
        this.tvBannerUrl = tvBannerUrl;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    /**
     * Returns this entry's own id, read from id. getVideoId and getMediaId return separate values
     * from video_id and media_id.
     */
    public int getId() {
        return idVideoHome;
    }

    public void setId(int idVideoHome) {
        this.idVideoHome = idVideoHome;
    }

    public int getIsProgram() {
        return isProgram;
    }

    public String getSlug() {
        return slugVideoHome;
    }

    public void setSlug(String slugVideoHome) {
        this.slugVideoHome = slugVideoHome;
    }

    public String getTitle() {
        return titleVideoHome;
    }

    public void setTitle(String titleVideoHome) {
        this.titleVideoHome = titleVideoHome;
    }

    public String getShortDescription() {
        return shortDescriptionVideoHome;
    }

    public void setShortDescription(String shortDescriptionVideoHome) {
        this.shortDescriptionVideoHome = shortDescriptionVideoHome;
    }

    public String getDescription() {
        return descriptionVideoHome;
    }

    public void setDescription(String descriptionVideoHome) {
        this.descriptionVideoHome = descriptionVideoHome;
    }

    public int getIsWebSeries() {
        return isWebSeries;
    }

    public String getHlsPlaylistUrl() {
        return hlsPlaylistUrlVideoHome;
    }

    public void setHlsPlaylistUrl(String hlsPlaylistUrlVideoHome) {
        this.hlsPlaylistUrlVideoHome = hlsPlaylistUrlVideoHome;
    }

    public String getSelectedThumb() {
        return selectedThumbVideoHome;
    }

    public void setSelectedThumb(String selectedThumbVideoHome) {
        this.selectedThumbVideoHome = selectedThumbVideoHome;
    }

    public String getThumbnailImage() {
        return thumbnailImageVideoHome;
    }

    public void setThumbnailImage(String thumbnailImageVideoHome) {
        this.thumbnailImageVideoHome = thumbnailImageVideoHome;
    }

    public int getIsFavourite() {
        return isFavouriteVideoHome;
    }

    public void setIsFavourite(int isFavouriteVideoHome) {
        this.isFavouriteVideoHome = isFavouriteVideoHome;
    }

    public HomeCollection getCollection() {
        return collectionVideoHome;
    }

    public void setCollection(HomeCollection collectionVideoHome) {
        this.collectionVideoHome = collectionVideoHome;
    }

    /**
     * Returns the stored list itself, so adding or removing items changes this entry. It is null
     * when categories was missing.
     */
    public List<HomeCategory> getCategories() {
        return categoriesVideoHome;
    }

    public void setCategories(List<HomeCategory> categoriesVideoHome) {
        this.categoriesVideoHome = categoriesVideoHome;
    }
}
