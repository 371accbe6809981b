/*
 * Handles the two choices in a ProfileEditNewActivity dialog: selector 0 goes to the gallery
 * handler and any other value to the camera handler.
 */
package com.pelsavik.netverse.profile.view;

import android.app.Dialog;
import android.view.View;

public final class ProfileEditNewDialogButtonListener implements View.OnClickListener {
    public final int selector;

    /**
     * Kept so each handler receives the same Dialog instance whose button was clicked.
     */
    public final Dialog dialog;
    public final ProfileEditNewActivity activity;

    public ProfileEditNewDialogButtonListener(ProfileEditNewActivity profileEditNewActivity, Dialog dialog, int i) {
        this.selector = i;
        this.activity = profileEditNewActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ProfileEditNewActivity.onGalleryOptionClicked(this.activity, this.dialog, view);
                return;
            default:
                ProfileEditNewActivity.onCameraOptionClicked(this.activity, this.dialog, view);
                return;
        }
    }
}
