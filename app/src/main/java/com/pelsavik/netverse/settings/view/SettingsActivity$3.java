package com.pelsavik.netverse.settings.view;

import android.view.View;

/**
 * Tapping the current-password eye icon toggles that field's masking.
 */
class SettingsActivity$3 implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public SettingsActivity$3(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        SettingsActivity.triggerShowPasswordCurrent(this.activity);
    }
}
