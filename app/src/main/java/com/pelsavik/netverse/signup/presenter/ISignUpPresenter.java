package com.pelsavik.netverse.signup.presenter;

import android.app.Activity;

import java.util.Map;

/**
 * The view calls this to start sign-up. onLogin hands the user details to the model, which sends
 * the registration request.
 */
public interface ISignUpPresenter {
    /**
     * initiate the login
     *
     * @param activity    instance to pass into model
     * @param hashMap consists of user details
     */
    void onLogin(Activity activity, Map<String, String> hashMap);
}
