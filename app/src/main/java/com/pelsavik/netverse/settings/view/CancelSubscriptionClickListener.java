/*
 * Opens the cancel-subscription confirmation dialog when its row is tapped. The confirm button
 * passes the activity's context to the settings presenter's cancelSubscription. The dismiss button
 * uses CancelSubscriptionDismissClickListener, which only closes the dialog.
 */
package com.pelsavik.netverse.settings.view;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;

class CancelSubscriptionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public CancelSubscriptionClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Re-applies the saved locale before the dialog is built, so its texts use the chosen
     * language.
     */
    public void onClick(final View view) {
        SettingsActivity.triggerLoadLocale(this.activity);
        // This runs on every tap rather than once, so the dialog built below follows whatever
        // language is saved at that moment.
        Utils.changeLocale(SettingsActivity.getLanguageSaved(this.activity), this.activity.getApplicationContext(), this.activity);
        final Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.dialog_cancel_subscription);
        // A new Dialog is built on each tap, so each pair of button listeners below captures only
        // its own dialog and dismisses that one.
        dialog.show();
        ((TextView)dialog.findViewById(R.id.btn_dialog_cancel_subscription)).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Starts cancellation and closes the dialog straight away, without waiting for the
                // presenter's result.
                SettingsActivity.getSettingsPresenter(CancelSubscriptionClickListener.this.activity).cancelSubscription(SettingsActivity.getActivityContext(CancelSubscriptionClickListener.this.activity));
                dialog.dismiss();
            }
        });
        ((TextView)dialog.findViewById(R.id.btn_dialog_dismiss)).setOnClickListener(new CancelSubscriptionDismissClickListener(dialog));
    }
}
