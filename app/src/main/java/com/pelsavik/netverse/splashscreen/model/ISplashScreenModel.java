/*
 * Contract for starting the fetch of splash-screen data from an Android Context.
 */
package com.pelsavik.netverse.splashscreen.model;

import android.content.Context;

public interface ISplashScreenModel {
    void getDinamisSplashscreen(Context context);
}
