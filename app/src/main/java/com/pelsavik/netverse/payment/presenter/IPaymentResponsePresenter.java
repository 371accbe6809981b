/*
 * Callbacks through which the payment model reports back: a response for adding, listing or
 * deleting a card, and a message when there is no network connection.
 */
package com.pelsavik.netverse.payment.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IPaymentResponsePresenter {
    void addCardListResponse(boolean status, Response<UserResponse> response);
    void onInternetFailure(String internet);

    void getCardListResponse(boolean status, Response<UserResponse> response);

    void deleteCardListResponse(boolean status, Response<UserResponse> response);

}
