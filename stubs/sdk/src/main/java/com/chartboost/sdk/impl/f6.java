/*
 * Stand-in for an R8-renamed logger inside the Chartboost SDK (not served), which the app's
 * app/util/CommonUtils.kt calls: b(tag, message) writes the message to the log.
 */
package com.chartboost.sdk.impl;

import android.util.Log;

public final class f6 {
    private f6() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
