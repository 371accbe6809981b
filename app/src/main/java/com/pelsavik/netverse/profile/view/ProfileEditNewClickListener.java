/*
 * Maps each click on ProfileEditNewActivity to one of its static handlers using the selector given
 * at construction, so a single class serves five actions.
 */
package com.pelsavik.netverse.profile.view;

import android.view.View;

public final class ProfileEditNewClickListener implements View.OnClickListener {
    public final int selector;

    public final ProfileEditNewActivity activity;

    public ProfileEditNewClickListener(ProfileEditNewActivity profileEditNewActivity, int i) {
        this.selector = i;
        this.activity = profileEditNewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ProfileEditNewActivity.onPickImageClicked(this.activity, view);
                return;
            case 1:
                ProfileEditNewActivity.onDobClicked(this.activity, view);
                return;
            case 2:
                ProfileEditNewActivity.onUpdateClicked(this.activity, view);
                return;
            case 3:
                ProfileEditNewActivity.onBackClicked(this.activity, view);
                return;
            // Any selector other than 0 to 3, for example 4, falls to onChangesRequested.
            default:
                ProfileEditNewActivity.onChangesRequested(this.activity, view);
                return;
        }
    }
}
