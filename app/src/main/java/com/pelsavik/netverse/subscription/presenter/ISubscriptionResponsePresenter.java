/*
 * Callbacks through which the subscription model reports the list response, connectivity or API
 * failures, and a successful subscription to its presenter.
 */
package com.pelsavik.netverse.subscription.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ISubscriptionResponsePresenter {
    void apiResponse(Response<UserResponse> response);

    void onInternetFailure(String noInternet);

    void onApiFailure(String failure);

    void onSuccessSubscriptionPresenter(Response<UserResponse> response,int adapterPosition);
}
