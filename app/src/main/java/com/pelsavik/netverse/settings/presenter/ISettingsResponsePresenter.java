/*
 * Callbacks the model uses to hand results back; SettingsPresenter implements it and relays each
 * to ISettingsView, with apiResponseMessage becoming getResponseMessage.
 */
package com.pelsavik.netverse.settings.presenter;

import com.pelsavik.netverse.model.DeviceResponse;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ISettingsResponsePresenter {
    void apiResponseMessage(String message);

    void notificationFlagResponse(boolean isNotificationStatusTrue,Response<UserResponse> response);

    void cancelSubscribeResponse(boolean isCancelApi,Response<UserResponse> response);

    void deviceListResponse(Response<DeviceResponse> response);

    void revokeApiResponse(Response<UserResponse> response);
}
