/*
 * Stand-in for the JW Player SDK (not served): hears whether the ad SDK loaded (SdkLoader passes
 * the one result on to every listener).
 */
package com.jwplayer.ads;

public interface ActivityClickListener {
    void onLoaded(boolean loaded);
}
