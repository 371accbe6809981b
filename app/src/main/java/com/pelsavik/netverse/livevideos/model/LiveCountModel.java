/*
 * Requests the live count for a video through the separate live-count REST client and hands the
 * result to the ILiveCountResponse presenter asynchronously.
 */
package com.pelsavik.netverse.livevideos.model;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.livevideos.presenter.ILiveCountResponse;
import com.pelsavik.netverse.model.LiveCountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveCountModel implements ILiveCountModel {

    public final ILiveCountResponse countPresenter;

    public LiveCountModel(ILiveCountResponse countPresenter) {
        this.countPresenter = countPresenter;
    }

    @Override
    public void getLiveCountApiCall(String liveVideoId) {
        AppController.getRestClientLiveCount().iLiveCountService().getLiveCount(liveVideoId).enqueue(new Callback<LiveCountResponse>() {
            @Override
            public void onResponse(@NonNull Call<LiveCountResponse> call, @NonNull Response<LiveCountResponse> response) {
                // The whole Response is passed on without checking its status or body, so the
                // presenter has to deal with error responses and a null body.
                countPresenter.getCountResponse(response);
            }

            @Override
            public void onFailure(@NonNull Call<LiveCountResponse> call, @NonNull Throwable t) {

            }
        });
    }
}
