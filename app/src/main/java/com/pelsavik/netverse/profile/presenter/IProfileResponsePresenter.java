/*
 * Declares the callbacks the model uses to hand results back: raw Retrofit responses for profile
 * load and update, and the server message plus video id for favourite changes.
 */
package com.pelsavik.netverse.profile.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IProfileResponsePresenter {
    void getProfileApiResponse(boolean status, Response<UserResponse> response);

    void getProfileUpdateApiResponse(boolean status, Response<UserResponse> response);

    void getSuccessFavourite(String response, int videoSlug);

    void getSuccessUnFavourite(String response, int videoSlug);
}
