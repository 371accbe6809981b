/*
 * Callbacks the model uses to hand the raw Retrofit response of each notification request back to
 * the presenter, with a success flag alongside.
 */
package com.pelsavik.netverse.notification.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface INotificationResponse {
    void clearAllNotifyMessage(boolean isSuccess, Response<UserResponse> response);

    void deleteNotificationResponse(boolean isSuccess, Response<UserResponse> response);

    void getApiResponse(boolean isSuccess, Response<UserResponse> response);

    void readNotifyResponse(boolean isSuccess, Response<UserResponse> response);
}
