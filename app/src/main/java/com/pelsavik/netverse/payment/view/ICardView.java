/*
 * Callbacks through which a card screen receives server responses for listing, adding and deleting
 * cards, each with a success flag, or a message when the network fails.
 */
package com.pelsavik.netverse.payment.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ICardView {
    void onSuccessGetCardList(boolean success, Response<UserResponse> response) throws IOException;
    void onSuccessAddCard(boolean success, Response<UserResponse> response) throws IOException;
    void onSuccessDeleteCard(boolean success, Response<UserResponse> response) throws IOException;
    void onInternetFailure(String message);
}
