/*
 * Fetches live videos in two ways and reports each outcome to the ILiveResponsePresenter.
 * onGetLivePage checks connectivity with a Context and passes every response, whatever its body,
 * to onApiSuccess, while transport errors go to onApiFailure with code 0. onLiveLoadMoreData uses
 * the dialog-showing network check with an Activity, sends the page number as a string, and
 * handles an empty body apart from a success. With no connection neither request is made, and
 * onInternetFailure receives the check_internet string.
 */
package com.pelsavik.netverse.livevideos.model;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.livevideos.presenter.ILiveResponsePresenter;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveModel implements ILiveModel {

    private ILiveResponsePresenter responsePresenter;

    public LiveModel(ILiveResponsePresenter responsePresenter) {
        this.responsePresenter = responsePresenter;
    }

    @Override
    public void onGetLivePage(final Context context) {

        if (Utils.checkNetConnection(context)) {
            final Call<UserResponse> getLiveVideos = AppController.getRestClient().getVplayServices().liveVideos();
            getLiveVideos.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    responsePresenter.onApiSuccess(true, response);
                }

                @Override
                public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                    t.getMessage();
                    responsePresenter.onApiFailure(t.getMessage(), 0);
                }
            });
        } else {
            responsePresenter.onInternetFailure(context.getString(R.string.check_internet));
        }
    }

    @Override
    public void onLiveLoadMoreData(final Activity activity, int page) {
        if (Utils.checkNetworkAndShowDialog(activity)) {
            Call<UserResponse> getSearchLoadMore = AppController.getRestClient().getVplayServices().getLiveLoadMore(String.valueOf(page));
            getSearchLoadMore.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    if (response.body() != null) {
                        try {
                            responsePresenter.onApiSuccessLoadMore(true, response);
                        } catch (Exception e) {
                            // An exception from the presenter's load-more handling is only logged,
                            // so no failure callback follows it.
                            Logger.logError(e);
                        }
                    } else {
                        // A null body is first handed to Utils.onSuccessError and then reported as
                        // a failure with code 0.
                        Utils.onSuccessError(activity, response);
                        responsePresenter.onApiFailure(response.message(), 0);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                    responsePresenter.onApiFailure(t.getMessage(), 0);
                }
            });
        } else {
            responsePresenter.onInternetFailure(activity.getString(R.string.check_internet));
        }
    }
}
