/*
 * Declares the requests a video-listing screen can make: paged fetches of videos, playlists,
 * genre-filtered lists, series lists, related videos and live videos, plus follow and unfollow
 * calls for several video groups keyed by a video id. Results come back through IMoreVideoResponse
 * callbacks rather than as return values.
 */
package com.pelsavik.netverse.morevideodetails.presenter;

import android.app.Activity;

public interface IMoreVideoPresenter {
    void onGetVideos(Activity activity, String token, int page);

    void onGetPlaylistVideo(Activity activity, String token, int page);

    /**
     * genreId selects the genre, and filterKey is passed along with it unchanged.
     */
    void onGetGenre(Activity activity, String token, int page, String genreId,String filterKey);

    void onGetHomeSeriesMoreVideos(Activity activity, String token, int page, String seriesId);

    void onGetMoreRelatedVideoDetails(Activity activity, String token, int page,
                                      int vod_id, String relatedVideoType);

    void onGetMoreLiveVideos(Activity activity, String token);

    void followVideo(Activity activity, int vod_id);

    void unfollowVideo(Activity activity, int vod_id);

//Relevant Video Api Calls

    void followRelevantVideo(Activity activity, int vod_id);

    void unfollowRelevantVideo(Activity activity, int vod_id);

//Exam Video Api Calls

    void followExamVideo(Activity activity, int vod_id);

    void unfollowExamVideo(Activity activity, int vod_id);

    void followRelatedVideo(Activity activity, int vod_id);

    void unfollowRelatedVideo(Activity activity, int vod_id);
}
