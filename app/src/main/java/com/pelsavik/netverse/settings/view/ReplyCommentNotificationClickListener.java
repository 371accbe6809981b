/*
 * Handles taps on the reply-comment notification row. It stores the on or off string as the
 * reply-comment status and sets the switch from getReplayCommentOnOff to the same state. It then
 * sends all three statuses to saveNotificationValues.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;

import com.pelsavik.netverse.R;

class ReplyCommentNotificationClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    
    public ReplyCommentNotificationClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Flips the reply-comment switch and its status together, then sends all three statuses
     * because the presenter takes them at once. Any listener from notificationFlagResponse sets
     * the same status value.
     */
    public void onClick(final View view) {
        // The checked state before the tap picks the branch: a checked switch makes the status the
        // setting_value_off string and is then unchecked.
        if (SettingsActivity.getReplayCommentOnOff(this.activity).isChecked()) {
            SettingsActivity.setReplyCommentStatus(this.activity, SettingsActivity.getActivityContext(this.activity).getString(R.string.setting_value_off));
            SettingsActivity.getReplayCommentOnOff(this.activity).setChecked(false);
        }
        else {
            SettingsActivity.setReplyCommentStatus(this.activity, SettingsActivity.getActivityContext(this.activity).getString(R.string.setting_value_on));
            SettingsActivity.getReplayCommentOnOff(this.activity).setChecked(true);
        }
        SettingsActivity.saveNotificationValues(this.activity, SettingsActivity.getNewVideoStatus(this.activity), SettingsActivity.getReplyCommentStatus(this.activity), SettingsActivity.getAutoPlayStatus(this.activity));
    }
}
