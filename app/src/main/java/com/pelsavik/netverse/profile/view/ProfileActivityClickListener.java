/*
 * Routes clicks on ProfileActivity's views to one of its static handlers, chosen by the selector
 * fixed at construction, so one class serves several buttons.
 */
package com.pelsavik.netverse.profile.view;

import android.view.View;

public final class ProfileActivityClickListener implements View.OnClickListener {
    public final int selector;

    public final ProfileActivity activity;

    public ProfileActivityClickListener(ProfileActivity profileActivity, int i) {
        this.selector = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ProfileActivity.finishActivity(this.activity, view);
                return;
            case 1:
                ProfileActivity.openQrCode(this.activity, view);
                return;
            case 2:
                ProfileActivity.openProfileEdit(this.activity, view);
                return;
            // Any selector other than 0, 1 or 2, such as 3 or -1, falls to openNetCoinAgreement.
            default:
                ProfileActivity.openNetCoinAgreement(this.activity, view);
                return;
        }
    }
}
