/*
 * Callbacks from SubCategoryApiModel: success for the list or load-more request with its Retrofit
 * response, API failure, or missing network, each with a message.
 */
package com.pelsavik.netverse.subcategory.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ISubCategoryResponsePresenter {
    void onApiSuccess(boolean isSuccess, Response<UserResponse> response, String subCatJson);

    void onApiSucessLoadMore(boolean isSuccess, Response<UserResponse> response);

    void onApiFailure(String message);

    void onInternetFailure(String message);

}
