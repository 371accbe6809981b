/*
 * Callbacks the presenter invokes on the splash view with a failure message or a successful
 * response.
 */
package com.pelsavik.netverse.splashscreen.view;

import com.pelsavik.netverse.splashscreen.model.SplashscreenResponse;

public interface ISplashScreenView {
    void onFailure(String message);
    void onSplashScreenSuccess(SplashscreenResponse splashscreeResponse);
}
