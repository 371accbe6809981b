/*
 * Callbacks the presenter uses to hand results to the settings screen; each receives the raw
 * Retrofit Response, except getResponseMessage, which gets only the message string.
 */
package com.pelsavik.netverse.settings.view;

import com.pelsavik.netverse.model.DeviceResponse;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ISettingsView {
    void getResponseMessage(String message);

    void notificationFlagResponse(boolean isNotificationStatusTrue,Response<UserResponse> response);

    void cancelSubscribeResponse(boolean isCancelApi,Response<UserResponse> response);

    void deviceListResponse(Response<DeviceResponse> response);

    void revokeApiResponse(Response<UserResponse> response);
}
