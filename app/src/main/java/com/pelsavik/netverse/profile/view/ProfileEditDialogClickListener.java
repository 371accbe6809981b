/*
 * Handles a ProfileEditActivity dialog button by selector: 0 confirms the profile update and any
 * other value discards the changes.
 */
package com.pelsavik.netverse.profile.view;

import android.content.DialogInterface;

public final class ProfileEditDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;

    public final ProfileEditActivity activity;

    public ProfileEditDialogClickListener(ProfileEditActivity profileEditActivity, int i) {
        this.selector = i;
        this.activity = profileEditActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                ProfileEditActivity.confirmProfileUpdate(this.activity, dialogInterface, i);
                return;
            default:
                ProfileEditActivity.discardProfileChanges(this.activity, dialogInterface, i);
                return;
        }
    }
}
