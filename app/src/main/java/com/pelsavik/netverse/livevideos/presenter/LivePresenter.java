/*
 * Presenter between LiveVideosFragment and LiveModel for the live listing. onLiveResult loads the
 * first page and onLiveLoadMore requests another; the model reports back through the
 * ILiveResponsePresenter methods, which pass each result to the view unchanged. Load-more results
 * differ in that an IOException raised by the view is caught here and logged.
 */
package com.pelsavik.netverse.livevideos.presenter;

import android.app.Activity;
import android.content.Context;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.livevideos.model.ILiveModel;
import com.pelsavik.netverse.livevideos.model.LiveModel;
import com.pelsavik.netverse.livevideos.view.ILiveView;
import com.pelsavik.netverse.livevideos.view.LiveVideosFragment;
import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public class LivePresenter implements ILivePresenter, ILiveResponsePresenter {
    private ILiveView iLiveView;
    private ILiveModel liveModel;

    /**
     * Takes the concrete fragment but keeps it only as ILiveView, and hands this presenter to the
     * model as its callback.
     */
    public LivePresenter(LiveVideosFragment iLiveView) {
        this.iLiveView = iLiveView;
        this.liveModel = new LiveModel(this);
    }

    @Override
    public void onApiSuccess(boolean SuccessfullyCreated, Response<UserResponse> response) {
        iLiveView.onSuccess(SuccessfullyCreated, response);
    }

    @Override
    public void onApiSuccessLoadMore(boolean SuccessfullyCreated, Response<UserResponse> response) {
        // onSuccessLoadMore can throw IOException; it is logged and not rethrown, so the model
        // never sees it.
        try {
            iLiveView.onSuccessLoadMore(SuccessfullyCreated, response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onApiFailure(String message, int RequestCode) {
        iLiveView.onApiFailure(message, RequestCode);
    }

    @Override
    public void onInternetFailure(String message) {
        iLiveView.onInternetFailure(message);
    }

    @Override
    public void onLiveLoadMore(Activity activity, int load) {
        // The load value is passed to the model unchanged.
        liveModel.onLiveLoadMoreData(activity, load);
    }

    @Override
    public void onLiveResult(Context context) {
        // First-page request; its result arrives in onApiSuccess, not onApiSuccessLoadMore.
        liveModel.onGetLivePage(context);
    }
}
