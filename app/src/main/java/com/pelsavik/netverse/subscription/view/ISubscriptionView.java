/*
 * Callbacks the subscription screen implements to receive the plan list, failure notices, and the
 * result of subscribing to a plan.
 */
package com.pelsavik.netverse.subscription.view;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ISubscriptionView {
    void getResponseMessage(Response<UserResponse> response);
    void onInternetFailure(String noInternet);
    void onApiFailure(String failure);
    void subscriptionSuccess(Response<UserResponse> response,int adapterPosition);
}
