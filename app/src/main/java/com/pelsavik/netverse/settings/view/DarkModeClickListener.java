/*
 * Makes a tap anywhere on the dark mode row act like a tap on the switch itself, by inverting
 * darkModeSwitch's checked state.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;

class DarkModeClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public DarkModeClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Toggling the switch fires DarkModeSwitchListener, which stores the theme choice and recreates
     * the activity.
     */
    public void onClick(final View view) {
        // Only the switch state changes here; the theme work is left to the switch's change
        // listener.
        if (this.activity.darkModeSwitch.isChecked()) {
            this.activity.darkModeSwitch.setChecked(false);
        }
        else {
            this.activity.darkModeSwitch.setChecked(true);
        }
    }
}
