/*
 * Click listener that keeps a reference to SettingsActivity and passes each tap to
 * triggerShowPassword, which switches the new-password field's masking.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;

/**
 * Tapping the new-password eye icon toggles that field's masking.
 */
class ShowPasswordClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public ShowPasswordClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        SettingsActivity.triggerShowPassword(this.activity);
    }
}
