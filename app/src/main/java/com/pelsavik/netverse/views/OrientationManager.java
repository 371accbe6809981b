/*
 * Turns raw sensor angles from OrientationEventListener into portrait or landscape and forwards
 * only changes to a single, replaceable listener. getInstance builds the one instance, and
 * setOrientationChangedListener swaps the receiver and forgets the last report. Each reading runs
 * through onOrientationChanged, which classifies the angle with isNear and compares the result
 * with reportedOrientation. Readings arrive only between the inherited enable() and disable()
 * calls, which this class never makes itself.
 */
package com.pelsavik.netverse.views;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import androidx.annotation.Nullable;

/**
 * One shared sensor listener for the player screens. It turns the device angle into
 * Configuration.ORIENTATION_PORTRAIT (1) or Configuration.ORIENTATION_LANDSCAPE (2) and tells the
 * current listener only when that value changes. Angles within 30 degrees of upright or upside
 * down count as portrait, within 30 degrees of either side as landscape; angles in between and a
 * flat device (no angle) keep the last value.
 */
public class OrientationManager extends OrientationEventListener {

    public interface OrientationChangeListener {
        /**
         * orientation is Configuration.ORIENTATION_PORTRAIT or Configuration.ORIENTATION_LANDSCAPE.
         */
        void onOrientationChanged(int orientation);
    }

    /**
     * With 30, the angles 60–120 and 240–300 read as landscape and 330–30 and 150–210 as portrait;
     * 45 falls in neither band and is dropped.
     */
    private static final int TOLERANCE_DEGREES = 30;

    private static OrientationManager instance;

    @Nullable
    private OrientationChangeListener listener;

    /**
     * Starts as UNDEFINED, which matches neither result, so the first classified reading always
     * reaches the listener.
     */
    private int reportedOrientation = Configuration.ORIENTATION_UNDEFINED;

    private OrientationManager(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Kept on the application context, so no activity is held.
     */
    public static synchronized OrientationManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Replaces the listener; null stops the reports. A new listener is told the device's
     * orientation at the next sensor reading, even if it has not changed.
     */
    public void setOrientationChangedListener(@Nullable OrientationChangeListener listener) {
        this.listener = listener;
        reportedOrientation = Configuration.ORIENTATION_UNDEFINED;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (listener == null || degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation;
        // The bands never overlap while the tolerance stays under 45, so checking landscape first
        // decides nothing.
        if (isNear(degrees, 90) || isNear(degrees, 270)) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else if (isNear(degrees, 0) || isNear(degrees, 180)) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            return;
        }
        if (orientation != reportedOrientation) {
            reportedOrientation = orientation;
            listener.onOrientationChanged(orientation);
        }
    }

    private static boolean isNear(int degrees, int target) {
        // Math.abs keeps the difference within 0–359, and taking the shorter way round handles the
        // wrap: 350 against 0 gives min(350, 10) = 10, which counts as near.
        int difference = Math.abs(degrees - target) % 360;
        return Math.min(difference, 360 - difference) <= TOLERANCE_DEGREES;
    }
}
