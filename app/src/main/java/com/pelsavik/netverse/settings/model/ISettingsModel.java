/*
 * Declares the settings data operations the presenter delegates to: notification flags,
 * subscription cancellation, device listing, password change with field-level validation, and
 * device revoke requests.
 */
package com.pelsavik.netverse.settings.model;

import android.content.Context;
import android.widget.EditText;

public interface ISettingsModel {

    void notificationStatus(Context context,String newVideos, String replyComment, String autoPlay);

    void cancelSubscription(Context context);

    void deviceListDetails(Context context);

    void getChangePasswordValue(Context context, String currentPassword, String newPassword, String conformPassword, EditText etPassword, EditText etNewPassword, EditText etConformPassword);

    void revokeApi(Context context,String message, String requestedDeviceId);
}
