/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service can't be had here, so
 * this loads no ad and reports that to the listener the app gives it. Members as the app calls them.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
