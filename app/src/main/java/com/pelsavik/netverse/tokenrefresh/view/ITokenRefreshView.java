/*
 * Receives token refresh results: a flag with the Retrofit response on success, or a message on
 * failure. Either method may throw IOException.
 */
package com.pelsavik.netverse.tokenrefresh.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ITokenRefreshView {
    void onSuccessPresenter(boolean b, Response<UserResponse> response) throws IOException;

    void onFailurePresenter(String message) throws IOException;

}
