/*
 * Entry point the view calls to begin loading splash-screen data.
 */
package com.pelsavik.netverse.splashscreen.presenter;

import android.content.Context;

public interface ISplashScreenPresenter {
    void getDinamisSplashScreen(Context context);
}
