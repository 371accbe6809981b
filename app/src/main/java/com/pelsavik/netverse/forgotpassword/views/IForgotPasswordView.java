package com.pelsavik.netverse.forgotpassword.views;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

/**
 * Screen callbacks: two field validation errors, plus the model's failure or success result.
 */
public interface IForgotPasswordView {
    void onFailure(String message);

    void onEmailIdEmpty();

    void onInvalidEmailId();

    void onSuccess(boolean success, Response<UserResponse> response);
}
