/*
 * Callbacks through which the login model reports results: login success or failure with the
 * Retrofit response, resend success, and dismissing the progress indicator.
 */
package com.pelsavik.netverse.login.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ILoginResponsePresenter {
    void onLoginSuccess(boolean isSuccess, Response<UserResponse> response);

    void onLoginFailure(String isFailure, Response<UserResponse> response);

    void dismissProgress();

    void onResendSuccess(boolean isSuccess, Response<UserResponse> response);
}
