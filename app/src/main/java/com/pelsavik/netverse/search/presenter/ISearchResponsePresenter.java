/*
 * Callbacks the search model uses to deliver a parsed search response with its query, and follow
 * or unfollow messages.
 */
package com.pelsavik.netverse.search.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ISearchResponsePresenter {
    void onPresenterSuccess(Boolean isSuccess, Response<UserResponse> response, String searchText);
    void onFollowApiSuccess(String message);
    void onUnFollowApiSuccess(String message);
}
