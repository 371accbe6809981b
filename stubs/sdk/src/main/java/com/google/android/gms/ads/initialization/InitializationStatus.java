/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service can't be had here, so
 * this loads no ad and reports that to the listener the app gives it. Members as the app calls them.
 */
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener; the app reads nothing of it. */
public class InitializationStatus {
}
