/*
 * Reacts to the dark mode switch changing state. It records the night-mode choice and applies the
 * dark or light app theme. For dark mode it also resets the system UI visibility flags and colours
 * the status bar. Finally it recreates SettingsActivity so every view is rebuilt under the chosen
 * theme.
 */
package com.pelsavik.netverse.settings.view;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.pelsavik.netverse.R;

class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    
    public DarkModeSwitchListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The choice is stored before recreate(), so the rebuilt activity inflates with the new theme.
     * The status bar color works only because onCreate enabled drawing system bar backgrounds.
     */
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        SettingsActivity.triggerNightMode(this.activity, isChecked);
        if (isChecked) {
            SettingsActivity.applyAppTheme(this.activity, R.style.AppTheme_Dark);
            // Clearing every visibility flag (0) also drops any light-status-bar flag, so the
            // status bar icons are drawn light against the dark bar colour.
            SettingsActivity.getActivityWindow(this.activity).getDecorView().setSystemUiVisibility(0);
            SettingsActivity.getActivityWindow(this.activity).setStatusBarColor(ContextCompat.getColor(this.activity, R.color.status_bar_dark));
        }
        else {
            SettingsActivity.applyAppTheme(this.activity, R.style.AppTheme_Light);
        }
        this.activity.recreate();
    }
}
