package com.pelsavik.netverse.signup.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

/**
 * Implemented by the sign-up screen. Both callbacks may throw IOException, which SignUpPresenter
 * catches and logs.
 */
public interface ISignUpView {
    /**
     * called when the sign up request succeeded
     */
    void onSignupPresenter(Boolean isSuccess, Response<UserResponse> response) throws IOException;

    /***
     * called when the sign up request failed
     */
    void onSignupFailure(String message) throws IOException;
}
