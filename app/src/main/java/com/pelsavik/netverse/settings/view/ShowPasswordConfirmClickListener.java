/*
 * Click listener that keeps a reference to SettingsActivity and passes each tap to
 * triggerShowPasswordConfirm, which switches the confirm-password field's masking.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;

/**
 * Tapping the confirm-password eye icon toggles that field's masking.
 */
class ShowPasswordConfirmClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public ShowPasswordConfirmClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        SettingsActivity.triggerShowPasswordConfirm(this.activity);
    }
}
