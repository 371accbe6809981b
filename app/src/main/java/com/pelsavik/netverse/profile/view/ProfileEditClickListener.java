/*
 * Routes clicks on ProfileEditActivity's views to its static handlers by a selector fixed at
 * construction, letting one class serve six different actions.
 */
package com.pelsavik.netverse.profile.view;

import android.view.View;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int selector;

    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity profileEditActivity, int i) {
        this.selector = i;
        this.activity = profileEditActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ProfileEditActivity.selectImageClick(this.activity, view);
                return;
            case 1:
                ProfileEditActivity.profileUpdateClick(this.activity, view);
                return;
            case 2:
                ProfileEditActivity.editAgeClick(this.activity, view);
                return;
            case 3:
                ProfileEditActivity.chooseImageClick(this.activity, view);
                return;
            case 4:
                ProfileEditActivity.netCoinClick(this.activity, view);
                return;
            // Every selector outside 0 to 4, such as 5 or -1, is handled as a back click.
            default:
                ProfileEditActivity.handleBackClick(this.activity, view);
                return;
        }
    }
}
