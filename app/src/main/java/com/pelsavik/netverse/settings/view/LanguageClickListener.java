/*
 * Click listener that keeps the SettingsActivity it was built with and passes every tap on to
 * SettingsActivity.triggerLanguagePopup.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;

/**
 * Tapping the language row opens the language choice popup.
 */
class LanguageClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public LanguageClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        SettingsActivity.triggerLanguagePopup(this.activity);
    }
}
