/*
 * Stand-in for the JW Player SDK (not served): reads the rotation of an activity's display and
 * turns it into a Configuration orientation (0 and 180 degrees: portrait; 90 and 270: landscape).
 */
package com.longtailvideo.jwplayer.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Surface;

public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static int getRotation(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    public static int toOrientation(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }
}
