/*
 * Callbacks through which the view receives a loaded categories response, a request-failure
 * message, or a no-connection message.
 */
package com.pelsavik.netverse.categories.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ICategoriesView {
    void onApiFailure(String message);

    void onInternetFailure(String message);

    void onSuccessPresenter(boolean checkResponse, Response<UserResponse> response) throws IOException;
}
