/*
 * Connects the sign-up view and the SignUpModel. onLogin forwards the form map to the model, and
 * the model's callbacks are passed on to the view. The constructor creates the model with this
 * presenter as its response listener, so the two hold each other for the presenter's lifetime. An
 * IOException thrown by the view is logged, not rethrown.
 */
package com.pelsavik.netverse.signup.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.signup.model.SignUpModel;
import com.pelsavik.netverse.signup.view.ISignUpView;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

/**
 * <h>SignUpPresenter</h>
 * <p>
 * Implements the presenter  which communicate between model and view
 * And receives the sign up response from the model
 **/
public class SignUpPresenter implements ISignUpPresenter, ISignUpResponsePresenter {
    private ISignUpView iSignUpView;
    private SignUpModel userRegistrationDetails;

    public SignUpPresenter(ISignUpView iRegisterView) {
        this.iSignUpView = iRegisterView;
        userRegistrationDetails = new SignUpModel(this);
    }

    @Override
    public void onLogin(Activity activity, Map<String, String> hashMap) {
        // The int the model returns is ignored; results come back through onRegisterSuccess or
        // onRegisterFailure.
        userRegistrationDetails.onCheckUserValidity(activity, hashMap);
    }

    @Override
    public void onRegisterSuccess(Boolean isSuccess, Response<UserResponse> response) {
        try {
            iSignUpView.onSignupPresenter(isSuccess, response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onRegisterFailure(String message) {
        try {
            iSignUpView.onSignupFailure(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

}
