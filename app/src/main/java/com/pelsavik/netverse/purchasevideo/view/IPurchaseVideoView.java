/*
 * Callbacks through which the purchase-list screen receives page results and failure notices; the
 * activity implements them and passes itself to its presenter.
 */
package com.pelsavik.netverse.purchasevideo.view;

import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IPurchaseVideoView {

    void onApiFailure(String failureMessage);

    void onInternetFailure(String failureMessage);

    void onPurchaseVideoListPresenterSuccess(boolean isFromLoadMore, Response<TransactionResponse> transactionResponse);

    void purchaseVideoSuccess(Response<UserResponse> authResponse);
}
