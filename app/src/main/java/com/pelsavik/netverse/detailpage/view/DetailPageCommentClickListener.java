/*
 * Handles taps on the comment field of the detail page and only lets the user type when the stored
 * login flag is set. Each tap rereads the "logged_in" preference (false when absent) and copies it
 * into the activity, so other listeners see the current value.
 */
package com.pelsavik.netverse.detailpage.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;

/**
 * Custom listener for the comment button click inside comment field
 */
class DetailPageCommentClickListener implements View.OnClickListener {

    public final DetailPageActivity activity;

    public DetailPageCommentClickListener(final DetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isLoggedIn = AppController.getBooleanPreference("logged_in", false);
        activity.isLoggedIn = isLoggedIn;
        if (isLoggedIn) {
            // Making the field focusable and focusing it before asking for the keyboard gives
            // showSoftInput a focused view to attach to.
            activity.writeComment.setFocusableInTouchMode(true);
            activity.writeComment.requestFocus();
            activity.writeComment.setShowSoftInputOnFocus(true);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.writeComment, InputMethodManager.SHOW_IMPLICIT);
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.en_msg_for_comment));
            activity.redirectToLogin();
            //clear the focus
            activity.writeComment.clearFocus();
            // Turning off keyboard-on-focus keeps the field from raising the keyboard if it
            // regains focus while the user is logged out.
            activity.writeComment.setShowSoftInputOnFocus(false);
        }

    }
}
