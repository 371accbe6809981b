/*
 * Callbacks through which the model reports the outcome of the reset request to the presenter.
 */
package com.pelsavik.netverse.forgotpassword.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IForgotPasswordResponsePresenter {
    void onFailureResponse(String message);

    void onSuccessResponse(boolean success, Response<UserResponse> response);
}
