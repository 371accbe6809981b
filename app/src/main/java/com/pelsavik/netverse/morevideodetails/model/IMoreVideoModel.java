package com.pelsavik.netverse.morevideodetails.model;

import android.app.Activity;

/**
 * Every method returns void, so implementations deliver results through callbacks. Each follow
 * call has a matching unfollow for the same list, and both take the video as an int sent under the
 * "video_slug" key. The page argument selects which page to fetch on paged loads.
 */
public interface IMoreVideoModel {

    /*
     * Follow Video Tag
     */
    void followVideoApi(Activity activity, int video_slug);

    /*
     * Unfollow Video Tag
     */
    void unfollowVideoApi(Activity activity, int video_slug);

    /*
     * Follow Related Video
     */
    void followRelatedVideoApi(Activity activity, int video_slug);

    /*
     * UnFollow Related Video
     */
    void unfollowRelatedVideoApi(Activity activity, int video_slug);

    /*
     * Follow Exam Video
     */
    void followExamVideoApi(Activity activity, int video_slug);

    /*
     * UnFollow Exam Video
     */
    void unfollowExamVideoApi(Activity activity, int video_slug);

    /*
     * Follow Relevant Video
     */
    void followRelevantVideoApi(Activity activity, int video_slug);

    /*
     * UnFollow Relevant Video
     */
    void unfollowRelevantVideoApi(Activity activity, int video_slug);

    /*
     * Play All Video
     */
    void onGetVideoType(Activity activity, String type, int page);

    /*
     * Play All Live Video
     */
    void onGetLiveVideoType(Activity activity, String live);

    /*
     * Get Home Series MoreVideos
     */
    void onGetHomeSeriesMoreVideos(Activity activity, String genre, int page, String ks);

    /*
     * Related Video
     */
    void onGetRelatedVideoApi(Activity activity, String type, int page, int id, String playlistId);

    /*
     * GetGenre Video
     */
    void onGetGenreType(Activity activity, String type, int page, String ks, String genre);

    /*
     * GetPlaylist Video
     */
    void onGetPlaylistVideoApi(Activity activity, String slug, int page);

}
