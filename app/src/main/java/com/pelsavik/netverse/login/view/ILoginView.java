/*
 * Callbacks the login screen implements to receive login, resend and failure results with the raw
 * Retrofit response, and to hide its progress; each result method may throw IOException.
 */
package com.pelsavik.netverse.login.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ILoginView {
    void onSuccessPresenter(boolean isSuccess, Response<UserResponse> response) throws IOException;

    void onResendSuccessPresenter(boolean isSuccess, Response<UserResponse> response) throws IOException;

    void onFailurePresenter(String isFailure, Response<UserResponse> response) throws IOException;

    void dismissProgress();

}
