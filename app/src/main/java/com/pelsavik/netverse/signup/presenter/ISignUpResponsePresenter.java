package com.pelsavik.netverse.signup.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

/**
 * Callbacks from the model. SignUpModel calls onRegisterSuccess only when the response body is
 * non-null.
 */
public interface ISignUpResponsePresenter {
    /**
     * if the registration request succeeded
     *
     * @param isSuccess whether the registration succeeded
     */
    void onRegisterSuccess(Boolean isSuccess, Response<UserResponse> response);

    /**
     * if any error has occurred
     */
    void onRegisterFailure(String message);
}
