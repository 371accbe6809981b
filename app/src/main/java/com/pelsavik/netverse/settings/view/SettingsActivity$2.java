package com.pelsavik.netverse.settings.view;

import android.view.View;

/**
 * Tapping the confirm-password eye icon toggles that field's masking.
 */
class SettingsActivity$2 implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public SettingsActivity$2(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        SettingsActivity.triggerShowPasswordConfirm(this.activity);
    }
}
