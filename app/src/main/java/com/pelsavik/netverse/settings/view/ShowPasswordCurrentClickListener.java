/*
 * Click listener that keeps a reference to SettingsActivity and passes each tap to
 * triggerShowPasswordCurrent, which switches the current-password field's masking.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;

/**
 * Tapping the current-password eye icon toggles that field's masking.
 */
class ShowPasswordCurrentClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public ShowPasswordCurrentClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        SettingsActivity.triggerShowPasswordCurrent(this.activity);
    }
}
