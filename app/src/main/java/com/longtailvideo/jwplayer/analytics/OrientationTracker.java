/*
 * Reports the screen orientation to a callback whenever it differs from the last reported value. A
 * sensor listener is enabled in the constructor and disabled when the lifecycle dispatcher
 * delivers ON_DESTROY. The sensor events only trigger a re-check: the orientation itself is read
 * from the Activity's display rotation. The static accessors let the anonymous listener read and
 * update the tracker's fields.
 */
package com.longtailvideo.jwplayer.analytics;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.OnDestroyObserver;
import com.longtailvideo.jwplayer.utils.OrientationUtils;

public final class OrientationTracker implements OnDestroyObserver {
    private Context context;
    private OrientationCallback callback;
    /**
     * The last orientation reported, or -1 before the first report, so the first computed value
     * other than -1 reaches the callback.
     */
    private int orientation;
    private OrientationEventListener orientationListener;

    public OrientationTracker(Context context, LifecycleEventDispatcher dispatcher, OrientationCallback callback) {
        this.context = context;
        this.callback = callback;
        this.orientation = -1;
        dispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        this.orientationListener = new OrientationEventListener(this.context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public final void onOrientationChanged(int i) {
                // The sensor angle i is ignored. For a context that is not an Activity, nothing is
                // ever reported.
                if (OrientationTracker.getContext(OrientationTracker.this) instanceof Activity) {
                    int newOrientation = OrientationUtils.toOrientation(
                            OrientationUtils.getRotation((Activity) OrientationTracker.getContext(OrientationTracker.this)));
                    // Many sensor callbacks at the same rotation collapse into a single callback
                    // call.
                    if (newOrientation != OrientationTracker.getOrientation(OrientationTracker.this)) {
                        OrientationTracker.setOrientation(OrientationTracker.this, newOrientation);
                        OrientationTracker.getCallback(OrientationTracker.this)
                                .onOrientationChanged(OrientationTracker.getOrientation(OrientationTracker.this));
                    }
                }
            }
        };
        // Listening starts at once. Without the ON_DESTROY observer registered above, the sensor
        // would keep firing after the owner is destroyed.
        this.orientationListener.enable();
    }

    public static android.content.Context getContext(OrientationTracker tracker) {
        return tracker.context;
    }

    public static void setOrientation(OrientationTracker tracker, int orientation) {
        tracker.orientation = orientation;
    }

    public static int getOrientation(OrientationTracker tracker) {
        return tracker.orientation;
    }

    public static OrientationCallback getCallback(OrientationTracker tracker) {
        return tracker.callback;
    }

    @Override
    public final void onDestroy() {
        this.orientationListener.disable();
    }
}
