/*
 * Callbacks for a live detail screen: a user response that may be a load-more page, plus internet
 * and API failures, the latter with a login status.
 */
package com.pelsavik.netverse.livevideos.view;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ILiveDetailView {
    void onSuccessDetailPresenter(boolean isLoadmore, Response<UserResponse> response);
    void onInternetFailure(String error);
    void onApiFailure(String error, int loginStatus);
}
