/*
 * Stand-in for the JW Player SDK (not served): hears the new orientation
 * (Configuration.ORIENTATION_*) when OrientationTracker sees it change.
 */
package com.longtailvideo.jwplayer.analytics;

public interface OrientationCallback {
    void onOrientationChanged(int orientation);
}
