/*
 * Connects the history screen to HistoryModel: requests from the view are forwarded to the model,
 * and the model's callbacks are passed back to the IHistoryActivity given at construction. The
 * presenter creates its own model with itself as the response target, so calls and results stay
 * within this pair. An IOException thrown by the view's success handlers is caught and logged
 * here, so it never reaches the model's Retrofit callbacks.
 */
package com.pelsavik.netverse.history.presenter;

import android.app.Activity;
import android.content.Context;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.history.model.HistoryModel;
import com.pelsavik.netverse.history.view.IHistoryActivity;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;

import java.io.IOException;

import retrofit2.Response;

public class HistoryPresenter implements IHistoryPresenter, IHistoryResponse {
    private IHistoryActivity historyActivity;
    private HistoryModel historyModel;

    public HistoryPresenter(IHistoryActivity countryActivity) {
        this.historyActivity = countryActivity;
        // Passing this makes the presenter the model's only listener.
        historyModel = new HistoryModel(this);
    }

    @Override
    public void onGetVideos(Activity mActivity, String videoType, int categoryLength) {
        historyModel.onGetVideoType(mActivity, videoType, categoryLength);
    }

    @Override
    public void onRemoveFromHistoryList(Context context, int position, String videoId, Boolean isRemoveAll) {
        historyModel.removeFromHistory(context, position, videoId, isRemoveAll);
    }

    @Override
    public void onApiFailure(String errorMessage) {
        historyActivity.onApiFailure(errorMessage);
    }

    /**
     * An IOException from the view is only logged, and no failure message is shown for it.
     */
    @Override
    public void onApiSuccess(Boolean isSuccess, Response<VideoViewAllResponse> success) {
        try {
            historyActivity.onPresenterSuccess(isSuccess, success);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onRemoveFromListSuccess(Boolean b, int position, Response<UserResponse> response, String videoId, Boolean isRemoveAll) {
        try {
            historyActivity.onRemoveHistorySuccess(b, position, response, videoId, isRemoveAll);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onInternetFailure(String failureMessage) {
        historyActivity.onInternetFailure(failureMessage);
    }
}
