/*
 * Callbacks the model uses to report a loaded page, a failed request, or no network connection.
 */
package com.pelsavik.netverse.categories.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ICategoriesResponsePresenter {
    void onApiFailure(String message);

    void onInternetFailure(String message);

    void onSuccessModel(boolean checkResponse, Response<UserResponse> response);
}
