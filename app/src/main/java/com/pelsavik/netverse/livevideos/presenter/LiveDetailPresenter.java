/*
 * Presenter between a live detail view and LiveDetailModel: onGetDetails forwards the request, and
 * each model callback is forwarded unchanged to the matching ILiveDetailView method. The model is
 * created with this presenter as its callback, so every result comes back through the three
 * response methods here.
 */
package com.pelsavik.netverse.livevideos.presenter;

import android.app.Activity;

import com.pelsavik.netverse.livevideos.model.ILiveDetailModel;
import com.pelsavik.netverse.livevideos.model.LiveDetailModel;
import com.pelsavik.netverse.livevideos.view.ILiveDetailView;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public class LiveDetailPresenter implements ILiveDetailPresenter, ILiveDetailResponsePresenter {
    private ILiveDetailView iLiveDetailView;
    private ILiveDetailModel iLiveDetailModel;

    public LiveDetailPresenter(ILiveDetailView iLiveDetailView) {
        this.iLiveDetailView = iLiveDetailView;
        // Passing this makes the presenter the model's ILiveDetailResponsePresenter, so results
        // come back through the methods below.
        this.iLiveDetailModel = new LiveDetailModel(this);
    }

    @Override
    public void onDetailApiSuccess(boolean SuccessfullyCreated, Response<UserResponse> response) {
        iLiveDetailView.onSuccessDetailPresenter(SuccessfullyCreated, response);
    }

    @Override
    public void onApiFailure(String message, int RequestCode) {
        iLiveDetailView.onApiFailure(message, RequestCode);
    }

    @Override
    public void onInternetFailure(String message) {
        iLiveDetailView.onInternetFailure(message);
    }

    @Override
    public void onGetDetails(Activity activity, String videoId, String liveOnDemand) {
        iLiveDetailModel.onGetVideoDetails(activity, videoId, liveOnDemand);
    }
}
