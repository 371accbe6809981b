/*
 * Callback for the live listing, split into first-page and load-more responses, plus API failure
 * with a request code and a connectivity failure path.
 */
package com.pelsavik.netverse.livevideos.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ILiveResponsePresenter {
    void onApiSuccess(boolean SuccessfullyCreated, Response<UserResponse> response);
    void onApiSuccessLoadMore(boolean SuccessfullyCreated, Response<UserResponse> response);
    void onApiFailure(String message, int RequestCode);
    void onInternetFailure(String message);
}
