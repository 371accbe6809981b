/*
 * Button listener that only dismisses the dialog passed to its constructor;
 * CancelSubscriptionClickListener attaches it to the dialog's dismiss button.
 */
package com.pelsavik.netverse.settings.view;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the cancel-subscription dialog without calling the presenter.
 */
class CancelSubscriptionDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    
    public CancelSubscriptionDismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
