/*
 * Handles taps on the autoplay row. It inverts the autoplay switch and stores the matching on or
 * off string as the autoplay status on SettingsActivity. It then passes the new-video,
 * reply-comment and autoplay statuses together to saveNotificationValues.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;

import com.pelsavik.netverse.R;

class AutoPlayClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public AutoPlayClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Flips the autoplay switch and its status, then sends all three statuses. The order does not
     * matter, since any listener from notificationFlagResponse writes the same status.
     */
    public void onClick(final View view) {
        // The switch's state before the tap picks the branch, so the stored status ends up
        // matching what the switch now shows.
        if (this.activity.autoPlaySwitch.isChecked()) {
            this.activity.autoPlaySwitch.setChecked(false);
            SettingsActivity.setAutoPlayStatus(this.activity, SettingsActivity.getActivityContext(this.activity).getString(R.string.setting_value_off));
        }
        else {
            this.activity.autoPlaySwitch.setChecked(true);
            SettingsActivity.setAutoPlayStatus(this.activity, SettingsActivity.getActivityContext(this.activity).getString(R.string.setting_value_on));
        }
        SettingsActivity.saveNotificationValues(this.activity, SettingsActivity.getNewVideoStatus(this.activity), SettingsActivity.getReplyCommentStatus(this.activity), SettingsActivity.getAutoPlayStatus(this.activity));
    }
}
