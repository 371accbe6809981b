/*
 * Declares the HTTP contract the app uses to reach its backend through Retrofit. Each method maps
 * to one request whose relative path is resolved against the base URL of the Retrofit instance
 * that builds the implementation, and it returns a Call that must be executed or enqueued before
 * anything is sent. Annotations shape each request: FormUrlEncoded methods send Field or FieldMap
 * values as a url-encoded body, Multipart methods send named parts, and Query and Path arguments
 * go into the URL. Many endpoints share UserResponse as their response type, so which of its
 * fields are filled depends on the endpoint called.
 */
package com.pelsavik.netverse.server;

import com.pelsavik.netverse.game.model.GameDetailResponse;
import com.pelsavik.netverse.genre.model.GenreLoadMoreResponse;
import com.pelsavik.netverse.home.model.CheckCompleteProfileResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate;
import com.pelsavik.netverse.model.DeviceResponse;
import com.pelsavik.netverse.model.HomeGenreResponse;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.TvodResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.UserResponseEdit;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.netcoin.model.LoyatyActivityResponse;
import com.pelsavik.netverse.netcoin.model.NetCoinResponse;
import com.pelsavik.netverse.splashscreen.model.SplashscreenResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create generates the implementation, so these methods carry no bodies. Each returned
 * Call can run only once; clone it to repeat a request.
 */
public interface VplayServices {

    /**
     * Unlike the other paths this one has no api version prefix, so it resolves directly under the
     * base URL.
     */
    @GET("title")
    Call<UserResponse> getServerTimeStamp();


    /**
     * Each map entry becomes one form field; Retrofit rejects a null map, a null key or a null
     * value with an IllegalArgumentException when the call is built.
     */
    @FormUrlEncoded
    @POST("users/api/v2/auth/register")
    Call<UserResponse> getUserDetails(@FieldMap Map<String, String> params );

    @GET("common/api/v2/splash_screen")
    Call<SplashscreenResponse> getDinamisSplashScreen();

    /**
     * The parameter type is HashMap rather than Map, so callers must pass a HashMap instance.
     */
    @FormUrlEncoded
    @POST("users/api/v2/auth/login")
    Call<UserResponse> login(@FieldMap HashMap<String, String> params);

    /**
     * Object values are turned into strings by the converter's string conversion, which by default
     * is toString, so an Integer 5 is sent as "5". The form body goes out with PUT rather than
     * POST.
     */
    @FormUrlEncoded
    @PUT("users/api/v2/auth/change")
    Call<UserResponse> changePassword(@FieldMap Map<String, Object> params);

    @GET("users/api/v2/profile")
    Call<UserResponse> getProfileDetails();

    @GET("users/api/v2/check_complete_profile")
    Call<CheckCompleteProfileResponse> getCheckCompleteProfile();

    @GET("medias/api/v2/netvers_home_page_banner")
    Call<UserResponse> getHomePageBanner();


    /**
     * Path values are URL-encoded, so a slash inside a slug is escaped instead of adding a path
     * segment. The sort argument is sent under the query name order.
     */
    @GET("medias/api/v2/season_videos/{slug}/{season}")
    Call<UserResponse> getSeasonRelated(
            @Path("slug") String slug,
            @Path("season") String season,
            @Query("page") int page,
            @Query("order") String sort);

    /**
     * Same parameters as getSeasonRelated, but the request goes to the webseason_videos path.
     */
    @GET("medias/api/v2/webseason_videos/{slug}/{season}")
    Call<UserResponse> getWebSeasonRelated(
            @Path("slug") String slug,
            @Path("season") String season,
            @Query("page") int page,
            @Query("order") String sort);


    @GET("payments/api/v2/subscriptions")
    Call<UserResponse> getSubscriptionList();


    @FormUrlEncoded
    @POST("users/api/v2/auth/forgotpassword")
    Call<UserResponse> forgotPassword(@FieldMap Map<String, String> params );

    @FormUrlEncoded
    @POST("users/api/v2/auth/resent-link")
    Call<UserResponse> resendMail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("users/api/v2/auth/activation-code/update")
    Call<UserResponse> verifyActivationCode(@FieldMap HashMap<String, String> params);

    /**
     * One of three overloads that post to the same profile endpoint; this one sends no picture
     * part. Retrofit skips any part whose value is null, so a null field is left out of the
     * request.
     */
    @Multipart
    @POST("users/api/v2/customerProfile")
    Call<UserResponse> updateProfileDetails(
            @Part("name") RequestBody name,
            @Part("phone") RequestBody phone,
            @Part("gender") RequestBody gender,
            @Part("age") RequestBody age,
            @Part("email") RequestBody email,
            @Part("country_code") RequestBody country_code
    );

    /**
     * The unnamed Part must carry its own name header, for example one built with
     * MultipartBody.Part.createFormData, because Retrofit cannot name it.
     */
    @Multipart
    @POST("users/api/v2/customerProfile")
    Call<UserResponse> updateProfileDetails(
            @Part() MultipartBody.Part profilePicture,
            @Part("name") RequestBody name,
            @Part("phone") RequestBody phone,
            @Part("gender") RequestBody gender,
            @Part("age") RequestBody age,
            @Part("email") RequestBody email,
            @Part("country_code") RequestBody country_code
    );
    /**
     * This overload and the previous one differ only in their first parameter type, so passing a
     * bare null literal there does not compile, because both overloads match and neither is more
     * specific.
     */
    @Multipart
    @POST("users/api/v2/customerProfile")
    Call<UserResponse> updateProfileDetails(
            @Part("profile_picture") RequestBody profilepicture,
            @Part("name") RequestBody name,
            @Part("phone") RequestBody phone,
            @Part("gender") RequestBody gender,
            @Part("age") RequestBody age,
            @Part("email") RequestBody email,
            @Part("country_code") RequestBody country_code
    );

    /**
     * Page is a String here, so the caller formats the number.
     */
    @GET("search/elastic/search")
    Call<UserResponse> getSearchResult(
            @Query("q") String q,
            @Query("page") String page
    );



    /**
     * Retrofit omits a query parameter whose value is null, so passing null for is_web_series
     * drops it from the URL.
     */
    @GET("medias/api/v2/more_category_videos")
    Call<UserResponse> getMoreVideos(
            @Query("type") String play,
            @Query("page") String page,
            @Query("category") String category,
            @Query("is_web_series") String is_web_series
    );


    /**
     * Same endpoint as getMoreVideos with an added genre filter; Java picks the method by name,
     * not by the server path.
     */
    @GET("medias/api/v2/more_category_videos")
    Call<UserResponse> getMoreVideosGenre(
            @Query("type") String play,
            @Query("page") String page,
            @Query("genre") String genre,
            @Query("category") String category,
            @Query("is_web_series") String is_web_series
    );

    /**
     * Paginated by page and returns VideoViewAllResponse instead of UserResponse.
     */
    @GET("medias/api/v2/home_more")
    Call<VideoViewAllResponse> getAllVideos(
            @Query("type") String type,
            @Query("page") String page
    );

    @GET("medias/api/v2/home_category_videos")
    Call<UserResponse> getSubCategoryList(
            @Query("category") String category,
            @Query("is_web_series") String is_web_series,
            @Query("section") String section
    );

    @GET("medias/api/v2/home_page")
    Call<UserResponse> getHomePage();

    /**
     * The query names match getHomeSeriesfromScroll; only the path differs.
     */
    @GET("medias/api/v2/home_video_more")
    Call<VideoViewAllResponse> getGenrefromScroll(
            @Query("genre") String genre,
            @Query("page") String page
    );

    /**
     * The int argument is sent as genre_page, not page.
     */
    @GET("medias/api/v2/home_page_genre")
    Call<HomeGenreResponse> getHomeGenre(
            @Query("genre_page") int page
    );

    @GET("medias/api/v2/home_series_more")
    Call<VideoViewAllResponse> getHomeSeriesfromScroll(
            @Query("genre") String genre,
            @Query("page") String page
    );

    /**
     * Integer values are sent as their decimal strings.
     */
    @FormUrlEncoded
    @POST("useractions/api/v2/like")
    Call<UserResponse> likeVideo(@FieldMap Map<String, Integer> params );

    /**
     * Adding and removing a favourite use the same path, told apart only by POST here and PUT
     * below.
     */
    @FormUrlEncoded
    @POST("useractions/api/v2/favourite")
    Call<UserResponse> addFavourite(@FieldMap Map<String, Integer> params );

    @FormUrlEncoded
    @PUT("useractions/api/v2/favourite")
    Call<UserResponse> removeFavourite(@FieldMap Map<String, Integer> params );

    @FormUrlEncoded
    @POST("useractions/api/v2/dislike")
    Call<UserResponse> dislikeVideo(@FieldMap Map<String, Integer> params );

    /**
     * Sends a form body that includes is_ended; the boolean is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("analytics/api/v2/videoanalytics")
    Call<UserResponse> videoAnalytics(
            @Field("video_slug") String video_slug,
            @Field("seconds") int seconds,
            @Field("isWatchHistoryActive") int isWatchHistoryActive,
            @Field("isContinueWatchingHistoryActive") int isContinueWatchingHistoryActive,
            @Field("is_ended") boolean is_ended
    );

    /**
     * Same endpoint, but the values are sent as query parameters. With no body, Retrofit sends an
     * empty POST body, and is_ended is not included.
     */
    @POST("analytics/api/v2/videoanalytics")
    Call<UserResponse> continueWatchingVideoAnalytics(
            @Query("video_slug") String video_slug,
            @Query("seconds") int seconds,
            @Query("isWatchHistoryActive") int isWatchHistoryActive,
            @Query("isContinueWatchingHistoryActive") int isContinueWatchingHistoryActive
    );

    /**
     * A POST whose response is parsed as VideoViewAllResponse.
     */
    @FormUrlEncoded
    @POST("medias/api/v2/videosRelatedTrending")
    Call<VideoViewAllResponse> getVideoDetails(@FieldMap Map<String, String> params);

    @GET("useractions/api/v2/favourite")
    Call<UserResponse> getFavouriteList(@Query("page") int page);

    @GET("useractions/api/v2/getvideoComments")
    Call<UserResponse> getVideoComment(
            @Query("video_id") int video_id,
            @Query("page") int page
                                              );

    @FormUrlEncoded
    @POST("useractions/api/v2/videoComments")
    Call<UserResponse> storeVideoComment(@FieldMap Map<String, String> params );

    /**
     * The comment id is placed in the path and URL-encoded.
     */
    @DELETE("useractions/api/v2/videoComments/{commentId}")
    Call<UserResponse> deleteComment(@Path("commentId") String commentId);

    /**
     * The comment id goes in the path and the page goes in the query string.
     */
    @GET("useractions/api/v2/replyComments/{comment_id}")
    Call<UserResponse> getReplyList(@Path("comment_id") String commentId,@Query("page") String page);

    @GET("medias/api/v2/continue_watching")
    Call<ContinuousWatchingResponseUpdate> getContinueWatching();


    /**
     * Sends the map's entries as form fields.
     */
    @FormUrlEncoded
    @POST("medias/api/v2/clear_recent_view")
    Call<UserResponse> removeHistory(@FieldMap Map<String, String> params);

    @GET("medias/api/v2/genre_list")
    Call<UserResponse> getCategoriesList( @Query("page")  int page);

    /**
     * Uses the same path template as getGenreTypeList; only the Java names differ.
     */
    @GET("medias/api/v2/genres/{genreId}")
    Call<UserResponse> getCategoriesList3(@Path("genreId") String genreId);


    /**
     * Shares its endpoint with getGenreLatestLoadMore but parses the reply as UserResponse rather
     * than GenreLoadMoreResponse.
     */
    @GET("medias/api/v2/genres_latest_more")
    Call<UserResponse> getCategoriesList4(@Query("genre") int genre, @Query("page") int page);

    @GET("medias/api/v2/genres/{videoId}")
    Call<UserResponse> getGenreTypeList(@Path("videoId") String videoId);

    /**
     * Uses version v3 of the api, as getGenrePopular does.
     */
    @GET("medias/api/v3/genres_new/{videoId}")
    Call<UserResponse> getGenreNew(@Path("videoId") String videoId);

    @GET("medias/api/v3/genres_popular/{videoId}")
    Call<UserResponse> getGenrePopular(@Path("videoId") String videoId);

    @GET("medias/api/v2/genres_popular_more")
    Call<GenreLoadMoreResponse> getGenrePopularLoadMore(@Query("genre") int genre, @Query("page") int page);

    /**
     * A null genre or category is omitted from the query string.
     */
    @GET("medias/api/v2/more_child_webseries")
    Call<UserResponse> getWebSeriesGenreLoadMore(@Query("type") String type, @Query("page") int page, @Query("category") String category, @Query("genre") String genre);

    @GET("medias/api/v2/genres_latest_more")
    Call<GenreLoadMoreResponse> getGenreLatestLoadMore(@Query("genre") int genre, @Query("page") int page);

    @GET("medias/api/v2/genres_all_video_more")
    Call<GenreLoadMoreResponse> getGenreAllLoadMore(@Query("genre") int genre, @Query("page") int page);

    /**
     * The game id is sent as a path segment.
     */
    @GET("medias/api/v2/games/{gameId}")
    Call<GameDetailResponse> getGameDetail(@Path("gameId") String gameId);


    /**
     * Posting to the same path that getCardList reads sends the map as form fields.
     */
    @FormUrlEncoded
    @POST("payments/api/v2/cards")
    Call<UserResponse> postPaymentRequest(@FieldMap Map<String, String> params);

    @GET("payments/api/v2/cards")
    Call<UserResponse> getCardList();

    @FormUrlEncoded
    @POST("useractions/api/v2/create_playlist")
    Call<UserResponse> savePlayList(@FieldMap Map<String, String> params );

    /**
     * The same path is used with GET to list, POST in savePlayList to create and DELETE in
     * deletePlaylist to remove.
     */
    @GET("useractions/api/v2/create_playlist")
    Call<UserResponse> getSavedPlaylist(@Query("page") String page, @Query("video_id") String videoId);

    @DELETE("useractions/api/v2/create_playlist")
    Call<UserResponse> deletePlaylist(@Query("playlist_id") String playlistId);

    @GET("medias/api/v2/livevideos")
    Call<UserResponse> liveVideos();

    /**
     * Differs from liveVideos by the path and a type filter.
     */
    @GET("medias/api/v2/getLivevideos")
    Call<UserResponse>getLiveMoreVideos(@Query("type") String type);

    @GET("medias/api/v2/live_more_videos")
    Call<UserResponse> getLiveLoadMore(@Query("page") String page);

    /**
     * Follow and unfollow share one path and differ only by POST and PUT.
     */
    @FormUrlEncoded
    @POST("useractions/api/v2/playlists")
    Call<UserResponse> followPlaylist(@FieldMap Map<String, Integer> params );

    @FormUrlEncoded
    @PUT("useractions/api/v2/playlists")
    Call<UserResponse> unFollowPlaylist(@FieldMap Map<String, Integer> params );
    /**
     * The video id goes in the path and the page goes in the query.
     */
    @GET("useractions/api/v2/playlists/video-playlists/{video_id}")
    Call<VideoViewAllResponse> getPlaylistVideo(
            @Path("video_id") String video_id,
            @Query("page") int page
                                                );

    @FormUrlEncoded
    @POST("common/api/v2/staticContent/contactus")
    Call<UserResponse> submitContactForm(@FieldMap Map<String, String> params );

    @FormUrlEncoded
    @POST("payments/api/v2/transactions/records")
    Call<TransactionResponse> postTransactionRequest(@FieldMap Map<String, String> params);

    /**
     * A POST that returns purchase records parsed as TransactionResponse.
     */
    @FormUrlEncoded
    @POST("payments/api/v2/purchase_videos/records")
    Call<TransactionResponse> getPurchaseVideoRecords(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("payments/api/v2/subscription/add")
    Call<UserResponse> subscribePlan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("payments/api/v2/purchase_video/payment")
    Call<UserResponse> purchaseVideoPlan(@FieldMap HashMap<String, String> params);

    @GET("notifications/api/v2/notifications")
    Call<UserResponse> getNotificationList(@Query("page")  int page);

    /**
     * Posts the map's entries as form fields.
     */
    @FormUrlEncoded
    @POST("notifications/api/v2/notification/isRead")
    Call<UserResponse> setReadStatus(@FieldMap Map<String, String> params);

    /**
     * Sends the fields in the given HashMap as the form body.
     */
    @FormUrlEncoded
    @POST("users/api/v2/auth/device_token")
    Call<UserResponse> onTokenRefresh(@FieldMap HashMap<String, String> params);

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("users/api/v2/customer-device-list")
    Call<DeviceResponse> notifySettingsDeviceList();

    /**
     * Both notifySettings overloads hit one path; Java picks this one when no argument is given,
     * and it sends an empty body.
     */
    @POST("notifications/api/v2/notification/settings")
    Call<UserResponse> notifySettings();

    /**
     * This overload sends its map entries as form fields.
     */
    @FormUrlEncoded
    @POST("notifications/api/v2/notification/settings")
    Call<UserResponse> notifySettings(@FieldMap Map<String, Object> params);

    /**
     * Object values in the map are converted to strings before sending.
     */
    @FormUrlEncoded
    @POST("users/api/v2/auth/revoke_device")
    Call<UserResponse> revokeSettings(@FieldMap Map<String, Object> params);

    /**
     * Marking as read uses GET with the id in the path.
     */
    @GET("notifications/api/v2/notification/read/{id}")
    Call<UserResponse> readNotification(@Path("id") String id);

    /**
     * Removal is also done with GET, not DELETE.
     */
    @GET("notifications/api/v2/notification/remove/{id}")
    Call<UserResponse> deleteNotification(@Path("id") String id);

    @GET("notifications/api/v2/notification/remove_all")
    Call<UserResponse> clearAllNotification();



    /**
     * The card id is sent as a query parameter on a DELETE.
     */
    @DELETE("payments/api/v2/cards")
    Call<UserResponse> deleteCard(@Query("id") int id);


    /**
     * The argument named path is sent as the playlist_id query parameter, not as a path segment.
     */
    @GET("useractions/api/v2/create_playlist_videos")
    Call<UserResponse> getVideosPlaylist(
            @Query("page") String page,
            @Query("playlist_id") String path);

    /**
     * Both ids are sent as query parameters on a DELETE.
     */
    @DELETE("useractions/api/v2/create_playlist_videos")
    Call<UserResponse> removeVideosPlaylist(@Query("video_id") String videoId, @Query("playlist_id") String playlistId);

    @GET("medias/api/v3/webseries/{webseriesId}")
    Call<UserResponse> getWebSeries(@Path("webseriesId") String webseriesId);

    @GET("medias/api/v3/series-season/{webseriesId}")
    Call<UserResponse> getWebSeriesSeason(@Path("webseriesId") String webseriesId);

    /**
     * The order argument is passed through as the order query parameter.
     */
    @GET("medias/api/v3/series-related/{webseriesId}")
    Call<UserResponse> getWebSeriesRelated(@Path("webseriesId") String webseriesId,@Query("order") String order);

    @GET("medias/api/v2/watchvideo/{video_id}")
    Call<UserResponse> watchVideo(@Path("video_id") String videoId);


    @GET("medias/api/v2/video/cast/{videoId}")
    Call<UserResponse> getXrayList(@Path("videoId") String videoId);

    /**
     * This method and getVideoListdetails post to the same path without a version prefix, with
     * String and Integer field values respectively.
     */
    @FormUrlEncoded
    @POST("videoQuestions")
    Call<UserResponse> getVideoQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("videoQuestions")
    Call<UserResponse> getVideoListdetails(@FieldMap Map<String, Integer> params );

    /**
     * The category id goes in the path; the page and section go in the query.
     */
    @GET("medias/api/v2/childWebseries/{childWebSeriesCategory}")
    Call<UserResponse> getWebSeriesCategory(@Path("childWebSeriesCategory") String webseriesId, @Query("page") int page, @Query("section") String section);

    /**
     * getDetailByIdedit hits this same endpoint but parses the reply as UserResponseEdit.
     */
    @GET("mediadetails/api/v3/videos/{video_id}/{slug}")
    Call<UserResponse> getDetailById(@Path("video_id") String getDetailById,@Path("slug") String slug);

    @GET("mediadetails/api/v3/videos/{video_id}/{slug}")
    Call<UserResponseEdit> getDetailByIdedit(@Path("video_id") String getDetailById, @Path("slug") String slug);

    /**
     * A POST with only a query parameter, so Retrofit sends an empty body.
     */
    @POST("mediadetails/api/v3/videos/seasons/{video_id}")
    Call<UserResponse> getDetailSession(@Path("video_id") String getDetailById, @Query("order") String order);

    /**
     * The playback flag is sent as a single form field.
     */
    @FormUrlEncoded
    @POST("medias/api/v2/heart-beat")
    Call<UserResponse> callHeartBeat(@Field("isPlaying") int isPlaying);

     /**
      * Mirrors callHeartBeat on the stop path with the same field.
      */
     @FormUrlEncoded
    @POST("medias/api/v2/stop-heart-beat")
    Call<UserResponse> callStopHeartBeat(@Field("isPlaying") int isPlaying);


    @GET("medias/api/v2/can-download-video")
    Call<UserResponse> canDownloadVideo();

    /**
     * Sends a single multipart part named activity_code; the order of the POST and Multipart
     * annotations has no effect.
     */
    @POST("useractions/api/v2/loyalty/activity/add")
    @Multipart
    Call<LoyatyActivityResponse> postActivityLoyalty(@Part("activity_code") RequestBody activity_code);



    /**
     * The registration and detail calls below are both bodiless POSTs that return NetCoinResponse.
     */
    @POST("users/api/v2/loyalty/user/register")
    Call<NetCoinResponse> postRegisterNetCoin();

    @POST("users/api/v2/loyalty/user/detail")
    Call<NetCoinResponse> getDetailNetCoin( );

    /**
     * Sends the transaction id with an int percentage as two form fields.
     */
    @FormUrlEncoded
    @POST("medias/api/v2/tvod_view_count")
    Call<TvodResponse> storeSeekPercent(@Field("transaction_id") String transaction_id, @Field("complete_percentage")int complete_percentage);



    /**
     * A DELETE with no arguments, so the request carries no parameters of its own.
     */
    @DELETE("payments/api/v2/unsubscription")
    Call<UserResponse> cancelSubscription();



}
