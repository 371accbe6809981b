package com.pelsavik.netverse.settings.view;

import android.view.View;

/**
 * Tapping the new-password eye icon toggles that field's masking.
 */
class SettingsActivity$1 implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public SettingsActivity$1(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        SettingsActivity.triggerShowPassword(this.activity);
    }
}
