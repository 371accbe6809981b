/*
 * Callbacks for a live video list. They cover first-page and load-more success with the Retrofit
 * user response, where load-more may throw IOException, plus generic, internet and API failure
 * reports.
 */
package com.pelsavik.netverse.livevideos.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ILiveView {
    public void onSuccess(boolean isLoadmore, Response<UserResponse> response);
    void onSuccessLoadMore(boolean isLoadmore, Response<UserResponse> response) throws IOException;
    void onFailure(String error);
    void onInternetFailure(String error);
    void onApiFailure(String error, int loginStatus);
}
