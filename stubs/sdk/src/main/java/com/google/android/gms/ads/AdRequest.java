/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service can't be had here, so
 * this loads no ad and reports that to the listener the app gives it. Members as the app calls them.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_MEDIATION_NO_FILL = 9;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
