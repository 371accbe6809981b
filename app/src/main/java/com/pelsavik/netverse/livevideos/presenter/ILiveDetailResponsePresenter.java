/*
 * Callback for a live detail request, with separate paths for a returned response, an API failure
 * with a request code, and no connectivity.
 */
package com.pelsavik.netverse.livevideos.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ILiveDetailResponsePresenter {
    void onDetailApiSuccess(boolean SuccessfullyCreated, Response<UserResponse> response);
    void onApiFailure(String message, int RequestCode);
    void onInternetFailure(String message);
}
