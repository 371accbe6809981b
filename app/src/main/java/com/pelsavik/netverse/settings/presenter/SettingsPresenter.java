/*
 * Connects the settings view and model in both directions: view requests go down to a
 * SettingsModel, and its results come back through the ISettingsResponsePresenter methods, which
 * forward them unchanged to the ISettingsView. No method adds logic or state beyond the two
 * references, so input checks and response handling live in the model and the view.
 */
package com.pelsavik.netverse.settings.presenter;

import android.content.Context;
import android.widget.EditText;

import com.pelsavik.netverse.model.DeviceResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.settings.model.ISettingsModel;
import com.pelsavik.netverse.settings.model.SettingsModel;
import com.pelsavik.netverse.settings.view.ISettingsView;

import retrofit2.Response;

public class SettingsPresenter implements ISettingsPresenter, ISettingsResponsePresenter{

    private ISettingsView settingsView;
    private ISettingsModel settingsModel;

    public SettingsPresenter(ISettingsView settingsView) {
        this.settingsView = settingsView;
        // The model is created here with this presenter as its callback target, so the two are
        // bound one to one and the model cannot be replaced from outside.
        settingsModel = new SettingsModel(this);
    }

    @Override
    public void apiResponseMessage(String message) {
        settingsView.getResponseMessage(message);
    }

    @Override
    public void notificationStatus(Context context, String newVideos, String replyComment,String autoPlay) {
        settingsModel.notificationStatus(context,newVideos,replyComment,autoPlay);
    }

    @Override
    public void notificationFlagResponse(boolean isNotificationStatusTrue, Response<UserResponse> response) {
        settingsView.notificationFlagResponse(isNotificationStatusTrue,response);
    }

    @Override
    public void cancelSubscription(Context context) {
        settingsModel.cancelSubscription(context);
    }

    @Override
    public void cancelSubscribeResponse(boolean isCancelApi, Response<UserResponse> response) {
        settingsView.cancelSubscribeResponse(isCancelApi,response);
    }

    @Override
    public void deviceListDetails(Context context) {
        settingsModel.deviceListDetails(context);
    }

    @Override
    public void deviceListResponse(Response<DeviceResponse> response) {
        settingsView.deviceListResponse(response);
    }

    @Override
    public void changePasswordValues(Context context, String currentPassword, String newPassword, String conformPassword, EditText etPassword, EditText etNewPassword, EditText etConformPassword) {
         // The EditTexts are passed down so the model can focus and mark the failing field
         // directly.
         settingsModel.getChangePasswordValue(context,currentPassword,newPassword,conformPassword,etPassword,etNewPassword,etConformPassword);
    }

    @Override
    public void revokeApi(Context context, String message, String deviceId) {
        settingsModel.revokeApi(context,message,deviceId);
    }

    @Override
    public void revokeApiResponse(Response<UserResponse> response) {
        settingsView.revokeApiResponse(response);
    }

}
