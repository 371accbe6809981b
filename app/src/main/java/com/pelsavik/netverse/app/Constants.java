/*
 * Collects the app's shared string and integer literals: request and bundle keys, preference keys,
 * menu labels, activity request and result codes, HTML colour fragments for styled text, and HTTP
 * header names in the nested ApiHeaders class. Nothing is computed here. Every member is a
 * compile-time constant, so the compiler copies the values into the classes that use them, and a
 * change only reaches those classes when they are recompiled. Several names share one value, so
 * code that writes under one name and reads under another still reaches the same entry.
 */
package com.pelsavik.netverse.app;

public final class Constants {

    /**
     * Private constructor, so this holder is never instantiated and its members are only reached
     * statically.
     */
    private Constants() {
    }

    public static final String AMOUNT = "amount";
    public static final String EMPTY_STRING = "";
    /**
     * This is a string, not an int. It only equals the text "0", so a number has to be turned into
     * a string before it is compared with it.
     */
    public static final String ZERO = "0";
    public static final String ID = "id";
    public static final String SLUG_ID = "slug";
    public static final String TYPE = "type";
    public static final String TEXT_TYPE = "text/plain";
    public static final String PASS_WRD = "password";
    public static final String OLD_PASS_WRD = "old_password";
    public static final String PASS_WRD_CONFIRMATION = "password_confirmation";
    public static final String AUDIO = "audio";
    public static final String EXAM = "exam";
    public static final String EXAM_ID = "examid";
    /**
     * Has the same value as EXAM, so both names read and write one key.
     */
    public static final String MORE_EXAM = "exam";
    public static final String PDF = "pdf";
    public static final String NEW = "new";
    public static final String QA = "qa";
    public static final String WORD = "word";
    public static final String VIDEO_URL = "video_url";
    public static final String VIDEO_SLUG = "video_slug";
    public static final String VIDEO_ID = "video_id";
    public static final String MESSAGE = "message";
    public static final String VIDEO_TITLE = "video_title";
    /**
     * The key is the bare word "token". It is separate from the stored login token key
     * USER_LOGIN_ACCESS_TOKEN further down.
     */
    public static final String SOCIAL_LOGIN_ACCESS_TOKEN = "token";
    public static final String SOCIAL_LOGIN_USER_ID = "social_user_id";
    public static final String PARENT_ID = "parent_id";
    /**
     * Identical to PARENT_ID. In a single key-value map the two names collide, so putting one
     * replaces the other.
     */
    public static final String PARENT_COMMENT_ID = "parent_id";
    public static final String CATEGORY_ID = "category_id";
    public static final String SEND_COMMENT = "comment";
    public static final String SEND_QUESTION = "question";
    public static final String USER_NAME = "name";
    public static final String GENDER = "gender";
    public static final String BIRTHDATE = "birthdate";
    /**
     * Same value as PHONE_NUMBER, so both names address the "phone" key.
     */
    public static final String MOBILE = "phone";
    public static final String EMAIL_ID = "email";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String DEVICE_TYPE = "device_type";
    public static final String CATEGORY = "category";
    public static final String PARENT_CATEGORY = "parent_category";
    public static final String SUB_CATEGORY = "sub_category";
    public static final String SUBCAT = "subcategory";
    /**
     * The value uses a hyphen and a plural, unlike SUB_CATEGORY and SUBCAT, so these three keys
     * are not interchangeable.
     */
    public static final String TILE_TYPE = "sub-categories";
    public static final String PAGINATION_NO = "page";
    public static final String RECENT = "recent";
    public static final String TRENDING = "trending";
    public static final String SORT_BY = "sortby";
    public static final String PROFILE_PICTURE = "profile_picture";
    public static final String YOUTUBE_ID = "youtube_id";
    public static final String RECORDED_VIDEOS = "recorded_videos";
    public static final String LIVE_VIDEOS = "live_videos";
    public static final String LIVE_TIME = "live_time";
    public static final String LANGUAGE = "language";
    public static final String BROADCAST_RECEIVER_NOTIFICATION_COUNT = "broadcast_notification_count";
    /**
     * These three keys share the "force_update_" prefix and are meant to be read together as one
     * group of values.
     */
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_UPDATE_URL = "force_update_store_url";
    /**
     * Begins with a slash so it can be added straight after a user id. The base ends in a slash,
     * so base + "123" + this suffix gives a path ending in "/123/picture?type=large" with no
     * doubled separators.
     */
    public static final String FACEBOOK_PROFILE_PICTURE_QUALITY = "/picture?type=large";
    /**
     * Activity request and result codes. They must stay distinct from any other code checked in
     * the same result handler. Request codes issued through androidx fragments must fit in 16
     * bits, and every code here is at most 2000.
     */
    public static final int PURCHASE_VIDEO_CODE = 182;
    public static final int IS_FAVORITES_UPDATED= 155;
    public static final int MY_FAVOURITES_REQUEST_CODE= 151;
    /**
     * Keys for on/off settings. The two NOTIFICATION_*_STATUS keys below add a suffix to the
     * "notification" key to form separate entries.
     */
    public static final String AUTOPLAY_ON_OFF_STATUS="autoplay";
    public static final String NOTIFICATION_ON_OFF_STATUS="notification";
    public static final String NOTIFICATION_COMMENT_ON_OFF_STATUS="notification_comment";
    public static final String NOTIFICATION_VIDEO_ON_OFF_STATUS="notification_video";
    public static final String VIDEO_IS_DOWNLOADED="isDownloaded";
    public static final String VIDEO_CREATED_AT="video_created_at";
    /**
     * Same value as TYPE, so a video type and a generic type written to one map overwrite each
     * other.
     */
    public static final String VIDEO_TYPE="type";
    public static final String USER_PARTNER_ID = "user_partner_id";
    public static final String USER_MOBILE = "user_mobile";
    public static final String USER_UNIQUIE_ID = "user_unique_id";
    public static final String USER_COUNTRY_CODE = "user_country_code";
    public static final String LOYALTY_CODE = "activity_code";
    /**
     * The value is spelled "acesstype". Code that reads or writes this key has to use this
     * constant, not retype the word.
     */
    public static final String ACCESS_TYPE = "acesstype";
    /**
     * Same value as MOBILE_HEADER.
     */
    public static final String ACCESS_MOBILE = "mobile";
    public static final String IS_SUBSCRIPTION="isSubscription";
    public static final String IS_FROM_PURCHASE="isPurchase";
    public static final String IS_DETAIL="isDetail";
    public static final String FROM_DETAIL="fromDetail";
    public static final String DEVICE_RESTRICTION_TYPE="restriction";
    public static final String IS_CATEGORY="isCategory";
    public static final String TRANSACTION_ID="transaction_id";
    public static final String COMMENTS="comments";
    /**
     * Unlike the keys above, these are readable labels. If code matches menu titles against them,
     * changing the wording changes which item matches.
     */
    public static final String TRANSACTIONS="My Transactions";
    public static final String MY_PLAYLIST="My Playlist";
    public static final String OFFLINE_VIDEO="Saved Videos";
    public static final String MY_FAVORITE="My Favourite";
    public static final String CONTACT="Contact Us";
    public static final String SIGN_OUT="Sign out";
    public static final String SIGN_IN="Sign In";
    public static final String GO_PREMIUM="Go Premium";
    /**
     * A notification type value, not a key. NOTIFICATION_SUBSCRIBE and NOTIFICATION_REPLY below
     * are further values of the same kind.
     */
    public static final String NOTIFICATION_TYPE_LIVE = "live";
    public static final String HISTORY="Watch History";
    public static final String SETTINGS="Settings";
    public static final String SAVED_CARD="Saved Card";
    /**
     * These two keys and VIDEO_ID_EXAM use camelCase, unlike the snake_case keys elsewhere, so
     * their spelling must be kept exactly.
     */
    public static final String GAME_ID_EXAM="gameId";
    public static final String ROOM_ID_EXAM="roomCode";
    public static final String NOTIFICATION_SUBSCRIBE="subscription";
    public static final String NOTIFICATION_REPLY="reply_comment";
    public static final String VIDEO_ID_EXAM="videoId";
    public static final String REFERENCE_KEY="reference_key";
    /**
     * Values stored under REFERENCE_KEY. They start with a capital letter, so a case-sensitive
     * comparison against "exam" or "browse" fails.
     */
    public static final String REFERENCE_KEY_EXAM="Exam";
    public static final String REFERENCE_KEY_BROWSE="Browse";
    public static final String AGE="age";
    public static final String PREFERENCE_ID="preference_id";
    public static final String PREF_UNIQUE_ID="PREF_UNIQUE_ID";
    public static final String GENRE_TEXT="genre";
    public static final String URL="url";
    /**
     * An int, while GENRE_TEXT is the string key "genre". One cannot stand in for the other.
     */
    public static final int Genre=15;
    /**
     * The stored value differs from the constant's name, so code outside Java that reads the key
     * must use the value.
     */
    public static final String IS_REFRESH_ADAPTER = "NOTIFY_DATA_CHANGE";
    public static final String DARK_THEME = "dark_theme";
    public static final String MOBILE_DEVICE_ID = "mobile_device_id";
    /**
     * Base for profile-picture addresses. Its trailing slash pairs with
     * FACEBOOK_PROFILE_PICTURE_QUALITY, as in the worked example on that constant.
     */
    public static final String FACEBOOK_PROFILE_URL = "http://graph.facebook.com/";
    public static final int FACEBOOK_SET_REQUEST = 321;
    public static final int LOGIN_SET_RESULT = 121;
    public static final int LOGIN_SET_RESULT_SUBSCRIBE = 921;

    public static final int MAIN_REQUEST_CODE = 222;
    public static final int SIGN_UP_SET_REQUEST = 111;
    public static final int SIGN_UP_SET_RESULT = 212;
    public static final int SOCIAL_LOGIN_SET_RESULT = 123;
    public static final int LIVE_CHAT_RESULT = 112;
    public static final int REQUEST_CODE_PICKER = 2000;

    /**
     * These values equal RESULT_CODE_PAYMENT_SUCCESS (1) and RESULT_CODE_PAYMENT_FAILED (-1). A
     * handler that receives both kinds has to tell them apart by request code.
     */
    public static final int FACEBOOK_SET_RESULT = 1;
    public static final int FACEBOOK_FAILURE_RESULT = -1;

    /**
     * User-facing message text, unlike the keys around it.
     */
    public static final String API_INTERNET_MESSAGE = "Unable to connect internet. Please check your internet and try again";
    /**
     * Opening fragments for styled HTML text. Those that open medium, b and font are closed with
     * HTML_HEAD_CLOSE, for example HTML_HEAD_BLACK + "Title" + HTML_HEAD_CLOSE gives properly
     * nested tags.
     */
    public static final String HTML_HEAD_BLACK = "<medium><b><font color='#000000'>";
    public static final String HTML_HEAD_RED = "<medium><b><font color='#1d8ebc'>";
    public static final String HTML_HEAD_LIGHT_GREY = "<medium><b><font color='#434343'>";
    public static final String HTML_HEAD_LIGHT_GREY_DARK = "<medium><b><font color='#FFFFFF'>";
    public static final String HTML_HEAD_NET_BLUE = "<medium><b><font color='#172F58'>";
    /**
     * This fragment opens no b tag, so it pairs with HTML_HEAD_CLOSE_NO_BOLD. HTML_HEAD_CLOSE
     * would leave an unmatched closing b.
     */
    public static final String HTML_HEAD_GREEN = "<medium><font color='#23CD63'>";
    /**
     * Closes font, b and medium in reverse order of opening.
     */
    public static final String HTML_HEAD_CLOSE = "</font></b></medium>";
    public static final String HTML_HEAD_CLOSE_NO_BOLD = "</font></medium>";


    /**
     * Also opens no b tag, so it is closed with HTML_HEAD_CLOSE_NO_BOLD.
     */
    public static final String HTML_HEAD_LIGHT_BLACK = "<medium><font color='#4d5559'>";

    /**
     * Payment outcomes: 1 is success, 0 is cancelled, -1 is failed.
     */
    public static final int RESULT_CODE_PAYMENT_SUCCESS = 1;
    public static final int RESULT_CODE_PAYMENT_CANCELLED = 0;
    public static final int RESULT_CODE_PAYMENT_FAILED = -1;
    /**
     * A bare host with no scheme, unlike POLICY_URL, so it is only usable where a host name is
     * expected.
     */
    public static final String SHARE_DOMAIN = "streaming.example";
    public static final String USER_ID = "user_id";
    public static final String SUCCESS = "Success";
    public static final String POLICY_URL = "https://streaming.example/content/privacy-policy";
    public static final String USER_DOB = "user_dob";
    public static final String USER_GENDER = "user_gender";
    public static final String USER_EMAIL = "user_email";

    /**
     * Same value as DEVICE_TYPE_HEADER.
     */
    public static final String DEVICE_NAME = "Android";
    /**
     * HTTP header names. HTTP treats header names as case-insensitive, so only the spelling
     * matters to the server.
     */
    public static final class ApiHeaders {

        private ApiHeaders() {
        }

        public final static String VPLAY_ACCESS_TOKEN = "Authorization";
        public final static String VPLAY_MOBILE_APP = "X-REQUEST-TYPE";
        public final static String VPLAY_USER_ID = "X-USER-ID";
        public final static String VPLAY_DEVICE_TYPE = "X-DEVICE-TYPE";
        /**
         * Ends with a space so it can be joined straight to a token: BEARER + "abc123" gives
         * "Bearer abc123" as the Authorization value.
         */
        public final static String BEARER = "Bearer ";
        public final static String ACCEPT = "Accept";
        public final static String X_DEVICE_ID = "X-DEVICE-ID";
        public final static String X_LANGUAGE_CODE = "X-LANGUAGE-CODE";
        public final static String X_DEVICE_NAME = "X-DEVICE-NAME";
        public final static String X_DEVICE_OS = "X-DEVICE-OS";
    }
    /**
     * Folder and file name parts for locally saved media.
     */
    public static final String LOCAL_PATH_FOLDER_NAME = "media";
    public static final String LOCAL_PATH_SUB_FOLDER_NAME = "videos";
    public static final String LOCAL_PATH_FILE_MAME = "vplay";
    /**
     * Keys for stored login and subscription state.
     */
    public final static String USER_LOGIN_ACCESS_TOKEN = "login_user_access_token";
    public final static String IS_SUBSCRIBED_USER = "is_subscribed";
    public final static String DOWNLOAD_INCOMPLETE = "download_incomplete";
    /**
     * DOWNLOAD_COMPLETE and DOWNLOAD_COMPLETED differ by one letter and are separate keys. Code
     * waiting on one does not see the other.
     */
    public final static String DOWNLOAD_COMPLETE = "download_complete";
    public final static String DOWNLOAD_COMPLETED = "download_completed";
    public final static String INTERNET_FAILURE = "InternetFailure";
    public final static String OFFLINE_VIDEO_PATH = "path";
    public final static String GLOBAL_VIEW_COUNT = "global_view_count";
    public final static String VIEW_MORE_CLICK = "view_more_click";
    public final static String MENU_TITLE = "title";
    public final static String MAIN_CATEGORY = "main_category";
    public final static String LOGIN_TYPE = "login_type";
    public final static String USING_FACEBOOK = "fb";
    public final static String USING_GOOGLE_PLUS = "google+";
    public final static String NORMAL_LOGIN = "normal";
    public final static String COMPLETE_PERCENTAGE = "complete_percentage";
    public final static String PROGRESS_UPDATE = "progress_update";
    public final static String PARAM_PROGRESS = "progress";
    public final static String SUBSCRIPTION_CANCEL = "subscription_cancel";
    /**
     * Three separate keys for three sections, one value each.
     */
    public final static String SECTION_ONE = "section_one";
    public final static String SECTION_TWO = "section_two";
    public final static String SECTION_THREE = "section_three";
    public final static String UPDATE_PROFILE = "update_profile";
    public final static String MAIN_ACTIVITY = "mainActivity";
    public final static String DETAIL_PAGE = "detailPage";
    public final static String HOME_API = "home_api";
    public final static String CALLING_ACTIVITY = "callingActivity";
    public final static String IS_LOGOUT_VIDEO_COUNT = "is_logout_video_count";
    public final static String CAST_SESSION = "cast_session";
    public final static String ADAPTER_POSITION = "adapter_position";
    public final static String ITEM_POSITION = "item_position";
    public final static String CAST_MEDIA_PLAYED = "cast_media_played";
    public final static String MENU = "menuid";
    /**
     * Same value as ACCESS_MOBILE.
     */
    public final static String MOBILE_HEADER = "mobile";
    /**
     * Same value as DEVICE_NAME.
     */
    public final static String DEVICE_TYPE_HEADER = "Android";
    public final static String IS_SOCIAL_LOGIN = "social_login";
    public final static String LOGGED_IN = "logged_in";
    public final static String SEARCH = "search_key";
    public final static String STATUS = "status";
    /**
     * Same value as MOBILE.
     */
    public final static String PHONE_NUMBER = "phone";
    public final static String PLAYLIST_SLUG = "playlist_slug";
    /**
     * PLAY_LIST and PLAYLIST_SLUG are different keys.
     */
    public final static String PLAY_LIST = "playlist";

}
