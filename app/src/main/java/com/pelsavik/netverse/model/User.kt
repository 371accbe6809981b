/*
 * Holds the decoded body of server JSON responses: Gson binds each property to one top-level key,
 * so this single type can carry paging lists, home-page rails, video and series details, profile,
 * subscription, payment and device data. A given response fills only the keys it contains. Every
 * other property keeps its initializer: null for objects, lists and strings, 0 or 0.0 for numbers,
 * and false for the download flag. Callers must therefore null-check the section they asked for
 * and not rely on the others. The class implements Parcelable through the Parcelize plugin.
 */
package com.pelsavik.netverse.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelsavik.netverse.genre.model.Genre
import kotlinx.parcelize.Parcelize

@Parcelize
class User : Parcelable {
    /**
     * Gson writes fields by reflection, so these val declarations still receive values from the
     * JSON; the initializer remains only when the key is absent, so a missing last_page and
     * current_page both read as 0.
     */
    @SerializedName("last_page")
    @Expose
    val lastPage = 0

    @SerializedName("data")
    @Expose
    val data: List<Data>? = null

    @SerializedName("current_page")
    @Expose
    val currentPage = 0

    @SerializedName("total")
    @Expose
    val totalValue = 0

    /**
     * The home content arrives as a list of rails, while trending, new, recent and the following
     * keys each decode into one HomePageResponse of the same type.
     */
    @SerializedName("home_content")
    @Expose
    val homePageDataVideos: List<HomePageResponse>? = null

    @SerializedName("trending")
    @Expose
    val trending: HomePageResponse? = null

    @SerializedName("new")
    @Expose
    val newVideos: HomePageResponse? = null

    @SerializedName("recent")
    @Expose
    val recent: HomePageResponse? = null

    @SerializedName("most_popular")
    @Expose
    val mostPopular: HomePageResponse? = null

    @SerializedName("for_you")
    @Expose
    val forYouResposne: HomePageResponse? = null

    @SerializedName("promotional_ads")
    @Expose
    val promotionalAdsResponse: HomePageResponse? = null

    @SerializedName("my_list")
    @Expose
    val favoritesVideoResponse: HomePageResponse? = null

    @SerializedName("video_info")
    @Expose
    val video: VideoDetails? = null

    @SerializedName("profile")
    @Expose
    val profileDetails: Profile? = null

    @SerializedName("is_subscribed")
    @Expose
    val isSubscribed = 0

    @SerializedName("upcoming_live_videos")
    @Expose
    val upcomingLiveVideos: HomePageResponse? = null

    @SerializedName("current_live_videos")
    @Expose
    val currentLiveVideos: List<HomePageData>? = null

    /**
     * Declared var, as are related, seconds and several below, so app code can replace the parsed
     * value afterwards; the val properties change only through Gson.
     */
    @SerializedName("static_detail")
    @Expose
    var staticDetail: List<JwplayerData>? = null

    @SerializedName("popular_on_netprime")
    @Expose
    val popularOnNetprime: HomePageResponse? = null

    @SerializedName("live_time")
    @Expose
    val liveTimer: VideosDetails? = null

    @SerializedName("comments")
    @Expose
    val comment: CommentData? = null

    @SerializedName("related")
    @Expose
    var related: HomePageResponse? = null

    /**
     * Held as Double, so a JSON integer such as 90 is read as 90.0.
     */
    @SerializedName("seconds")
    @Expose
    var seconds =   0.0

    /**
     * Kept as the raw string from the server; nothing here parses it into a time.
     */
    @SerializedName("server_time")
    @Expose
    val serverTime: String? = null

    @SerializedName("genre_videos")
    @Expose
    val genreVideos: List<SubCategoryData>? = null

    @SerializedName("category_videos")
    @Expose
    val subCategoryVideos: List<SubCategoryData>? = null

    @SerializedName("main")
    @Expose
    val categoryMainDataList: List<SubCategoryData>? = null

    @SerializedName("total_sections")
    @Expose
    var totalGenreSections: Int = 0

    @SerializedName("genre_webseries")
    @Expose
    val genreWebSeries: List<GenreWebSeries>? = null

    @SerializedName("more_webseries")
    @Expose
    val moreWebSeries: GenreWebSeries? = null

    /**
     * The keys all, popular and new_video each decode into a separate Genre object.
     */
    @SerializedName("all")
    @Expose
    var allGenreType: Genre? = null

    @SerializedName("popular")
    @Expose
    var genreTypeOfPopular: Genre? = null

    @SerializedName("new_video")
    @Expose
    var genre: Genre? = null

    @SerializedName("cast_info")
    @Expose
    val xrayData: List<XRay>? = null

    @SerializedName("unique_id")
    @Expose
    var uniqueId: String? = null

    @SerializedName("country_code")
    var countryCode: String? = null

    /**
     * This flag and isWebSeries come from the different keys is_webseries and web_series, and both
     * are 0 when their key is missing.
     */
    @SerializedName("is_webseries")
    @Expose
    var isWeb = 0

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("email")
    @Expose
    val email: String? = null

    @SerializedName("phone")
    @Expose
    val phone: String? = null

    @SerializedName("address")
    @Expose
    val address: String? = null

    @SerializedName("genre_list")
    @Expose
    val categoryModel: CategoryModel? = null

    @SerializedName("categories")
    @Expose
    val categories: HomeCategory? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("dob")
    @Expose
    var dob: String? = null

    @SerializedName("profile_picture")
    @Expose
    val profilePicture: String? = null

    @SerializedName("video_trailer")
    var videoTrailer: String? = null

    @SerializedName("instream_ads")
    @Expose
    var instreamAds: InstreamAds? = null

    @SerializedName("banner")
    @Expose
    val banner: HomePageResponse? = null

    @SerializedName("playlist")
    @Expose
    private val playlistDetails: Playlist? = null

    @SerializedName("videos")
    @Expose
    val episodeVideos: EpidsodeVideo? = null


    @SerializedName("seasons")
    @Expose
    val seasons: List<HomePageData>? = null

    @SerializedName("season_list")
    @Expose
    val seasonRelateds: HomePageResponse? = null

    @SerializedName("first_episode_season")
    var firstEpisodeSeason: HomePageData? = null

    @SerializedName("continue_watching")
    @Expose
    val continueWatchingHomePage: HomePageResponse? = null

    @SerializedName("video")
    @Expose
    var continuousWatchVideos: HomePageData? = null

    @SerializedName("subscription")
    @Expose
    val allSubscriptions: List<PaymentData>? = null

    @SerializedName("reply_list")
    val replyList: ReplyList? = null

    @SerializedName("transaction")
    @Expose
    val transactionData: TransactionData? = null

    @SerializedName("subscribed_plan")
    @Expose
    val subscribedPlan: SubscribedPlan? = null

    @SerializedName("cards")
    @Expose
    val cardData: List<CardData>? = null

    @SerializedName("cancelurl")
    @Expose
    private val cancelurl: String? = null


    /**
     * The access token is stored exactly as received, with no processing in this class.
     */
    @SerializedName("access_token")
    @Expose
    val accessToken: String? = null

    @SerializedName("continue_watching_detail")
    @Expose
    var continueWatching: ContinueWatchingModel? = null

    @SerializedName("notification_setting")
    @Expose
    val notificationSetting: NotificationSetting? = null

    @SerializedName("main_webseries")
    @Expose
    val webSeriesCategoryResponse: List<WebSeriesCategoryDetail>? = null

    @SerializedName("more_category_videos")
    @Expose
    val categoryMoreVideos: SubCategoryData? = null

    /**
     * Unlike the Int flags such as isSubscribed, this is a Boolean, so the JSON value must be
     * true, false or a string; a numeric 1 makes Gson throw a JsonSyntaxException for the whole
     * response.
     */
    @SerializedName("can_download")
    @Expose
    var isCanDownload = false

    @SerializedName("payment_info")
    @Expose
    val videoPaymentInfo: VideoPaymentInfo? = null

    @SerializedName("web_series")
    @Expose
    val isWebSeries = 0

    @SerializedName("webseries_info")
    @Expose
    val webseriesInfo: WebseriesDetail? = null

    @SerializedName("playlist_videos")
    val playlistVideos: PlaylistVideo? = null

    @SerializedName("my_playlist")
    val myPlaylist: Playlist? = null

    @SerializedName("customerDeviceList")
    @Expose
    var deviceResponses: List<DeviceList>? = null

    @SerializedName("next_episode")
    @Expose
    var nextEpisode: NextEpisode? = null

    @SerializedName("jw_ads_detail")
    @Expose
    var jwAdsDetail: List<JwplayerData>? = null

    @SerializedName("statistics")
    @Expose
    val statistics: Statistics? = null

    @SerializedName("progress_percentage")
    var progressPercentage: Int = 0

    /**
     * The key title maps to a TimeStamp object, so a response whose title is a plain string fails
     * to parse with Gson expecting an object.
     */
    @SerializedName("title")
    @Expose
    val timeStamp: TimeStamp? = null

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
