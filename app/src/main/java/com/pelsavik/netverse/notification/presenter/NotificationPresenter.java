/*
 * Connects the notification screen to NotificationModel. View requests pass straight to the model,
 * and the model's results come back through the INotificationResponse methods here and go
 * unchanged to INotificationView. The presenter creates its own model and passes itself as the
 * callback, so each presenter has one private model. Nothing is cached or transformed: isSuccess
 * and the Retrofit response are forwarded as received.
 */
package com.pelsavik.netverse.notification.presenter;

import android.app.Activity;

import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.notification.model.INotificationModel;
import com.pelsavik.netverse.notification.model.NotificationModel;
import com.pelsavik.netverse.notification.view.INotificationView;

import retrofit2.Response;

public class NotificationPresenter implements INotificationResponse, INotificationPresenter {
    private INotificationView notificationView;
    private INotificationModel notificationModel;

    public NotificationPresenter(INotificationView iNotificationView) {
        this.notificationView = iNotificationView;
        // NotificationModel only stores this reference, so no callback can arrive before the view
        // field above is set.
        this.notificationModel = new NotificationModel(this);
    }

    @Override
    public void getApiResponse(boolean isSuccess, Response<UserResponse> response) {
        this.notificationView.onSuccess(isSuccess, response);
    }

    @Override
    public void deleteNotificationResponse(boolean isSuccess, Response<UserResponse> response) {
        this.notificationView.onDeleteNotification(isSuccess, response);
    }

    @Override
    public void readNotifyResponse(boolean isSuccess, Response<UserResponse> response) {
        this.notificationView.readNotifyResponse(isSuccess, response);
    }

    @Override
    public void clearAllNotifyMessage(boolean isSuccess, Response<UserResponse> response) {
        this.notificationView.clearAllNotification(isSuccess, response);
    }

    @Override
    public void getNotificationList(Activity activity, int page, int i2, String str) {
        this.notificationModel.notificationListApiRequest(activity, page, i2, str);
    }

    @Override
    public void clearAllNotification(Activity activity) {
        this.notificationModel.clearAllNotification(activity);
    }

    @Override
    public void deleteNotification(Activity activity, String notificationId) {
        this.notificationModel.deleteNotification(activity, notificationId);
    }

    @Override
    public void readNotification(Activity activity, String notificationId) {
        this.notificationModel.readNotification(activity, notificationId);
    }

    @Override
    public void setNotificationStatus(Activity activity, int notificationId) {
        // Maps to checkNotificationIsRead, which reports nothing back, so the view gets no
        // callback for this request.
        this.notificationModel.checkNotificationIsRead(activity, notificationId);
    }
}
