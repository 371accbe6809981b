/*
 * Fetches one video's details by id and reports the outcome to the presenter asynchronously on one
 * of three paths: success, API failure with an error code, or no internet. An unreachable network
 * means no request is sent at all.
 */
package com.pelsavik.netverse.livevideos.model;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.livevideos.presenter.ILiveDetailResponsePresenter;
import com.pelsavik.netverse.livevideos.presenter.LiveDetailPresenter;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDetailModel implements ILiveDetailModel {

    private ILiveDetailResponsePresenter responsePresenter;

    public LiveDetailModel(LiveDetailPresenter responsePresenter) {
        this.responsePresenter = responsePresenter;
    }

    @Override
    public void onGetVideoDetails(final Activity activity, String videoId, String createdAt) {
        // The call is built before the connectivity check but is only enqueued when
        // Utils.checkNetworkAndShowDialog returns true; the second argument is always "0".
        Call<UserResponse> getDetail = AppController.getRestClient().getVplayServices().getDetailById(videoId, "0");
        if (Utils.checkNetworkAndShowDialog(activity)) {
            getDetail.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    if (response.body() != null) {
                        try {
                            responsePresenter.onDetailApiSuccess(true, response);
                        } catch (Exception e) {
                            // An exception thrown while the presenter handles a success is logged
                            // and turned into a failure with code 0.
                            Logger.logError(e);
                            responsePresenter.onApiFailure(response.message(), 0);
                        }
                    } else {
                        // A null body takes its code from Utils.getErrorCode, while transport
                        // errors below always report 0.
                        responsePresenter.onApiFailure(response.message(), Utils.getErrorCode(activity, response));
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
