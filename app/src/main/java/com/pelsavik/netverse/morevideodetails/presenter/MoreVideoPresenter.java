/*
 * Sits between the video-listing screens and MoreVideoModel: each request method forwards its
 * arguments unchanged to the model, and the model reports back through this object's
 * IMoreVideoResponse callbacks, which pass the result on to a view. Which view receives results
 * depends on the constructor used: one stores an IMoreVideoView, one an ILiveMoreVideoView, and
 * one stores a RelatedVideoView in two fields. The model is created in init after the view is
 * stored, with this presenter as its listener. The view methods declare IOException, so every
 * forwarding callback catches it and logs it instead of passing it on.
 */
package com.pelsavik.netverse.morevideodetails.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.morevideodetails.model.MoreVideoModel;
import com.pelsavik.netverse.morevideodetails.view.ILiveMoreVideoView;
import com.pelsavik.netverse.morevideodetails.view.IMoreVideoView;
import com.pelsavik.netverse.relatedvideos.view.RelatedVideoView;

import java.io.IOException;

import retrofit2.Response;

public class MoreVideoPresenter implements IMoreVideoPresenter,IMoreVideoResponse{
    /**
     * Receives general list results and plain follow or unfollow results; only the IMoreVideoView
     * constructor sets it.
     */
    private IMoreVideoView iMoreVideoView;
    /**
     * Receives live list results; only the ILiveMoreVideoView constructor sets it.
     */
    private ILiveMoreVideoView liveMoreVideoDetailFragment;
    private MoreVideoModel myFavouritesModel;
    /**
     * Receives relevant-video follow and unfollow results; the RelatedVideoView constructor stores
     * the same object here and in relatedVideoActivity.
     */
    private RelatedVideoView relavantVideosActivity;
    /**
     * Receives related-video list results and related follow or unfollow results.
     */
    private RelatedVideoView relatedVideoActivity;

    public MoreVideoPresenter(IMoreVideoView iVideoView) {
        iMoreVideoView = iVideoView;
        init();
    }


    /**
     * All three constructors share this step, so each presenter builds its own model, and the
     * model is given this presenter as the object to report to.
     */
    private  void init(){
        myFavouritesModel = new MoreVideoModel(this);
    }

    @Override
    public void onGetVideos(Activity activity, String token, int page) {
        // The request methods only delegate; the model chooses the call to make and later answers
        // through one of the callbacks below.
        myFavouritesModel.onGetVideoType(activity,token,page);
    }

    @Override
    public void onGetPlaylistVideo(Activity activity, String token, int page) {
        myFavouritesModel.onGetPlaylistVideoApi(activity,token,page);
    }

    @Override
    public void onGetGenre(Activity activity, String token, int page, String genreId,String filterKey) {
        myFavouritesModel.onGetGenreType(activity,token,page,genreId,filterKey);
    }

    @Override
    public void onGetHomeSeriesMoreVideos(Activity activity, String token, int page, String seriesId) {
        myFavouritesModel.onGetHomeSeriesMoreVideos(activity, token, page, seriesId);
    }

    @Override
    public void onGetMoreRelatedVideoDetails(Activity activity, String token, int page, int vod_id, String relatedVideoType) {
        myFavouritesModel.onGetRelatedVideoApi(activity, token, page, vod_id, relatedVideoType);
    }

    @Override
    public void onGetMoreLiveVideos(Activity activity, String token) {
        // Unlike the other list requests, no page number is passed.
        myFavouritesModel.onGetLiveVideoType(activity,token);
    }

    @Override
    public void followVideo(Activity activity, int vod_id) {
        myFavouritesModel.followVideoApi(activity,vod_id);
    }

    @Override
    public void unfollowVideo(Activity activity, int vod_id) {
        myFavouritesModel.unfollowVideoApi(activity,vod_id);
    }

//    Relevance Video Api Calls

    @Override
    public void followRelevantVideo(Activity activity, int vod_id) {
        myFavouritesModel.followRelevantVideoApi(activity,vod_id);
    }

    @Override
    public void unfollowRelevantVideo(Activity activity, int vod_id) {
        myFavouritesModel.unfollowRelevantVideoApi(activity,vod_id);
    }
    //Exam Video Api Calls

    @Override
    public void followExamVideo(Activity activity, int vod_id) {
        myFavouritesModel.followExamVideoApi(activity,vod_id);
    }

    @Override
    public void followRelatedVideo(Activity activity, int vod_id) {
        myFavouritesModel.followRelatedVideoApi(activity,vod_id);
    }

    @Override
    public void unfollowRelatedVideo(Activity activity, int vod_id) {
        myFavouritesModel.unfollowRelatedVideoApi(activity,vod_id);
    }

    @Override
    public void unfollowExamVideo(Activity activity, int vod_id) {
        myFavouritesModel.unfollowExamVideoApi(activity,vod_id);
    }

    @Override
    public void onApiSuccess(Boolean success, Response<VideoViewAllResponse> response) {
        try {
            // The success flag and the whole Response go to the view unchanged, so the view reads
            // the body and status itself.
            iMoreVideoView.onPresenterSuccess(success, response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onFollowApiSuccess(String message) {
        try {
            iMoreVideoView.onFollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onUnFollowApiSuccess(String message) {
        try {
            iMoreVideoView.onUnfollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onRelatedVideoApiSuccess(Boolean success, Response<VideoViewAllResponse> body) {
        try {
            // Related lists go to relatedVideoActivity, not iMoreVideoView, even though the
            // Response type matches onApiSuccess.
            relatedVideoActivity.onPresenterSuccess(success, body);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onLiveMoreVideoApiSuccess(Boolean success, Response<UserResponse> liveVideoResponse) {
        try {
            // Live results carry a UserResponse rather than a VideoViewAllResponse.
            liveMoreVideoDetailFragment.onPresenterSuccess(success, liveVideoResponse);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onExamApiSuccess(Boolean success, Response<UserResponse> examVideoResponse) {

    }

    @Override
    public void onFollowRelevantApiSuccess(String message) {
        try {
            // Relevant and related follow results reach the same RelatedVideoView object through
            // two fields.
            relavantVideosActivity.onFollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onUnFollowRelevantApiSuccess(String message) {
        try {
            relavantVideosActivity.onUnfollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onFollowExamApiSuccess(String message) {

    }

    @Override
    public void onUnFollowExamApiSuccess(String message) {

    }

    @Override
    public void onFollowRelatedApiSuccess(String message) {
        try {
            relatedVideoActivity.onFollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onUnFollowRelatedApiSuccess(String message) {
        try {
            relatedVideoActivity.onUnfollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    /**
     * The live list fragment uses this constructor; only liveMoreVideoDetailFragment is set.
     */
    public MoreVideoPresenter(ILiveMoreVideoView iVideoView) {
        liveMoreVideoDetailFragment = iVideoView;
        init();
    }

    /**
     * One view object serves both related and relevant results, so both fields point to it.
     */
    public MoreVideoPresenter(RelatedVideoView iVideoView) {
        relatedVideoActivity = iVideoView;
        relavantVideosActivity = iVideoView;
        init();
    }


}
