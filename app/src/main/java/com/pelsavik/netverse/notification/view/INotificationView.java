/*
 * Callbacks that hand the outcome of each notification request to the screen: a success flag plus
 * the raw Retrofit response, one method per request type.
 */
package com.pelsavik.netverse.notification.view;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface INotificationView {

    void onSuccess(boolean isSuccess, Response<UserResponse> response);

    void onDeleteNotification(boolean isSuccess, Response<UserResponse> response);

    void readNotifyResponse(boolean isSuccess, Response<UserResponse> response);

    void clearAllNotification(boolean isSuccess, Response<UserResponse> response);
}
