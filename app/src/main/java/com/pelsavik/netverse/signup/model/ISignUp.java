package com.pelsavik.netverse.signup.model;

import android.app.Activity;

import java.util.Map;

/**
 * <h>ISignUp</h>
 * <p>
 * Interface for performing signUp based on userDetails
 **/
public interface ISignUp {
    /**
     * it check the user validity
     * at the end it send the response to presenter
     *
     * @param activity    instance for getting strings
     * @param hashMap consists of userdetails
     */
    int onCheckUserValidity(Activity activity, Map<String, String> hashMap);
}
