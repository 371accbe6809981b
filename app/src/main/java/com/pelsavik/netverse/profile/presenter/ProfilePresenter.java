/*
 * Connects a profile view to a ProfileModel that it creates itself and registers with as the
 * result listener. Requests from the view pass unchanged to the model. The model's asynchronous
 * results come back through the IProfileResponsePresenter methods, which forward each to the
 * matching view callback. An IOException thrown by the view's response handlers is caught and
 * logged here, so it never reaches the model's Retrofit callbacks.
 */
package com.pelsavik.netverse.profile.presenter;

import android.app.Activity;
import android.content.Context;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.profile.model.IProfileModel;
import com.pelsavik.netverse.profile.model.ProfileModel;
import com.pelsavik.netverse.profile.view.IProfileView;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

public class ProfilePresenter implements IProfilePresenter, IProfileResponsePresenter {
    private IProfileView iProfileView;
    private IProfileModel iProfileModel;

    public ProfilePresenter(IProfileView iProfileView) {
        this.iProfileView = iProfileView;
        // The model keeps this reference and calls it back from its Retrofit callbacks.
        iProfileModel = new ProfileModel(this);
    }

    @Override
    public void sendGetProfileApiRequest(Context context) {
        iProfileModel.sendApiRequest(context);
    }

    @Override
    public void getProfileApiResponse(boolean status, Response<UserResponse> response) {
        try {
            iProfileView.onSuccess(status, response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void getProfileUpdateApiResponse(boolean status, Response<UserResponse> response) {
        try {
            iProfileView.onSuccessEditProfile(status, response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void favouriteVideo(Activity activity, int videoId) {
        iProfileModel.sendApiRequestFavouriteVideo(activity, videoId);
    }

    @Override
    public void unFavouriteVideo(Activity activity, int videoId) {
        iProfileModel.sendApiRequestUnFavouriteVideo(activity, videoId);
    }

    @Override
    public void getSuccessFavourite(String response, int videoSlug) {
        // Favourite results reach the view as onSuccessFollow, unfavourite results as
        // onSuccessUnFollow.
        iProfileView.onSuccessFollow(response, videoSlug);
    }

    @Override
    public void getSuccessUnFavourite(String response, int videoSlug) {
        iProfileView.onSuccessUnFollow(response, videoSlug);
    }

    @Override
    public void apiRequestUpdateProfile(Activity activity, Map<String, String> graphicsList, boolean isMbna) {
        iProfileModel.sendApiRequestUpdateProfile(activity, graphicsList, isMbna);
    }
}
