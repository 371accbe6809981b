/*
 * Collects the endpoint paths the app requests, plus two absolute base URLs. Most paths join a
 * service prefix from MicroServiceConstants to a resource name, and a few carry no prefix at all.
 * The paths are relative, so a client resolves them against a base URL. Braced segments are
 * placeholders that a path parameter of the same name must fill. Every value is a compile-time
 * constant, so each can appear directly inside a request annotation.
 */
package com.pelsavik.netverse.server;

public class ServerUrls {

    /**
     * Retrofit requires a base URL to end with a slash; with this base, HOME resolves to the host
     * root followed by medias/api/v2/home_page.
     */
    public static final String BASE_URL_DEV = "https://api.streaming.example/";

    /**
     * Uses a different host, port and path from BASE_URL_DEV. Its trailing slash keeps the
     * WebRTCAppEE segment when a relative path such as the one in ILiveCountService is appended,
     * giving WebRTCAppEE/rest/v2/broadcasts/<id>/broadcast-statistics under this host.
     */
    public static final String LIVE_COUNT_BASE_URL = "https://webrtc.media-relay.example:5443/WebRTCAppEE/";

    /**
     * The prefix already ends with a slash, so the join gives medias/api/v2/home_page. A suffix
     * must not begin with a slash: Retrofit resolves such a path from the host root and drops any
     * base path, and the join would also double the slash.
     */
    public static final String HOME = MicroServiceConstants.MEDIA_SERVICE + "home_page";
    public static final String DYNAMIC_SPLASHSCREEN = MicroServiceConstants.COMMON_SERVICE + "splash_screen";
    public static final String CATEGORY_LIST = MicroServiceConstants.MEDIA_SERVICE + "genre_list";
    /**
     * Resolves to the same path as GENRE_LOAD_MORE, but the two are separate constants, so editing
     * one leaves the other pointing at the old path.
     */
    public static final String CATEGORY_LIST_scroll = MicroServiceConstants.MEDIA_SERVICE + "genres_latest_more";
    /**
     * The braced segment is filled by a path parameter named genreId; for genreId 12 the path
     * becomes medias/api/v2/genres/12.
     */
    public static final String CATEGORY_SubLIST = MicroServiceConstants.MEDIA_SERVICE + "genres/{genreId}";
    /**
     * Uses the v3 medias prefix, giving medias/api/v3/genres_new, while the genre lists above use
     * v2.
     */
    public static final String EXPLORE_GENRE_NEW = MicroServiceConstants.MEDIA_WEB_SERIES_DETAILS_SERVICE + "genres_new";
    public static final String EXPLORE_GENRE_POPULAR = MicroServiceConstants.MEDIA_WEB_SERIES_DETAILS_SERVICE + "genres_popular";
    public static final String PROFILE = MicroServiceConstants.USERS_SERVICE + "profile";
    public static final String VIDEOS_PLAYLIST = MicroServiceConstants.USER_ACTION_SERVICE + "create_playlist_videos";
    public static final String CREATE_PLAYLIST = MicroServiceConstants.USER_ACTION_SERVICE + "create_playlist";
    public static final String PLAYLIST_VIDEO = MicroServiceConstants.USER_ACTION_SERVICE + "playlists/video-playlists/{video_id}";

    public static final String HOME_BANNER = MicroServiceConstants.MEDIA_SERVICE + "netvers_home_page_banner";
    public static final String HOME_GENRE_API = MicroServiceConstants.MEDIA_SERVICE + "home_page_genre";
    public static final String HOME_SERIES_MORE = MicroServiceConstants.MEDIA_SERVICE + "home_series_more";
    public static final String CHECK_COMPLETE_PROFILE = MicroServiceConstants.USERS_SERVICE + "check_complete_profile";
    public static final String GENRE_All_MORE = MicroServiceConstants.MEDIA_SERVICE + "genres_all_video_more";
    public static final String CHANGE_PASSWRD = MicroServiceConstants.USERS_SERVICE + "auth/change";
    /**
     * Distinct from READ_NOTIFICATIONS, which addresses one notification by id in its path; this
     * path carries no placeholder.
     */
    public static final String UPDATE_ISREAD = MicroServiceConstants.NOTIFICATION_SERVICE + "notification/isRead";
    public static final String PROFILE_UPDATE = MicroServiceConstants.USERS_SERVICE + "customerProfile";
    public static final String FORGOT_PASSWRD = MicroServiceConstants.USERS_SERVICE + "auth/forgotpassword";
    public static final String TV_VERIFY = MicroServiceConstants.USERS_SERVICE + "auth/activation-code/update";
    public static final String LIVE_VIDEOS = MicroServiceConstants.MEDIA_SERVICE + "livevideos";
    public static final String LIVE_MORE_VIDEOS = MicroServiceConstants.MEDIA_SERVICE + "live_more_videos";
    public static final String LIVE_MORE_DATA = MicroServiceConstants.MEDIA_SERVICE + "getLivevideos";

    public static final String MORE_VIDEOS = MicroServiceConstants.MEDIA_SERVICE + "home_more";
    public static final String MORE_GENRE = MicroServiceConstants.MEDIA_SERVICE + "home_video_more";
    public static final String REPLYLIST = MicroServiceConstants.USER_ACTION_SERVICE + "replyComments/{comment_id}";
    public static final String SEARCH_NEW = MicroServiceConstants.SEARCH_SERVICE + "search";
    public static final String GENRE_LOAD_MORE = MicroServiceConstants.MEDIA_SERVICE + "genres_latest_more";
    public static final String GENRE_LIST = MicroServiceConstants.MEDIA_SERVICE + "genres";
    public static final String GENRE_POPULAR_MORE = MicroServiceConstants.MEDIA_SERVICE + "genres_popular_more";

    public static final String WEB_SERIES_CATEGORY = MicroServiceConstants.MEDIA_SERVICE + "childWebseries/{childWebSeriesCategory}";

    /**
     * Needs both slug and season; with slug abc and season 2 it becomes
     * medias/api/v2/webseason_videos/abc/2. SEASON_LIST below has the same shape under
     * season_videos.
     */
    public static final String WEBSEASON_LIST = MicroServiceConstants.MEDIA_SERVICE + "webseason_videos/{slug}/{season}";
    public static final String SEASON_LIST = MicroServiceConstants.MEDIA_SERVICE + "season_videos/{slug}/{season}";
    public static final String WEB_SERIES_GENRE_LOADMORE = MicroServiceConstants.MEDIA_SERVICE + "more_child_webseries";
    public static final String DETAIL_NET_COIN = MicroServiceConstants.USERS_SERVICE + "loyalty/user/detail";
    public static final String REGISTER_NET_COIN = MicroServiceConstants.USERS_SERVICE + "loyalty/user/register";
    public static final String POST_ACTIVTY_LOYALTY = MicroServiceConstants.USER_ACTION_SERVICE + "loyalty/activity/add";
    /**
     * The placeholders come in the order video_id then slug; for id 7 and slug intro the path is
     * mediadetails/api/v3/videos/7/intro.
     */
    public static final String VIDEO_DETAIL = MicroServiceConstants.MEDIA_DETAILS_SERVICE + "videos/{video_id}/{slug}";
    public static final String VIDEO_DETAIL_COMMENT = MicroServiceConstants.MEDIA_DETAILS_SERVICE + "videos/comments/{video_id}";
    public static final String VIDEO_DETAIL_SESSION = MicroServiceConstants.MEDIA_DETAILS_SERVICE + "videos/seasons/{video_id}";
    public static final String WEBSERIESDETAIL = MicroServiceConstants.MEDIA_SERVICE + "webseries/{webseriesId}";
      /**
       * Has the same suffix as WEBSERIESDETAIL above but under the v3 prefix, so the two reach
       * different versions of the service for the same id.
       */
      public static final String WEB_SERIES_DETAILS_SERVICE = MicroServiceConstants.MEDIA_WEB_SERIES_DETAILS_SERVICE + "webseries/{webseriesId}";

    public static final String WEB_SERIES_SEASON_SERVICE = MicroServiceConstants.MEDIA_WEB_SERIES_DETAILS_SERVICE + "series-season/{webseriesId}";

    public static final String WEB_SERIES_RELATED_SERVICE = MicroServiceConstants.MEDIA_WEB_SERIES_DETAILS_SERVICE + "series-related/{webseriesId}";
    public static final String FAVOURITE = MicroServiceConstants.USER_ACTION_SERVICE + "favourite";
    public static final String LOGIN = MicroServiceConstants.USERS_SERVICE + "auth/login";
    public static final String SIGN_UP = MicroServiceConstants.USERS_SERVICE + "auth/register";
    public static final String RESEND_MAIL = MicroServiceConstants.USERS_SERVICE + "auth/resent-link";
    public static final String NOTIFICATION = MicroServiceConstants.NOTIFICATION_SERVICE + "notifications";
    public static final String CLEAR_ALL_NOTIFICATIONS = MicroServiceConstants.NOTIFICATION_SERVICE + "notification/remove_all";
    public static final String DELETE_NOTIFICATIONS = MicroServiceConstants.NOTIFICATION_SERVICE + "notification/remove/{id}";
    public static final String READ_NOTIFICATIONS = MicroServiceConstants.NOTIFICATION_SERVICE + "notification/read/{id}";
    public static final String NOTIFICATION_SETTINGS = MicroServiceConstants.NOTIFICATION_SERVICE + "notification/settings";
    /**
     * Built on the users prefix, unlike NOTIFICATION_SETTINGS, which uses the notifications
     * prefix.
     */
    public static final String NOTIFICATION_SETTINGS_DEVICE_LIST = MicroServiceConstants.USERS_SERVICE + "customer-device-list";
    public static final String GET_VIDEO_COMMENT = MicroServiceConstants.USER_ACTION_SERVICE + "getvideoComments";
    public static final String GET_XRAY = MicroServiceConstants.MEDIA_SERVICE + "video/cast";
    public static final String VIDEO_COMMENT = MicroServiceConstants.USER_ACTION_SERVICE + "videoComments";
    /**
     * Filled by a video_id path parameter, the same placeholder name that VIDEO_DETAIL and
     * PLAYLIST_VIDEO use.
     */
    public static final String WATCH_VIDEO = MicroServiceConstants.MEDIA_SERVICE + "watchvideo/{video_id}";
    public static final String VIDEO_LIST = MicroServiceConstants.MEDIA_SERVICE + "videosRelatedTrending";
    public static final String SEEKPERCENTUPDATE = MicroServiceConstants.MEDIA_SERVICE + "tvod_view_count";
    public static final String HISTORY = MicroServiceConstants.MEDIA_SERVICE + "clear_recent_view";
    public static final String CONTINUOUS_WATCHING = MicroServiceConstants.MEDIA_SERVICE + "continue_watching";
    /**
     * A bare word with no service prefix, unlike the paths around it.
     */
    public static final String GET_TIMESTAMP = "title";

    public static final String SUB_CATEGORY_LIST = MicroServiceConstants.MEDIA_SERVICE + "home_category_videos";
    public static final String SUB_CATEGORY_LOADMORE = MicroServiceConstants.MEDIA_SERVICE + "more_category_videos";
    public static final String CONTACT = MicroServiceConstants.COMMON_SERVICE + "staticContent/contactus";
    public static final String PAYMENTREQUEST = MicroServiceConstants.PAYMENT_SERVICE + "cards";
    public static final String CAN_DOWNLOAD_VIDEO = MicroServiceConstants.MEDIA_SERVICE + "can-download-video";
    /**
     * HEART_BEAT and STOP_HEART_BEAT share the medias prefix and differ only in the stop- suffix.
     */
    public static final String HEART_BEAT = MicroServiceConstants.MEDIA_SERVICE + "heart-beat";


    public static final String STOP_HEART_BEAT = MicroServiceConstants.MEDIA_SERVICE + "stop-heart-beat";
    public static final String TRANSACTIONREQUEST = MicroServiceConstants.PAYMENT_SERVICE + "transactions/records";
    public static final String LIKE_VIDEO = MicroServiceConstants.USER_ACTION_SERVICE + "like";
    public static final String DISLIKE_VIDEO = MicroServiceConstants.USER_ACTION_SERVICE + "dislike";
    /**
     * Has no service prefix, so against BASE_URL_DEV it resolves directly under the host root
     * rather than under a service path; NOTIFICATION_API below works the same way.
     */
    public static final String POST_QUESTIONS = "videoQuestions";
    public static final String DEVICE_TOKEN_REFRESH = MicroServiceConstants.USERS_SERVICE + "auth/device_token";
    public static final String NOTIFICATION_API = "notification";
    public static final String VIDEO_ANALYTICS = MicroServiceConstants.ANALYTICS_SERVICE + "videoanalytics";


    /**
     * This path and the purchase and cancel paths that follow all sit under the payments v2
     * prefix.
     */
    public static final String SUBSCRIPTION = MicroServiceConstants.PAYMENT_SERVICE + "subscription/add";
    public static final String GET_SUBSCRIPTION_LIST = MicroServiceConstants.PAYMENT_SERVICE + "subscriptions";
    public static final String PURCHASE_VIDEO_RECORDS = MicroServiceConstants.PAYMENT_SERVICE + "purchase_videos/records";
    public static final String PURCHASE_VIDEO_PAYMENT = MicroServiceConstants.PAYMENT_SERVICE + "purchase_video/payment";
    public static final String CANCEL_SUBSCRIPTION = MicroServiceConstants.PAYMENT_SERVICE + "unsubscription";

    /**
     * Sits among the users auth paths, beside LOGIN and DEVICE_TOKEN_REFRESH, not under the
     * notifications prefix.
     */
    public static final String NOTIFICATION_REVOKE_DEVICE = MicroServiceConstants.USERS_SERVICE + "auth/revoke_device";
    public static final String GET_USER_GAME = MicroServiceConstants.USERS_SERVICE + "qrcode";
    public static final String GET_DETAIL_GAME = MicroServiceConstants.MEDIA_SERVICE + "games";

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private ServerUrls() {
    }

}
