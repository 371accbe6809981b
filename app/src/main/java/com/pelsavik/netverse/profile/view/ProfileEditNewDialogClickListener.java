/*
 * Routes a ProfileEditNewActivity dialog button to save (selector 0) or discard (any other
 * selector), passing along the dialog and the clicked button's id.
 */
package com.pelsavik.netverse.profile.view;

import android.content.DialogInterface;

public final class ProfileEditNewDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;

    public final ProfileEditNewActivity activity;

    public ProfileEditNewDialogClickListener(ProfileEditNewActivity profileEditNewActivity, int i) {
        this.selector = i;
        this.activity = profileEditNewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                ProfileEditNewActivity.onSaveChangesConfirmed(this.activity, dialogInterface, i);
                return;
            default:
                ProfileEditNewActivity.onDiscardChangesConfirmed(this.activity, dialogInterface, i);
                return;
        }
    }
}
