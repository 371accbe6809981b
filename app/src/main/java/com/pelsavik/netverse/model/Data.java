/*
 * One JSON item shape reused across many replies. The same class binds comments with their
 * customer and nested replies, notifications with type and read time, video and episode details,
 * groups with their videos, and live or scheduled streams. Any key a reply lacks stays null for
 * object and Integer fields and 0 for int fields, so check boxed getters before unboxing. Eleven
 * fields also have setters; the rest are set only by parsing.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelsavik.netverse.genre.model.ProgramDetails;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("_id")
    private String commentId;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("description")
    private String description;
    @SerializedName("episode_order")
    private String episodeOrder;
    /**
     * is_favourite and following are boxed Integer, so a missing key gives null, and unboxing to
     * int without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("is_favourite")
    private Integer favourites;
    @Expose
    @SerializedName("following")
    private Integer follow;
    @Expose
    @SerializedName("group_image")
    private String groupImage;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * is_live is a primitive int, so a missing key reads as 0, unlike the boxed counters nearby.
     */
    @Expose
    @SerializedName("is_live")
    private int isLive;
    @SerializedName("is_premium")
    private int isPremium;
    @SerializedName("is_webseries")
    private int isWebseries;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("nextPageToken")
    private String nextPageToken;
    /**
     * The JSON keys for the notification fields are content, type and type_id; the notification
     * prefix exists only in the Java names.
     */
    @Expose
    @SerializedName("content")
    private String notificationContent;
    @Expose
    @SerializedName("notification_setting")
    private NotificationSetting notificationSetting;
    @Expose
    @SerializedName("type")
    private String notificationType;
    @Expose
    @SerializedName("type_id")
    private Integer notificationTypeId;
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("parse_episode_order")
    private String parseEpisodeOrder;
    @Expose
    @SerializedName("parse_season_name")
    private String parseSeasonName;
    @SerializedName("poster_image")
    private String posterImage;
    @Expose
    @SerializedName("program_detail")
    private ProgramDetails programDetails;
    @Expose
    @SerializedName("read_at")
    private String readAt;
    /**
     * reply_comment is a full paged CommentData whose items are Data again, which lets replies
     * nest. It stays null until the JSON supplies it.
     */
    @Expose
    @SerializedName("reply_comment")
    private CommentData replyComment = null;
    @Expose
    @SerializedName("scheduledStartTime")
    private String scheduledStartTime;
    @SerializedName("season_name")
    private String seasonName;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("selected_thumb")
    private String thumbnailImage;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("followers_count")
    private Integer totalFollowers;
    /**
     * totalResults is kept as a String, not a number, so parse it before doing any arithmetic.
     */
    @Expose
    @SerializedName("totalResults")
    private String totalResults;
    @Expose
    @SerializedName("video_count")
    private Integer totalVideos;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("user_type")
    private String userType;
    @SerializedName("video_genre_name")
    private String videoGenreName;
    /**
     * video_info is parsed as HomePageData, a different type from the VideosDetails bound to the
     * video key below.
     */
    @Expose
    @SerializedName("video_info")
    private HomePageData videoInfo;
    @Expose
    @SerializedName("thumbnail_image")
    private String videoThumbnailImage;
    @Expose
    @SerializedName("hls_playlist_url")
    private String videoUrl;
    @Expose
    @SerializedName("video")
    private VideosDetails videosDetails;
    /**
     * The field is named videos but is filled from group_videos and read through getGroupVideo.
     */
    @Expose
    @SerializedName("group_videos")
    private List<TotalVideosCount> videos = null;
    /**
     * webSeriesName binds the video_category_name key, so search the JSON for that key rather than
     * one containing webseries.
     */
    @SerializedName("video_category_name")
    private String webSeriesName;
    @Expose
    @SerializedName("youtube_id")
    private String youtubeId;

    public String getComment() {
        return comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEpisodeOrder() {
        return episodeOrder;
    }

    public Integer getFavourites() {
        return favourites;
    }

    public Integer getFollow() {
        return follow;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public List<TotalVideosCount> getGroupVideo() {
        return videos;
    }

    public Integer getId() {
        return id;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getIsPremium() {
        return isPremium;
    }

    public int getIsWebseries() {
        return isWebseries;
    }

    public String getName() {
        return name;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Integer getNotificationTypeId() {
        return notificationTypeId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParseEpisodeOrder() {
        return parseEpisodeOrder;
    }

    public String getParseSeasonName() {
        return parseSeasonName;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public ProgramDetails getProgramDetails() {
        return programDetails;
    }

    public String getReadAt() {
        return readAt;
    }

    public CommentData getReplyComment() {
        return replyComment;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSlug() {
        return slug;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalFollowers() {
        return totalFollowers;
    }

    public String getTotalResults() {
        return totalResults;
    }

    public Integer getTotalVideos() {
        return totalVideos;
    }

    public String getUserType() {
        return userType;
    }

    public String getVideoGenreName() {
        return videoGenreName;
    }

    public HomePageData getVideoInfo() {
        return videoInfo;
    }

    public String getVideoThumbnailImage() {
        return videoThumbnailImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideosDetails getVideosDetails() {
        return videosDetails;
    }

    public String getWebSeriesName() {
        return webSeriesName;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFavourites(Integer favourites) {
        this.favourites = favourites;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public void setIsWebseries(int isWebseries) {
        this.isWebseries = isWebseries;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParseEpisodeOrder(String parseEpisodeOrder) {
        this.parseEpisodeOrder = parseEpisodeOrder;
    }

    public void setParseSeasonName(String parseSeasonName) {
        this.parseSeasonName = parseSeasonName;
    }

    public void setProgramDetails(ProgramDetails programDetails) {
        this.programDetails = programDetails;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setTotalFollowers(Integer totalFollowers) {
        this.totalFollowers = totalFollowers;
    }

}
