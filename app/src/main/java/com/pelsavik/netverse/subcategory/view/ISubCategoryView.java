/*
 * Callbacks a subcategory screen implements to receive list results, load-more pages, API failures
 * and no-internet failures.
 */
package com.pelsavik.netverse.subcategory.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ISubCategoryView {
    public void onApiFailure(String message);
    public void onInternetFailure(String message);
    public void onApiResult(boolean status, Response<UserResponse> result, String requestType);
    public void onApiLoadMoreSuccess(boolean status, Response<UserResponse> result) throws IOException;
}
