/*
 * Declares the requests the detail screen can make of its presenter, each taking the calling
 * Activity plus the identifiers that request needs. DetailPresenter implements every one by
 * passing the call straight to the data model.
 */
package com.pelsavik.netverse.detailpage.presenter;

import android.app.Activity;

import com.pelsavik.netverse.detailpage.view.DetailPageActivity;

public interface IDetailPresenter {
    void onRecentlyView(Activity context, String videoId);

    /**
     * Implementations receive arguments by position, not by these names; DetailPresenter reads
     * them as videoId, currentTime, duration, id and seek.
     */
    void onVideoAnayltics(Activity context, String mediaUri, int via, int currentTime, int duration, boolean isSeek);

    void onGetDetails(Activity context, String id, String previous, String type);

    void onPostViewCount(Activity context, String errorString, int message);

    /**
     * DetailPresenter reads these positions as videoId, season, videoType and type.
     */
    void onSeasonSelection(Activity context, String id, String videoId, int season, String status);

    void onGetServerTimeStamp(Activity context);
 void onStartHeartBeatCall(Activity context,int id);

    void getCommentDetails(Activity context, int videoId, int offset, boolean loadMore);

    void sendComment(Activity context, int videoId, String comment, boolean isReply, String commentId);

    /**
     * DetailPresenter reads these positions as url, currentTime, duration and id.
     */
    void onContinueWatchingVideoAnalytics(Activity context, String mediaUri, int viaCdn, int videoType, int isSuspended);

    void likeVideo(Activity context, int videoId, int toUserId);

    void dislikeVideo(Activity context, int videoId, int toUserId);

    void onCommentDeleted(Activity context, String id, boolean isReply);

    void sendQandA(DetailPageActivity context, int videoId, String language);

    void getReplyDetails(Activity context, String id, int page);

    void getCanDownload(Activity context);

    void getXrayList(Activity context, String videoFile);

    void postActivityLoyalty(Activity context , String action_type);
    void onGetVideoDetailsSeason(Activity context, String showId, String videoType);
}
