/*
 * Callbacks that carry a token refresh result back: a failure message, or a flag with the Retrofit
 * response.
 */
package com.pelsavik.netverse.tokenrefresh.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ITokenRefreshResponsePresenter {
    void onTokenRefreshFailure(String message);

    void onTokenRefreshSuccess(boolean b, Response<UserResponse> response);
}
