/*
 * Shows the send button while the comment field holds focus for a logged-in user, rereading the
 * "logged_in" preference each time focus arrives and storing it on the activity.
 */
package com.pelsavik.netverse.detailpage.view;

import android.view.View;

import com.pelsavik.netverse.app.AppController;

/**
 * Custom onFocusChangeListener for the views
 */
class DetailPageFocusListener implements View.OnFocusChangeListener {

    public final DetailPageActivity activity;

    public DetailPageFocusListener(final DetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            //User is logged in
            activity.isLoggedIn = AppController.getBooleanPreference("logged_in", false);
            if (activity.isLoggedIn) {
                activity.writeComment.setShowSoftInputOnFocus(true);
                activity.sendCommentBtn.setVisibility(View.VISIBLE);
            }

        } else {
            // Losing focus hides the button whatever the login state.
            activity.sendCommentBtn.setVisibility(View.GONE);
        }
    }
}
