package com.pelsavik.netverse.notification.model;

import android.app.Activity;

/**
 * Contract for the notification network requests, implemented by NotificationModel.
 */
public interface INotificationModel {
    void checkNotificationIsRead(Activity activity, int i);

    void clearAllNotification(Activity activity);

    void deleteNotification(Activity activity, String str);

    void notificationListApiRequest(Activity activity, int i, int i2, String str);

    void readNotification(Activity activity, String str);
}
