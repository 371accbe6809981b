package com.pelsavik.netverse.settings.view;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the cancel-subscription dialog without calling the presenter.
 */
class SettingsActivity$4$2 implements View.OnClickListener {
    public final Dialog dialog;
    
    public SettingsActivity$4$2(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
