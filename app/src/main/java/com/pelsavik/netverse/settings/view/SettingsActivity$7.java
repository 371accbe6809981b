package com.pelsavik.netverse.settings.view;

import android.view.View;

class SettingsActivity$7 implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public SettingsActivity$7(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Toggling the switch fires SettingsActivity$9, which stores the theme choice and recreates
     * the activity.
     */
    public void onClick(final View view) {
        if (this.activity.darkModeSwitch.isChecked()) {
            this.activity.darkModeSwitch.setChecked(false);
        }
        else {
            this.activity.darkModeSwitch.setChecked(true);
        }
    }
}
