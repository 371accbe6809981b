/*
 * Declares the notification requests that the presenter delegates to; each takes the calling
 * Activity, which the implementation uses for the network check, loading dialog and messages.
 */
package com.pelsavik.netverse.notification.model;

import android.app.Activity;

/**
 * Contract for the notification network requests, implemented by NotificationModel.
 */
public interface INotificationModel {
    /**
     * Takes an int id, unlike the String ids used by the read and delete requests.
     */
    void checkNotificationIsRead(Activity activity, int notificationId);

    void clearAllNotification(Activity activity);

    void deleteNotification(Activity activity, String notificationId);

    void notificationListApiRequest(Activity activity, int page, int i2, String str);

    void readNotification(Activity activity, String notificationId);
}
