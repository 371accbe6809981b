/*
 * Declares the detail page's model operations: playback analytics, x-ray, download permission,
 * comments and replies, likes, seasons, video details, recently viewed, questions, server time,
 * loyalty activity, view percentage and a heartbeat. Every method returns void, so any outcome
 * reaches the caller by some path other than a return value. All but sendQandA take an Activity
 * first. sendQandA instead requires the concrete DetailPageActivity, which ties that call to one
 * screen.
 */
package com.pelsavik.netverse.detailpage.model;

import android.app.Activity;

import com.pelsavik.netverse.detailpage.view.DetailPageActivity;

public interface IDetailModel {
    /**
     * The two history settings come as int values, not booleans. continueWatchingVideoAnalytics
     * takes the same inputs but has no Chromecast flag.
     */
    void videoAnalytics(Activity vplayDetailsActivity, String strVideoID, int intSeconds, int isWatchHistoryEnabled, int isContinueWatchingHistoryEnabled, boolean isChromecastStart);

    void continueWatchingVideoAnalytics(Activity vplayDetailsActivity, String strVideoID, int intSeconds, int isWatchHistoryEnabled, int isContinueWatchingHistoryEnabled);

    void getXrayApi(Activity vPlayDetailsActivity, String strVideoID);

    void getCanDownloadApi(Activity context);

    void getCommentApi(Activity vPlayDetailsActivity, int intVideoId, int page, boolean isReply);

    void sendCommentApi(Activity vPlayDetailsActivity, int videoId, String strMessage, boolean isReply, String commentId);

    void deleteCommentApi(Activity context, String strId, boolean isReply);

    void dislikeApi(Activity vPlayDetailsActivity, int videoId,int status);

    void likeApi(Activity vPlayDetailsActivity, int videoId,  int status);

    void onGetVideoSeasons(Activity context, String strDetailId, String season);

    void onGetVideoDetails(Activity context, String strDetailId,String intpurchasetype,String purchaseType);

    void getReplyDetailsApi(Activity context, String strParentId, int intPagination);

    void recentlyViewed(Activity activity, String strDetailId);

    void sendQandA(DetailPageActivity detailPageActivity, int videoId, String strQuestion);

    void onGetServerTimeStamp(Activity activity);

    void postActivityLoyalty(Activity vPlayDetailsActivity, String act);

    void onPostViewPercentDetails(Activity context, String strDetailId,int percent);

    void onSeasonSelection(Activity vplayDetailsActivity, String strVideoID, String strseason,int seasonPage,String videotype);

    void onStartHeartBeat(Activity vPlayDetailsActivity,int a);
}
