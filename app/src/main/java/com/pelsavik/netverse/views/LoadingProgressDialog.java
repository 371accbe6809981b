/*
 * Modal loading spinner. The constructor builds the whole window (untitled, transparent, sized to
 * its content, centred and dimmed to half), so callers only choose a style and whether Back
 * cancels. showProgress is the guarded way to display it, and setDimDialog switches the dimming
 * after construction.
 */
package com.pelsavik.netverse.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.StyleRes;

/**
 * A small dialog holding only a spinning ProgressBar, centred on a transparent window and dimming
 * the screen behind it. The style passed in themes the spinner; whatever the style, the window is
 * made transparent, untitled and only as big as the spinner, so full activity themes work too.
 */
public class LoadingProgressDialog extends Dialog {

    private static final float DIM_AMOUNT = 0.5f;

    /**
     * Uses the context's default dialog theme and can be cancelled with Back.
     */
    public LoadingProgressDialog(Context context) {
        this(context, 0, true);
    }

    /**
     * cancelable decides whether Back closes the dialog. Touching outside never does.
     */
    public LoadingProgressDialog(Context context, @StyleRes int themeResId, boolean cancelable) {
        super(context, themeResId);
        // requestWindowFeature must run before setContentView, because the window's decor is built
        // when content is first set; calling it later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getContext() returns the dialog's themed context, so the spinner takes its styling from
        // themeResId.
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the theme's dialog frame, leaving only the
            // spinner visible over the dimmed screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        // Dimming is set last, once the window is configured; setDimAmount also adds
        // FLAG_DIM_BEHIND, which setDimDialog(false) can clear later.
        setDimAmount(DIM_AMOUNT);
    }

    /**
     * Shows the dialog unless it is already showing or its activity is finishing or destroyed
     * (a window can't be added for such an activity).
     */
    public void showProgress() {
        if (isShowing()) {
            return;
        }
        // The context may wrap the activity, so findActivity unwraps it; when no activity is
        // found, the finishing check is skipped and show() runs.
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        show();
    }

    /**
     * true dims the screen behind the spinner (the default), false leaves it as it is, for
     * example over another dialog that is already dimming it.
     */
    public void setDimDialog(boolean dim) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Only the flag changes; the dim amount set in the constructor stays, so turning dimming
        // back on restores 0.5.
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Turns dimming on with the given amount (0 = none, 1 = black).
     */
    void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext() links until an Activity appears; a context that is not a
        // ContextWrapper, or null, ends the loop and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
