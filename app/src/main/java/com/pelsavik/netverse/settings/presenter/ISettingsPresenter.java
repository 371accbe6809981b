/*
 * Defines the requests the settings view can make, matching ISettingsModel one for one;
 * SettingsPresenter forwards each to the model, with changePasswordValues mapping to
 * getChangePasswordValue.
 */
package com.pelsavik.netverse.settings.presenter;

import android.content.Context;
import android.widget.EditText;

public interface ISettingsPresenter {

    void notificationStatus(Context context,String newVideos, String replyComment, String autoPlay);

    void cancelSubscription(Context context);

    void deviceListDetails(Context context);

    void changePasswordValues(Context context, String currentPassword, String newPassword, String conformPassword, EditText etPassword, EditText etNewPassword, EditText etConformPassword);

    void revokeApi(Context context,String message, String deviceId);
}
