/*
 * Shows short and long messages as bottom-aligned toasts built from a custom layout. Two static
 * toast slots, one per duration, let each new message cancel the previous message of the same
 * length. The calls need an Activity context because the layout inflater comes from the Activity,
 * and any failure is caught and passed to logError instead of being thrown.
 */
package com.pelsavik.netverse.app;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelsavik.netverse.R;

public class Logger {
    /**
     * One slot per duration, so a short toast never cancels a long one and a long toast never
     * cancels a short one.
     */
    private static Toast toast, toastLong;
    private static String tag = "VIDEOAPP:::";

    private Logger() {
    }

    public static void logInfo(String message) {
    }

    public static void logError(Exception e) {
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            e.getMessage();
        }
    }

    public static void logErrorThrowable(String message, Throwable throwable) {
    }

    public static void showLongMessage(Context context, String message) {
        try {
            // A non-Activity context fails this cast. The catch below handles it, so no toast
            // appears and the caller gets no exception.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView text = layout.findViewById(R.id.toast_text);
            text.setText(message);
            // Cancelling the previous toast before showing the new one keeps at most one long
            // toast queued or visible from this class.
            if (toastLong != null) {
                toastLong.cancel();
            }
            toastLong = new Toast(context);
            // Placed at the bottom, shifted 160 pixels upward.
            toastLong.setGravity(Gravity.BOTTOM, 0, 160);
            toastLong.setDuration(Toast.LENGTH_LONG);
            toastLong.setView(layout);
            toastLong.show();
        } catch (Exception e) {
            logError(e);
        }
    }

    public static void showShortMessage(Context context, String message) {
        try {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView text = layout.findViewById(R.id.toast_text);
            text.setText(message);
            // Same single-slot rule as the long message, applied to the short slot.
            if (toast != null) {
                toast.cancel();
            }
            toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM, 0, 160);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            logError(e);
        }
    }
}
