/*
 * Callbacks the model uses to report results: the list and purchase successes carry the raw
 * Retrofit response, while the two failure paths carry only a message string.
 */
package com.pelsavik.netverse.purchasevideo.presenter;

import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IPurchaseVideoResponsePresenter {

    void onPurchaseVideoListSuccess(boolean success, Response<TransactionResponse> response);
    void onSuccessPurchaseVideoPresenter(Response<UserResponse> response);

    void onInternetFailure(String internetFailureMessage);

    void onApiFailure(String apiFailureMessage);
}
