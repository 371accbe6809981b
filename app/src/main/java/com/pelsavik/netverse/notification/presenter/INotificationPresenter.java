/*
 * Operations a notification screen asks of its presenter; each takes the Activity that the model
 * uses for dialogs, messages and network checks.
 */
package com.pelsavik.netverse.notification.presenter;

import android.app.Activity;

public interface INotificationPresenter {
    void clearAllNotification(Activity activity);

    void deleteNotification(Activity activity, String notificationId);

    void getNotificationList(Activity activity, int page, int i2, String str);

    void readNotification(Activity activity, String notificationId);

    void setNotificationStatus(Activity activity, int notificationId);
}
