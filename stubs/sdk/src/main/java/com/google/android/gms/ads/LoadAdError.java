/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service can't be had here, so
 * this loads no ad and reports that to the listener the app gives it. Members as the app calls them.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code the SDK gives when a request returns no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What the stand-in reports for every load: no ad service is reachable. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad: no ad service is reachable", "com.google.android.gms.ads");
    }
}
