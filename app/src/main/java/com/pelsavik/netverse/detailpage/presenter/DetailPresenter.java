/*
 * Mediates between the detail screen and its data layer. Calls arriving through IDetailPresenter
 * are forwarded unchanged to an IDetailModel, and results arriving through
 * IDetailResponsePresenter are forwarded unchanged to the IDetailView. The presenter keeps no
 * state beyond these two references and does no checking or transformation, so status flags,
 * Retrofit responses, messages and error codes reach the view exactly as the model reports them.
 * The model is built in the constructor with this presenter as its argument, so it has the
 * presenter to report back to.
 */
package com.pelsavik.netverse.detailpage.presenter;

import android.app.Activity;

import com.pelsavik.netverse.detailpage.model.DetailModel;
import com.pelsavik.netverse.detailpage.model.IDetailModel;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.detailpage.view.IDetailView;
import com.pelsavik.netverse.model.TvodResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.LoyatyActivityResponse;

import retrofit2.Response;

public class DetailPresenter implements IDetailPresenter, IDetailResponsePresenter {
    /**
     * Receives every result and failure. It is dereferenced without a null check, so a null view
     * makes any callback throw NullPointerException.
     */
    private IDetailView iDetailView;
    /**
     * Created here rather than passed in, so each presenter has its own model instance and a view
     * cannot supply a different one.
     */
    private IDetailModel detailModel;

    /**
     * Passing this lets the model report results through the IDetailResponsePresenter methods
     * below.
     */
    public DetailPresenter(IDetailView iDetailView) {
        this.iDetailView = iDetailView;
        detailModel = new DetailModel(this);
    }

    @Override
    public void onRecentlyView(Activity context, String videoId) {
        detailModel.recentlyViewed(context, videoId);
    }

    @Override
    public void onVideoAnayltics(Activity context, String videoId, int currentTime, int duration,int id, boolean seek) {
        detailModel.videoAnalytics(context, videoId, currentTime, duration,id, seek);
    }

    @Override
    public void onVideoAnalyticsSuccessMessage(String message) {
        iDetailView.onSuccessVideoAnalytics(message);

    }

    @Override
    public void onRecentViewSuccessMessage(Response<UserResponse> message) {
        iDetailView.onSuccessRecentlyView(message);
    }

    @Override
    public void onGetDetails(Activity context, String videoId, String season, String type) {
        detailModel.onGetVideoDetails(context, videoId, season, type);
    }

    @Override
    public void onDetailApiSuccess(boolean status, Response<UserResponse> allDetails) {
        iDetailView.onSuccessDetailPresenter(status, allDetails);

    }
     @Override
    public void onStartHeartBeatCall(Activity context, int id) {
        detailModel.onStartHeartBeat( context,  id);

    }


    @Override
    public void onInternetFailure(String message) {
        iDetailView.onInternetFailure(message);

    }

    @Override
    public void onHeartBeatSuccess(boolean status, Response<UserResponse> heartBeat) {
        iDetailView.onHeartBeatApiSuccess(status,heartBeat);

    }

    @Override
    public void onPostViewCount(Activity context, String videoId, int videoType) {
        detailModel.onPostViewPercentDetails(context, videoId, videoType);
    }

    @Override
    public void onSeasonSelection(Activity context, String videoId, String season, int videoType, String type) {
        detailModel.onSeasonSelection(context, videoId, season, videoType, type);
    }

    @Override
    public void onSeekApiSuccess(boolean status, Response<TvodResponse> message){

        iDetailView.onSuccessSeekPostPresenter(status, message);

    }

    @Override
    public void onSeekApiFailure(String failureMessage, int keyCode) {
        iDetailView.onSeekPostApiFailure(failureMessage, keyCode);
    }

    @Override
    public void onApiFailure(String failureMessage, int keyCode) {
        iDetailView.onApiFailure(failureMessage, keyCode);
    }

    @Override
    public void onGetServerTimeStamp(Activity context) {
        detailModel.onGetServerTimeStamp(context);
    }

    @Override
    public void onGetTimeStampSuccess(boolean status, Response<UserResponse> timeStampDetails) {
        iDetailView.onSuccessGetTimeStamp(status, timeStampDetails);
    }

    @Override
    public void getCommentDetails(Activity context, int videoId, int page, boolean loadMore) {
        detailModel.getCommentApi(context, videoId, page, loadMore);
    }

    @Override
    public void getCommentDetails(boolean status, Response<UserResponse> details) {
        iDetailView.onSuccess(status, details);

    }

    @Override
    public void sendComment(Activity context, int videoId, String comment,
                            boolean isReply, String commentId) {
        detailModel.sendCommentApi(context, videoId, comment, isReply, commentId);
    }

    @Override
    public void onSendCommentApiSuccess(boolean status, String message) {
        iDetailView.onSuccessSendCommentPresenter(status, message);
    }

    @Override
    public void onContinueWatchingVideoAnalytics(Activity context, String url, int currentTime, int duration, int id) {
        detailModel.continueWatchingVideoAnalytics(context, url, currentTime, duration, id);
    }

    @Override
    public void likeVideo(Activity context, int videoId, int comment_status) {
        detailModel.likeApi(context, videoId, comment_status);
    }

    @Override
    public void onLikeApiSuccess(boolean status, String message) {
        iDetailView.onSuccessLike(status, message);
    }

    @Override
    public void dislikeVideo(Activity context, int videoId, int comment_status) {
        detailModel.dislikeApi(context, videoId, comment_status);
    }

    @Override
    public void onDislikeApiSuccess(boolean status, String message) {
        iDetailView.onSuccessDislike(status, message);
    }

    @Override
    public void onCommentDeleted(Activity context, String id, boolean deleteComment) {
        detailModel.deleteCommentApi(context, id, deleteComment);
    }

    @Override
    public void onCommentDeletedSuccess(boolean status, Response<UserResponse> message, boolean deleteComment) {
        iDetailView.onSuccessCommentDeleted(status, message, deleteComment);
    }

    @Override
    public void sendQandA(DetailPageActivity context, int videoId, String language) {
        detailModel.sendQandA(context, videoId, language);
    }


    @Override
    public void getReplyDetails(Activity context, String commentId, int page) {
        detailModel.getReplyDetailsApi(context, commentId, page);
    }

    @Override
    public void onGetReplyDetailsSuccess(boolean status, Response<UserResponse> message) {
        iDetailView.onSuccessGetReply(status, message);
    }

    @Override
    public void getCanDownload(Activity context) {
        detailModel.getCanDownloadApi(context);
    }

    @Override
    public void onCanDownloadSuccess(boolean status, Response<UserResponse> canDownload) {
        iDetailView.onCanDownloadApiSuccess(status, canDownload);
    }

    @Override
    public void getXrayList(Activity context, String videoId) {
        detailModel.getXrayApi(context, videoId);
    }

    @Override
    public void onGetXrayApiSuccess(boolean status, Response<UserResponse> xRayList) {
        iDetailView.onXrayApiSuccess(status, xRayList);
    }

    @Override
    public void postActivityLoyalty(Activity context, String action_type){
        detailModel.postActivityLoyalty(context,action_type);
    }
    @Override
    public void onSuccesLoyaltyActivity(LoyatyActivityResponse disttibutionLoyalty) {
        iDetailView.onSuccesLoyaltyActivity(disttibutionLoyalty);
    }
    @Override
    public void onGetVideoDetailsSeason(Activity context, String videoId, String liveStreamId){
        detailModel.onGetVideoSeasons(context,videoId,liveStreamId);
    }
    @Override
    public void onVideoDetailsSeasonResponse(boolean status, Response<UserResponse> allDetails) {
        iDetailView.onVideoDetailSeasonResponse(status, allDetails);
    }
    @Override
    public void onSeasonListSuccess(Response<UserResponse> seasonList) {
        iDetailView.onSeasonListSuccess(seasonList);
    }

}
