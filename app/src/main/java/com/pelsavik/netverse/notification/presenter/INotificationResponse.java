package com.pelsavik.netverse.notification.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

/**
 * Callbacks from NotificationModel. It calls them only with true and a response whose body is
 * non-null.
 */
public interface INotificationResponse {
    void clearAllNotifyMessage(boolean z, Response<UserResponse> response);

    void deleteNotificationResponse(boolean z, Response<UserResponse> response);

    void getApiResponse(boolean z, Response<UserResponse> response);

    void readNotifyResponse(boolean z, Response<UserResponse> response);
}
