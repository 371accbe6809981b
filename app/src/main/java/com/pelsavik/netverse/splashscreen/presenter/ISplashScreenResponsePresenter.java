/*
 * Callbacks the model uses to report a splash-screen result: a failure message or the parsed
 * response.
 */
package com.pelsavik.netverse.splashscreen.presenter;

import com.pelsavik.netverse.splashscreen.model.SplashscreenResponse;

public interface ISplashScreenResponsePresenter {
    void onFailureDinamisSplashScreen(String message);
    void onSuccessDinamisSplashScreen(SplashscreenResponse splashscreenResponse);

}
